/*
 * Builds outgoing QUIC frames as byte arrays wrapped in a Frame with a matching FrameType. Each
 * builder sizes a ByteBuffer as one type byte plus VarInt.sizeOf for every field, writes the type
 * byte and then the fields in order, and returns the buffer's backing array, so the allocated size
 * must match exactly what is written. PacketTracker feeds ackFrame its packet numbers, and
 * isAckEliciting decides which frames require the peer to acknowledge them. The ping frame is
 * built once and shared.
 */
package quic;

import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public abstract class FrameFactory {

    /**
     * Built once when the class loads; every getPingFrame call returns this same Frame object.
     */
    private static final Frame pingFrame = createPingFrame();

    /**
     * Supplies the 16 random token bytes appended to each new-connection-id frame.
     */
    private static final Random random = new SecureRandom();

    /**
     * The packets must be in ascending order with no duplicates, as PacketTracker's sorted set
     * provides, because the walk starts at the top. largest and firstRange describe the top range,
     * and smallest holds the lowest number of the range just finished. Every later range is
     * encoded ahead of time into rangeBytes, and their total length is kept in rangeSize.
     */
    public static final Frame ackFrame(Long[] packets, int ackDelay) {
        Intrinsics.checkNotNullParameter(packets, "packets");
        long largest = 0L;
        long firstRange = 0L;
        long smallest = 0L;
        int rangeCount = 0;
        int rangeSize = 0;
        List<byte[]> rangeBytes = new ArrayList<>();
        int index = packets.length - 1;

        // Walk from the highest packet number down, folding consecutive numbers into one range
        while (index >= 0) {
            long range = packets[index];
            boolean extending = true;
            long rangeStart = range;

            // Absorbs each next-lower entry that is exactly one below rangeStart, so index ends on
            // the lowest packet of the range.
            while (extending) {
                int previous = index - 1;
                if (previous >= 0) {
                    long next = packets[previous];
                    if (next == rangeStart - 1L) {
                        index--;
                        rangeStart = next;
                        continue;
                    }
                }
                extending = false;
            }

            if (rangeCount == 0) {
                largest = range;
                firstRange = rangeStart;
            } else {
                // The gap and the block length each count one less than the packets they cover.
                // Example with packets 1,2,3,7,8: the first range is 8 down to 7, and the second
                // is 3 down to 1, so gap = 7 - 3 - 2 = 2 and block length = 3 - 1 = 2.
                int gap = (int)(smallest - range - 2);
                long blockCount = range - rangeStart;
                VarInt varInt = VarInt.INSTANCE;
                ByteBuffer rangeBuffer = ByteBuffer.allocate(varInt.sizeOf((long)gap) + varInt.sizeOf(blockCount));
                varInt.writeVarInt(gap, rangeBuffer);
                varInt.writeVarLong(blockCount, rangeBuffer);
                byte[] rangeArray = rangeBuffer.array();
                rangeSize += rangeArray.length;
                rangeBytes.add(rangeArray);
            }

            ++rangeCount;
            --index;
            smallest = rangeStart;
        }

        // Converts the millisecond delay to microseconds and divides by 8, which is an ack delay
        // exponent of 3: a 10 ms delay is written as 1250.
        long delayScaled = (long)ackDelay;
        delayScaled = delayScaled * (long)1000 / (long)8;
        // In the 1,2,3,7,8 example the frame holds largest 8, then the delay, a range count of 1,
        // a first range length of 1, and then the encoded gap 2 and length 2. An empty packets
        // array leaves largest, the first range length and the range count all at 0.
        long firstRangeLength = largest - firstRange;
        VarInt varInt = VarInt.INSTANCE;
        ByteBuffer buffer = ByteBuffer.allocate(varInt.sizeOf(largest) + 1 + varInt.sizeOf(delayScaled) + varInt.sizeOf((long)rangeBytes.size()) + varInt.sizeOf(firstRangeLength) + rangeSize);
        buffer.put((byte)2);
        varInt.writeVarLong(largest, buffer);
        varInt.writeVarLong(delayScaled, buffer);
        varInt.writeVarInt(rangeBytes.size(), buffer);
        varInt.writeVarLong(firstRangeLength, buffer);

        for (byte[] rangeArray : rangeBytes) {
            buffer.put(rangeArray);
        }

        FrameType frameType = FrameType.AckFrame;
        byte[] bytes = buffer.array();
        return new Frame(frameType, bytes);
    }

    public static final Frame connectionCloseFrame(TransportError transportError) {
        Intrinsics.checkNotNullParameter(transportError, "transportError");
        long errorCode = transportError.getErrorCode();
        VarInt varInt = VarInt.INSTANCE;
        // Two zero varints follow the error code. In the QUIC layout for type 0x1c these are the
        // triggering frame type and an empty reason phrase length.
        ByteBuffer buffer = ByteBuffer.allocate(varInt.sizeOf(errorCode) + 1 + varInt.sizeOf((long)0) + varInt.sizeOf((long)0));
        buffer.put((byte)28);
        varInt.writeVarLong(errorCode, buffer);
        varInt.writeVarInt(0, buffer);
        varInt.writeVarInt(0, buffer);
        FrameType frameType = FrameType.ConnectionCloseFrame;
        byte[] bytes = buffer.array();
        return new Frame(frameType, bytes);
    }

    // Falls back to NO_ERROR when bit 0 of the mask is set
    public static Frame connectionCloseFrameWithDefaults(TransportError transportError, int mask, Object unused) {
        // The third parameter and the other mask bits have no effect.
        return connectionCloseFrame((mask & 1) != 0 ? new TransportError(TransportError.Code.NO_ERROR) : transportError);
    }

    public static final Frame cryptoFrame(long offset, byte[] payload) {
        Intrinsics.checkNotNullParameter(payload, "payload");
        VarInt varInt = VarInt.INSTANCE;
        // The payload is copied in whole after its length field, and that field lets the receiver
        // find where the frame ends.
        ByteBuffer buffer = ByteBuffer.allocate(varInt.sizeOf(offset) + 1 + varInt.sizeOf((long)payload.length) + payload.length);
        buffer.put((byte)6);
        varInt.writeVarLong(offset, buffer);
        varInt.writeVarInt(payload.length, buffer);
        buffer.put(payload);
        FrameType frameType = FrameType.CryptoFrame;
        byte[] bytes = buffer.array();
        return new Frame(frameType, bytes);
    }

    public static final Frame dataBlockedFrame(long dataLimit) {
        VarInt varInt = VarInt.INSTANCE;
        ByteBuffer buffer = ByteBuffer.allocate(varInt.sizeOf(dataLimit) + 1);
        buffer.put((byte)20);
        varInt.writeVarLong(dataLimit, buffer);
        FrameType frameType = FrameType.DataBlockedFrame;
        byte[] bytes = buffer.array();
        return new Frame(frameType, bytes);
    }

    public static final Frame maxDataFrame(long dataLimit) {
        VarInt varInt = VarInt.INSTANCE;
        ByteBuffer buffer = ByteBuffer.allocate(varInt.sizeOf(dataLimit) + 1);
        buffer.put((byte)16);
        varInt.writeVarLong(dataLimit, buffer);
        FrameType frameType = FrameType.MaxDataFrame;
        byte[] bytes = buffer.array();
        return new Frame(frameType, bytes);
    }

    public static final Frame maxStreamDataFrame(int streamId, long maxData) {
        VarInt varInt = VarInt.INSTANCE;
        ByteBuffer buffer = ByteBuffer.allocate(varInt.sizeOf((long)streamId) + 1 + varInt.sizeOf(maxData));
        buffer.put((byte)17);
        varInt.writeVarInt(streamId, buffer);
        varInt.writeVarLong(maxData, buffer);
        FrameType frameType = FrameType.MaxStreamDataFrame;
        byte[] bytes = buffer.array();
        return new Frame(frameType, bytes);
    }

    public static final Frame maxStreamsFrame(long maxStreams, boolean bidi) {
        VarInt varInt = VarInt.INSTANCE;
        ByteBuffer buffer = ByteBuffer.allocate(varInt.sizeOf(maxStreams) + 1);
        // Type 0x12 limits bidirectional streams and 0x13 limits unidirectional ones; both use
        // FrameType.MaxStreamsFrame.
        byte first = (byte)19;
        if (bidi) {
            first = (byte)18;
        }
        buffer.put(first);
        varInt.writeVarLong(maxStreams, buffer);
        FrameType frameType = FrameType.MaxStreamsFrame;
        byte[] bytes = buffer.array();
        return new Frame(frameType, bytes);
    }

    public static final Frame newConnectionIdFrame(int seq, int retirePriorTo, int expires) {
        byte[] token = new byte[16];
        random.nextBytes(token);
        VarInt varInt = VarInt.INSTANCE;
        // The fixed 17 + 4 bytes are the length byte plus the 16-byte random token (17) and the
        // four-byte int from expires (4).
        ByteBuffer buffer = ByteBuffer.allocate(varInt.sizeOf((long)seq) + 1 + varInt.sizeOf((long)retirePriorTo) + 17 + 4);
        buffer.put((byte)24);
        varInt.writeVarInt(seq, buffer);
        varInt.writeVarInt(retirePriorTo, buffer);
        // The length byte 4 announces the four bytes that putInt writes next, which fill this
        // frame's connection-id field.
        buffer.put((byte)4);
        buffer.putInt(expires);
        buffer.put(token);
        FrameType frameType = FrameType.NewConnectionIdFrame;
        byte[] bytes = buffer.array();
        return new Frame(frameType, bytes);
    }

    public static final Frame paddingFrame(int size) {
        // Every byte is zero, the padding type, so the frame reads as size one-byte padding
        // frames; a size of 0 yields an empty frame.
        return new Frame(FrameType.PaddingFrame, new byte[size]);
    }

    public static final Frame pathResponseFrame(byte[] data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // The buffer holds one type byte plus eight data bytes. Data longer than 8 bytes makes put
        // throw BufferOverflowException, and shorter data leaves zero bytes at the end.
        ByteBuffer buffer = ByteBuffer.allocate(9);
        buffer.put((byte)27);
        buffer.put(data);
        FrameType frameType = FrameType.PathResponseFrame;
        byte[] bytes = buffer.array();
        return new Frame(frameType, bytes);
    }

    private static final Frame createPingFrame() {
        ByteBuffer buffer = ByteBuffer.allocate(1);
        buffer.put((byte)1);
        FrameType frameType = FrameType.PingFrame;
        byte[] bytes = buffer.array();
        return new Frame(frameType, bytes);
    }

    public static final Frame resetStreamFrame(int streamId, long errorCode, long finalSize) {
        VarInt varInt = VarInt.INSTANCE;
        ByteBuffer buffer = ByteBuffer.allocate(varInt.sizeOf((long)streamId) + 1 + varInt.sizeOf(errorCode) + varInt.sizeOf(finalSize));
        buffer.put((byte)4);
        varInt.writeVarInt(streamId, buffer);
        varInt.writeVarLong(errorCode, buffer);
        varInt.writeVarLong(finalSize, buffer);
        FrameType frameType = FrameType.ResetStreamFrame;
        byte[] bytes = buffer.array();
        return new Frame(frameType, bytes);
    }

    public static final Frame retireConnectionIdFrame(int seq) {
        VarInt varInt = VarInt.INSTANCE;
        ByteBuffer buffer = ByteBuffer.allocate(varInt.sizeOf((long)seq) + 1);
        buffer.put((byte)25);
        varInt.writeVarInt(seq, buffer);
        FrameType frameType = FrameType.RetireConnectionIdFrame;
        byte[] bytes = buffer.array();
        return new Frame(frameType, bytes);
    }

    public static final Frame streamDataBlockedFrame(int streamId, long streamDataLimit) {
        VarInt varInt = VarInt.INSTANCE;
        ByteBuffer buffer = ByteBuffer.allocate(varInt.sizeOf((long)streamId) + 1 + varInt.sizeOf(streamDataLimit));
        buffer.put((byte)21);
        varInt.writeVarInt(streamId, buffer);
        varInt.writeVarLong(streamDataLimit, buffer);
        FrameType frameType = FrameType.StreamDataBlockedFrame;
        byte[] bytes = buffer.array();
        return new Frame(frameType, bytes);
    }

    public static final Frame streamFrame(int streamId, long offset, byte[] applicationData, boolean fin) {
        Intrinsics.checkNotNullParameter(applicationData, "applicationData");
        ByteBuffer buffer = ByteBuffer.allocate(streamFrameSize(streamId, offset, applicationData.length));
        // The value 0x0e sets the offset and length bits of a STREAM frame type, so both fields
        // are always written, even when the offset is 0. Setting fin adds bit 0, which gives 0x0f.
        byte first = (byte)14;
        if (fin) {
            first = (byte)(first | 1);
        }

        buffer.put(first);
        VarInt varInt = VarInt.INSTANCE;
        varInt.writeVarInt(streamId, buffer);
        varInt.writeVarLong(offset, buffer);
        varInt.writeVarInt(applicationData.length, buffer);
        buffer.put(applicationData);
        FrameType frameType = FrameType.StreamFrame;
        byte[] bytes = buffer.array();
        return new Frame(frameType, bytes);
    }

    /**
     * streamFrame uses this size for its allocation, so the two must stay in step. The total is
     * the type byte, the three varint fields and the data, which lets a caller check whether
     * dataSize bytes fit before building the frame.
     */
    public static final int streamFrameSize(int streamId, long offset, int dataSize) {
        VarInt varInt = VarInt.INSTANCE;
        return varInt.sizeOf((long)streamId) + 1 + varInt.sizeOf(offset) + varInt.sizeOf((long)dataSize) + dataSize;
    }

    public static final Frame getPingFrame() {
        return pingFrame;
    }

    public static final boolean isAckEliciting(Frame frame) {
        Intrinsics.checkNotNullParameter(frame, "frame");
        // ACK, PADDING and CONNECTION_CLOSE frames do not make a packet ack-eliciting; every other
        // type does.
        switch (frame.getType()) {
            case AckFrame:
            case PaddingFrame:
            case ConnectionCloseFrame:
                return false;
            default:
                return true;
        }
    }
}
