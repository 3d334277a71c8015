/*
 * Checks FrameFactory's QUIC frame encodings byte by byte. Each factory method must give the
 * expected frame type and bytes, with the type byte first and integers written as variable-length
 * values. It also checks which frames count as ack-eliciting.
 */
package quic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class FrameFactoryTest {
    private static void assertFrame(FrameType type, byte[] expected, Frame frame) {
        assertEquals(type, frame.getType());
        assertArrayEquals(expected, frame.getBytes());
    }

    /**
     * A 16 ms delay is 16000 microseconds, scaled down by 8 to 2000, which as a two-byte
     * variable-length integer is 0x4000 | 0x7d0 = 0x47d0.
     */
    @Test
    public void ackFrameFoldsRangesAndScalesDelay() {
        // Largest 10, delay 16 ms as 2000 (0x47d0), two more ranges, first range 10..10,
        // then 7..8 as gap 0 length 1 and 1..3 as gap 2 length 2.
        assertFrame(FrameType.AckFrame, new byte[]{2, 10, 0x47, (byte) 0xd0, 2, 0, 0, 1, 2, 2},
                FrameFactory.ackFrame(new Long[]{1L, 2L, 3L, 7L, 8L, 10L}, 16));
    }

    @Test
    public void encodersWriteTypeAndFields() {
        // Type 28, then a zero error code, a zero frame type and a zero-length reason.
        assertFrame(FrameType.ConnectionCloseFrame, new byte[]{28, 0, 0, 0},
                FrameFactory.connectionCloseFrame(new TransportError(TransportError.Code.NO_ERROR)));
        assertFrame(FrameType.CryptoFrame, new byte[]{6, 0, 2, 9, 9}, FrameFactory.cryptoFrame(0, new byte[]{9, 9}));
        // 100 is over 63, so it takes the two-byte form: 0x40 followed by 100.
        assertFrame(FrameType.DataBlockedFrame, new byte[]{20, 0x40, 100}, FrameFactory.dataBlockedFrame(100));
        assertFrame(FrameType.MaxDataFrame, new byte[]{16, 1}, FrameFactory.maxDataFrame(1));
        // 1000 is 0x3e8, written in two bytes as 0x43e8.
        assertFrame(FrameType.MaxStreamDataFrame, new byte[]{17, 4, 0x43, (byte) 0xe8}, FrameFactory.maxStreamDataFrame(4, 1000));
        assertFrame(FrameType.MaxStreamsFrame, new byte[]{18, 5}, FrameFactory.maxStreamsFrame(5, true));
        assertFrame(FrameType.MaxStreamsFrame, new byte[]{19, 5}, FrameFactory.maxStreamsFrame(5, false));
        assertFrame(FrameType.PaddingFrame, new byte[3], FrameFactory.paddingFrame(3));
        assertFrame(FrameType.PathResponseFrame, new byte[]{27, 1, 2, 3, 4, 5, 6, 7, 8},
                FrameFactory.pathResponseFrame(new byte[]{1, 2, 3, 4, 5, 6, 7, 8}));
        assertFrame(FrameType.PingFrame, new byte[]{1}, FrameFactory.getPingFrame());
        assertFrame(FrameType.ResetStreamFrame, new byte[]{4, 4, 1, 2}, FrameFactory.resetStreamFrame(4, 1, 2));
        assertFrame(FrameType.RetireConnectionIdFrame, new byte[]{25, 3}, FrameFactory.retireConnectionIdFrame(3));
        assertFrame(FrameType.StreamDataBlockedFrame, new byte[]{21, 4, 5}, FrameFactory.streamDataBlockedFrame(4, 5));
        // Type 14 has the offset and length bits set even for offset 0, and a fin adds 1 to give
        // 15. The fields are stream id 4, offset 0, length 1 and the data byte.
        assertFrame(FrameType.StreamFrame, new byte[]{14, 4, 0, 1, 7}, FrameFactory.streamFrame(4, 0, new byte[]{7}, false));
        assertFrame(FrameType.StreamFrame, new byte[]{15, 4, 0, 1, 7}, FrameFactory.streamFrame(4, 0, new byte[]{7}, true));
        // 5 is the total of those bytes: type, id, offset, length and one data byte.
        assertEquals(5, FrameFactory.streamFrameSize(4, 0, 1));

        // Sequence, retire prior to, id length 4, the id, then a 16-byte token.
        Frame newId = FrameFactory.newConnectionIdFrame(1, 0, 0x01020304);
        assertEquals(FrameType.NewConnectionIdFrame, newId.getType());
        // The 24 bytes are the type, sequence, retire-prior-to and id length, then the four id
        // bytes and a 16-byte token.
        assertEquals(24, newId.getLength());
        assertArrayEquals(new byte[]{24, 1, 0, 4, 1, 2, 3, 4}, java.util.Arrays.copyOf(newId.getBytes(), 8));
    }

    @Test
    public void onlyAckPaddingAndCloseAreNotAckEliciting() {
        assertFalse(FrameFactory.isAckEliciting(FrameFactory.ackFrame(new Long[]{1L}, 0)));
        assertFalse(FrameFactory.isAckEliciting(FrameFactory.paddingFrame(1)));
        assertFalse(FrameFactory.isAckEliciting(FrameFactory.connectionCloseFrame(new TransportError(TransportError.Code.NO_ERROR))));
        assertTrue(FrameFactory.isAckEliciting(FrameFactory.getPingFrame()));
        assertTrue(FrameFactory.isAckEliciting(FrameFactory.streamFrame(0, 0, new byte[0], true)));
    }
}
