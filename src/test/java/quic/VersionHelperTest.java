/*
 * Checks that VersionHelper flags 0x709a50c4 as reserved but not version 1, and that toBytes
 * writes a version as four big-endian bytes.
 */
package quic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class VersionHelperTest {
    @Test
    public void reservedVersionAndBigEndianBytes() {
        assertTrue(VersionHelper.INSTANCE.isReservedVersion(0x709a50c4));
        assertFalse(VersionHelper.INSTANCE.isReservedVersion(1));
        // 1 comes out as 00 00 00 01, so the most significant byte comes first.
        assertArrayEquals(new byte[]{0, 0, 0, 1}, VersionHelper.INSTANCE.toBytes(1));
        assertArrayEquals(new byte[]{0x70, (byte) 0x9a, 0x50, (byte) 0xc4}, VersionHelper.INSTANCE.toBytes(0x709a50c4));
    }
}
