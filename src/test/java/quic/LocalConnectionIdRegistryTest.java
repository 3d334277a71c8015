/*
 * Checks that a fresh connection-id registry issues sequence numbers 1 and then 2, that
 * useConnectionId answers true only the first time an id is used, and that the active sequence
 * number follows each switch.
 */
package quic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LocalConnectionIdRegistryTest {
    @Test
    public void issuesRisingIdsAndSwitchesTheActiveOne() {
        LocalConnectionIdRegistry registry = new LocalConnectionIdRegistry();
        assertEquals(1, registry.issueConnectionId().getSequenceNumber());
        assertEquals(2, registry.issueConnectionId().getSequenceNumber());

        // A fresh registry answers false for id 0, while id 1, issued above, answers true on its
        // first use.
        assertFalse(registry.useConnectionId(0));
        assertTrue(registry.useConnectionId(1));
        assertEquals(Integer.valueOf(1), registry.getActiveSequenceNumber());
        // Id 0 was used before, so switching back to it is not a first use.
        assertFalse(registry.useConnectionId(0));
        assertEquals(Integer.valueOf(0), registry.getActiveSequenceNumber());
    }
}
