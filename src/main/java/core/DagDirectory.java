package core;

import java.util.List;

/**
 * A directory node: its cid, the sum of its children's sizes, name, the links to its children
 * and its data.
 */
public final class DagDirectory implements Link {
    private final long cid;
    private final long size;
    private final String name;
    private final List<? extends Link> links;
    private final byte[] data;

    public DagDirectory(long cid, long size, String name, List<? extends Link> links, byte[] data) {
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
        return true;
    }

    @Override
    public boolean isFid() {
        return false;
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
