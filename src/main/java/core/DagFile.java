package core;

import java.util.List;

/**
 * A file node: its cid, total size, name, the links to its chunks and its data.
 */
public final class DagFile extends DagNode {
    public DagFile(long cid, long size, String name, List<? extends Link> links, byte[] data) {
        super(cid, size, name, links, data);
    }

    @Override
    public boolean isDir() {
        return false;
    }

    @Override
    public boolean isFid() {
        return true;
    }
}
