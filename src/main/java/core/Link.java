package core;

/**
 * One entry of a DAG node: a RAW chunk, a FID file node or a DIR directory node.
 */
public interface Link {
    long getCid();

    String getName();

    boolean isDir();

    boolean isFid();

    boolean isRaw();

    long size();
}
