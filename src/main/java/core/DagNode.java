package core;

import java.util.List;

/**
 * A stored DAG node as a link: its cid, size, name, the links it holds and its data.
 */
abstract class DagNode implements Link {
    private final long cid;
    private final long size;
    private final String name;
    private final List<? extends Link> links;
    private final byte[] data;

    DagNode(long cid, long size, String name, List<? extends Link> links, byte[] data) {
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
    public boolean isRaw() {
        return false;
    }

    @Override
    public long size() {
        return size;
    }
}
