/*
 * Tests DagBuilder against a fresh BlockStore in each case. A file import must store each chunk
 * under its hash plus a FID node linking them, a directory node must sum its files' sizes and link
 * only FID nodes, and encodeNode must refuse out-of-range sizes, names and data. Expected node
 * bytes are rebuilt with encodeNode and compared with the stored block, and each cid is checked to
 * be the CidHasher hash of those bytes.
 */
package dag;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import core.BlockStore;
import core.CidHasher;
import core.DagDirectory;
import core.DagFile;
import core.Link;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import org.junit.Test;

public class DagBuilderTest {
    private static final DagBuilder BUILDER = DagBuilder.INSTANCE;

    private static DagFile importBytes(BlockStore store, byte[] data, String name) {
        return BUILDER.importFile(Channels.newChannel(new ByteArrayInputStream(data)), store, name);
    }

    /**
     * Copies only the bytes between position and limit, so a buffer whose backing array is larger
     * or starts later still compares correctly.
     */
    private static byte[] bytes(ByteBuffer buffer) {
        return Arrays.copyOfRange(buffer.array(), buffer.position(), buffer.limit());
    }

    @Test
    public void importFileStoresChunksAndFidNode() {
        byte[] data = new byte[70000];
        new Random(1).nextBytes(data);
        BlockStore store = new BlockStore();
        DagFile file = importBytes(store, data, "a.bin");

        assertEquals(70000, file.size());
        List<Link> links = new ArrayList<>();
        // Chunks are at most 32767 bytes, so 70000 bytes split as 32767 + 32767 + 4466.
        int[] lengths = {32767, 32767, 4466};
        int offset = 0;
        for (int length : lengths) {
            byte[] chunk = Arrays.copyOfRange(data, offset, offset + length);
            long cid = CidHasher.INSTANCE.hash(ByteBuffer.wrap(chunk));
            assertArrayEquals(chunk, store.get(cid));
            // Raw chunk links carry -1 as size and an empty name, so the rebuilt node matches only
            // if the builder writes its links the same way.
            links.add(new DagLink(DagType.RAW, cid, -1L, ""));
            offset += length;
        }
        byte[] node = bytes(BUILDER.encodeNode(DagType.FID, links, 70000, "a.bin", new byte[0]));
        assertArrayEquals(node, store.get(file.getCid()));
        assertEquals(file.getCid(), CidHasher.INSTANCE.hash(ByteBuffer.wrap(node)));

        // A stream that tells nothing is available gives short reads; the import still reads on to its end.
        ByteArrayInputStream shortReads = new ByteArrayInputStream(data) {
            @Override
            public synchronized int available() {
                return 0;
            }
        };
        // Importing the same bytes again into the same store gives the same cid, whatever sizes
        // the reads come in.
        assertEquals(file.getCid(), BUILDER.importFile(Channels.newChannel(shortReads), store, "a.bin").getCid());
    }

    @Test
    public void emptyChannelGivesFidNodeWithoutLinks() {
        BlockStore store = new BlockStore();
        DagFile file = importBytes(store, new byte[0], "e");

        assertEquals(0, file.size());
        // FID type, no links, size 0, name "e", no data.
        assertArrayEquals(new byte[]{1, 0, 0, 1, 'e', 0}, store.get(file.getCid()));
    }

    @Test
    public void createDirectorySumsSizesAndRefusesRawLinks() {
        BlockStore store = new BlockStore();
        DagFile first = importBytes(store, new byte[300], "x");
        DagFile second = importBytes(store, new byte[40000], "y");

        DagDirectory dir = BUILDER.createDirectory(store, "d", Arrays.asList(first, second));
        // The directory's size is the sum of its files' sizes: 300 + 40000 = 40300.
        assertEquals(40300, dir.size());
        byte[] node = store.get(dir.getCid());
        // DIR type, two links, the first a FID link with its cid.
        assertEquals(2, node[0]);
        assertEquals(2, node[1]);
        assertEquals(1, node[2]);
        // ByteBuffer reads big-endian by default, so the first link's cid sits as eight big-endian
        // bytes right after the type, the link count and the link's type.
        assertEquals(first.getCid(), ByteBuffer.wrap(node, 3, 8).getLong());
        assertEquals(dir.getCid(), CidHasher.INSTANCE.hash(ByteBuffer.wrap(node)));

        List<Link> raw = Collections.singletonList(new DagLink(DagType.RAW, 7L, -1L, ""));
        assertThrows(IllegalArgumentException.class, () -> BUILDER.createDirectory(store, "d", raw));
    }

    @Test
    public void createEmptyDirectoryMatchesDirectoryWithoutLinks() {
        // Separate stores show that each call produces the same block bytes on its own, rather
        // than by finding the other's block.
        BlockStore emptyStore = new BlockStore();
        BlockStore store = new BlockStore();
        DagDirectory empty = BUILDER.createEmptyDirectory(emptyStore, "d");
        DagDirectory dir = BUILDER.createDirectory(store, "d", Collections.emptyList());

        assertEquals(dir.getCid(), empty.getCid());
        assertEquals(0, empty.size());
        assertArrayEquals(store.get(dir.getCid()), emptyStore.get(empty.getCid()));
    }

    @Test
    public void encodeNodeRefusals() {
        List<Link> none = Collections.emptyList();
        char[] longName = new char[32768];
        Arrays.fill(longName, 'n');
        // In order, these are refused: a negative size, a 32768-character name, 32768 bytes of
        // data, and a DIR node with even one byte of data. A FID node with size 0 and empty data
        // is accepted earlier in this class.
        assertThrows(IllegalArgumentException.class,
                () -> BUILDER.encodeNode(DagType.FID, none, -1, "f", new byte[0]));
        assertThrows(IllegalArgumentException.class,
                () -> BUILDER.encodeNode(DagType.FID, none, 0, new String(longName), new byte[0]));
        assertThrows(IllegalArgumentException.class,
                () -> BUILDER.encodeNode(DagType.FID, none, 0, "f", new byte[32768]));
        assertThrows(IllegalArgumentException.class,
                () -> BUILDER.encodeNode(DagType.DIR, none, 0, "d", new byte[1]));
    }
}
