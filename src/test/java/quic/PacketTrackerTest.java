/*
 * Checks PacketTracker's ACK frames and ack timing. Packets received at the App level are listed
 * in range form until an ack arrives for the frame that listed them. isAckDue is expected to
 * answer at once at other levels, but at the App level only after a second ack-eliciting packet or
 * once a single one has waited long enough.
 */
package quic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;

import org.junit.Test;

import tech.kwik.core.generic.VariableLengthInteger;

public class PacketTrackerTest {
    @Test
    public void ackFrameListsReceivedUntilItsPacketIsAcked() throws Exception {
        PacketTracker tracker = new PacketTracker();
        // With nothing received there is nothing to acknowledge, even when every length fits.
        assertNull(tracker.buildAckFrame(0, length -> true));
        long received = System.currentTimeMillis() - 1000;
        tracker.onPacketReceived(EncryptionLevel.App, true, 1, received);
        tracker.onPacketReceived(EncryptionLevel.App, false, 2, received);
        tracker.onPacketReceived(EncryptionLevel.App, true, 4, received);
        // A predicate that refuses every length yields no frame.
        assertNull(tracker.buildAckFrame(5, length -> false));

        ByteBuffer ack = ByteBuffer.wrap(tracker.buildAckFrame(5, length -> true).getBytes());
        // Type byte 2 is the QUIC ACK frame, and 4 is the largest number received; packet 2 was
        // not ack-eliciting but is still listed.
        assertEquals(2, ack.get());
        assertEquals(4, VariableLengthInteger.parseLong(ack));
        // The delay is the time since the first packet, in units of 8 microseconds.
        assertTrue(VariableLengthInteger.parseLong(ack) >= 1000 * 1000 / 8);
        // One more range, first range 4..4, then 1..2 as gap 0 length 1.
        assertEquals(ByteBuffer.wrap(new byte[]{1, 0, 0, 1}), ack);

        tracker.onPacketReceived(EncryptionLevel.App, true, 7, System.currentTimeMillis());
        // This ack names 5, the number passed when the first frame was built, so packets 1, 2 and
        // 4 drop out of later frames.
        tracker.onAck(new AckParser.ReceivedAck(new long[]{6, 5}));
        ack = ByteBuffer.wrap(tracker.buildAckFrame(8, length -> true).getBytes());
        ack.get();
        assertEquals(7, VariableLengthInteger.parseLong(ack));
        VariableLengthInteger.parseLong(ack);
        // No further ranges and a first range of 0, so only packet 7 remains.
        assertEquals(ByteBuffer.wrap(new byte[]{0, 0}), ack);
    }

    @Test
    public void ackIsDueAtOnceExceptAtAppLevel() {
        PacketTracker tracker = new PacketTracker();
        long now = System.currentTimeMillis();
        tracker.onPacketReceived(EncryptionLevel.App, false, 0, now);
        // A packet that is not ack-eliciting makes no ack due.
        assertFalse(tracker.isAckDue(EncryptionLevel.Initial));
        // Stamped ahead, so the 26 ms cannot run out during the test.
        tracker.onPacketReceived(EncryptionLevel.App, true, 1, now + 60_000);
        assertTrue(tracker.isAckDue(EncryptionLevel.Handshake));
        // At the App level, one ack-eliciting packet whose delay has not run out is not enough.
        assertFalse(tracker.isAckDue(EncryptionLevel.App));
        tracker.onPacketReceived(EncryptionLevel.App, true, 2, now);
        // A second ack-eliciting packet makes the ack due at once.
        assertTrue(tracker.isAckDue(EncryptionLevel.App));

        PacketTracker waited = new PacketTracker();
        // A lone packet received 27 ms ago is past the 26 ms delay.
        waited.onPacketReceived(EncryptionLevel.App, true, 1, now - 27);
        assertTrue(waited.isAckDue(EncryptionLevel.App));
    }
}
