package core;

import java.util.List;

/**
 * A directory node: its cid, the sum of its children's sizes, name, the links to its children and its data.
 */
public final class DagDirectory extends DagNode {
    public DagDirectory(long cid, long size, String name, List<? extends Link> links, byte[] data) {
        super(cid, size, name, links, data);
    }

    @Override
    public boolean isDir() {
        return true;
    }

    @Override
    public boolean isFid() {
        return false;
    }
}
