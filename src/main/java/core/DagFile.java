package core;

import java.util.List;

/**
 * A file node: its cid, total size, name, the links to its chunks and its data.
 */
public final class DagFile implements Link {
    private final long cid;
    private final long size;
    private final String name;
    private final List<? extends Link> links;
    private final byte[] data;

    public DagFile(long cid, long size, String name, List<? extends Link> links, byte[] data) {
        this.cid = cid;
        this.size = size;
        this.name = name;
        this.links = links;
        this.data = data;
    }

    @Override
    public long getCid() {
        return cid;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean isDir() {
        return false;
    }

    @Override
    public boolean isFid() {
        return true;
    }

    @Override
    public boolean isRaw() {
        return false;
    }

    @Override
    public long size() {
        return size;
    }
}
