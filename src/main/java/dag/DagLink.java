/*
 * Immutable link to a DAG node that gives its kind, cid, size and name to the encoder through the
 * Link interface. Equality and hashing cover all four fields.
 */
package dag;

import core.Link;

import kotlin.jvm.internal.Intrinsics;

public final class DagLink implements Link {
    private final DagType dagType;
    private final long cid;

    /**
     * DagBuilder sets -1 here for raw chunk links. For DIR and FID links it is the size written
     * into the parent node.
     */
    private final long size;

    /**
     * Empty for raw chunk links from DagBuilder, and encoded as UTF-8 only for DIR and FID links.
     */
    private final String name;

    public DagLink(DagType dagType, long cid, long size, String name) {
        Intrinsics.checkNotNullParameter(dagType, "dagType");
        Intrinsics.checkNotNullParameter(name, "name");
        this.dagType = dagType;
        this.cid = cid;
        this.size = size;
        this.name = name;
    }

    @Override
    public long getCid() {
        return this.cid;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public boolean isDir() {
        return this.dagType == DagType.DIR;
    }

    @Override
    public boolean isFid() {
        return this.dagType == DagType.FID;
    }

    @Override
    public boolean isRaw() {
        return this.dagType == DagType.RAW;
    }

    @Override
    public long size() {
        return this.size;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DagLink)) {
            return false;
        }
        DagLink dagLink = (DagLink) o;
        // An identity comparison is enough, since each DagType constant is a single instance.
        if (this.dagType != dagLink.dagType) {
            return false;
        }
        long cid = this.cid;
        if (cid != dagLink.cid) {
            return false;
        }
        long size = this.size;
        if (size != dagLink.size) {
            return false;
        }
        return Intrinsics.areEqual(this.name, dagLink.name);
    }

    @Override
    public int hashCode() {
        // Folds type, cid, size and name with multiplier 31 in that order, so links that are equal
        // by equals always hash alike.
        int typeHash = this.dagType.hashCode() * 31;
        return this.name.hashCode() + ((Long.hashCode(this.size) + ((Long.hashCode(this.cid) + typeHash) * 31)) * 31);
    }

    @Override
    public String toString() {
        DagType dagType = this.dagType;
        long cid = this.cid;
        long size = this.size;
        String name = this.name;
        StringBuilder sb = new StringBuilder("DagLink(dagType=");
        sb.append(dagType);
        sb.append(", cid=");
        sb.append(cid);
        sb.append(", size=");
        sb.append(size);
        sb.append(", name=");
        sb.append(name);
        sb.append(")");
        return sb.toString();
    }
}
