/*
 * Builds content-addressed DAG nodes and stores each in a BlockStore, keyed by the long cid that
 * CidHasher computes from its encoded buffer. importFile splits a channel into raw chunks of up to
 * 32767 bytes, stores each chunk, then encodes and stores a FID node that links them in order.
 * createDirectory and createEmptyDirectory encode and store a DIR node over the given links.
 * encodeNode writes the binary layout and estimateSize precomputes its exact length, so the two
 * must change together.
 */
package dag;

import core.BlockStore;
import core.CidHasher;
import core.DagDirectory;
import core.DagFile;
import core.EmptyValues;
import core.Leb128;
import core.Link;
import core.LinkTypes;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DagBuilder {
    public static final DagBuilder INSTANCE = new DagBuilder();

    private DagBuilder() {
    }

    private final DagFile chunkChannel(ReadableByteChannel channel, BlockStore blockStore, String name) {
        try {
            ArrayList links = new ArrayList();
            // Each chunk is at most 32767 bytes, and the same buffer is reused for every chunk.
            ByteBuffer buffer = ByteBuffer.allocateDirect(32767);
            long totalSize = 0;
            boolean done = false;
            // Reads fill the buffer; a buffer left short of full means the channel has ended.
            while (!done) {
                // Keeps reading until the buffer is full or read returns -1 at end of stream, so
                // one full chunk may take several reads.
                while (buffer.hasRemaining() && channel.read(buffer) >= 0) {
                }
                int read = buffer.position();
                // Example: 70000 bytes give chunks of 32767, 32767 and 4466, and the short third
                // chunk ends the loop. With exactly 65534 bytes, a third pass reads 0 bytes, ends
                // the loop and adds no link.
                if (read < 32767) {
                    done = true;
                }
                if (read > 0) {
                    ((Buffer) buffer).flip();
                    CidHasher cidHasher = CidHasher.INSTANCE;
                    long cid = cidHasher.hash(buffer);
                    ((Buffer) buffer).rewind();
                    blockStore.put(cid, buffer);
                    // Raw links carry size -1 and no name. encodeNode writes only the type and cid
                    // for them, so these values never reach the encoded node.
                    links.add(new DagLink(DagType.RAW, cid, -1L, ""));
                    totalSize += read;
                }
                ((Buffer) buffer).clear();
            }
            // An empty channel still produces a FID node, with no links and size 0.
            ByteBuffer node = INSTANCE.encodeNode(DagType.FID, links, totalSize, name, EmptyValues.emptyBytes());
            long nodeCid = CidHasher.INSTANCE.hash(node);
            blockStore.put(nodeCid, node);
            return new DagFile(nodeCid, totalSize, name, links, EmptyValues.emptyBytes());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private final int estimateSize(DagType dagType, List<? extends Link> links, long size, byte[] nameBytes, byte[] dataBytes) {
        // Mirrors the write order in encodeNode: type byte, link-count varint, size varint, name
        // for DIR and FID nodes, then data length and data. Example: a FID node named "a" with no
        // links, size 0 and empty data needs 1+1+1+1+1+1 = 6 bytes.
        int headerSize = Leb128.varintSize(links.size()) + 1 + Leb128.varintSize(size);
        if (dagType == DagType.DIR || dagType == DagType.FID) {
            headerSize = headerSize + Leb128.varintSize(nameBytes.length) + nameBytes.length;
        }
        int length = headerSize + Leb128.varintSize(dataBytes.length) + dataBytes.length;
        Iterator<? extends Link> it = links.iterator();
        while (it.hasNext()) {
            Link link = it.next();
            // One type byte plus the 8-byte cid.
            length += 9;
            if (link.isDir() || link.isFid()) {
                String name = link.getName();
                byte[] bytes = name.getBytes(StandardCharsets.UTF_8);
                length += Leb128.varintSize(link.size()) + Leb128.varintSize(bytes.length) + bytes.length;
            }
        }
        return length;
    }

    public final DagDirectory createDirectory(BlockStore blockStore, String name, List<? extends Link> links) {
        Intrinsics.checkNotNullParameter(blockStore, "blockStore");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(links, "links");
        long size = 0;
        // The directory size is the sum of the child link sizes, and raw links are rejected before
        // any node is written.
        for (Link link : links) {
            if (link.isRaw()) {
                throw new IllegalArgumentException("Raw type can not be added to directory");
            }
            size += link.size();
        }
        ByteBuffer node = INSTANCE.encodeNode(DagType.DIR, links, size, name, EmptyValues.emptyDirectoryData());
        long cid = CidHasher.INSTANCE.hash(node);
        blockStore.put(cid, node);
        return new DagDirectory(cid, size, name, links, EmptyValues.emptyBytes());
    }

    public final DagDirectory createEmptyDirectory(BlockStore blockStore, String name) {
        Intrinsics.checkNotNullParameter(blockStore, "blockStore");
        Intrinsics.checkNotNullParameter(name, "name");
        ByteBuffer node = INSTANCE.encodeNode(DagType.DIR, CollectionsKt.emptyList(), 0L, name, EmptyValues.emptyDirectoryData());
        long cid = CidHasher.INSTANCE.hash(node);
        blockStore.put(cid, node);
        return new DagDirectory(cid, 0L, name, EmptyValues.emptyLinks(), EmptyValues.emptyBytes());
    }

    public final ByteBuffer encodeNode(DagType dagType, List<? extends Link> links, long size, String name, byte[] dataBytes) {
        Intrinsics.checkNotNullParameter(dagType, "dagType");
        Intrinsics.checkNotNullParameter(links, "links");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(dataBytes, "data");
        // All checks run before encoding, so a rejected call allocates and stores nothing.
        if (size < 0) {
            throw new IllegalArgumentException("Invalid size");
        }
        if (name.length() > 32767) {
            throw new IllegalArgumentException("Max name length is 32767");
        }
        if (dataBytes.length > 32767) {
            throw new IllegalArgumentException("Max data length is 32767");
        }
        if (dagType == DagType.DIR && dataBytes.length != 0) {
            throw new IllegalArgumentException("Directory has no data");
        }
        byte[] bytes = name.getBytes(StandardCharsets.UTF_8);
        // The buffer is sized exactly by estimateSize, so any field written here but not counted
        // there would overflow it with BufferOverflowException.
        ByteBuffer buffer = ByteBuffer.allocate(estimateSize(dagType, links, size, bytes, dataBytes));
        buffer.put(DagTypeKt.encodeType(dagType));
        Leb128.writeVarint(buffer, links.size());
        Iterator<? extends Link> it = links.iterator();
        while (it.hasNext()) {
            Link link = it.next();
            buffer.put(LinkTypes.getType(link));
            buffer.putLong(link.getCid());
            if (link.isDir() || link.isFid()) {
                Leb128.writeVarint(buffer, link.size());
                String linkName = link.getName();
                byte[] bytes2 = linkName.getBytes(StandardCharsets.UTF_8);
                Leb128.writeVarint(buffer, bytes2.length);
                buffer.put(bytes2);
            }
        }
        Leb128.writeVarint(buffer, size);
        if (dagType == DagType.DIR || dagType == DagType.FID) {
            Leb128.writeVarint(buffer, bytes.length);
            buffer.put(bytes);
        }
        Leb128.writeVarint(buffer, dataBytes.length);
        buffer.put(dataBytes);
        ((Buffer) buffer).flip();
        // The flip above leaves position 0 and the limit at the written length, ready for hashing
        // and storing.
        return buffer;
    }

    public final DagFile importFile(ReadableByteChannel channel, BlockStore blockStore, String name) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(blockStore, "blockStore");
        Intrinsics.checkNotNullParameter(name, "name");
        return chunkChannel(channel, blockStore, name);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Declared to return RuntimeException only so callers can write throw sneakyThrow(...); it
        // never returns.
        throw (T) thrown;
    }
}
