package dag;

public enum DagType {
    FID,
    DIR,
    RAW;

    /**
     * Wire bytes come from DagTypeKt, not from ordinal, so reordering the constants keeps the
     * encoding.
     */
    private static final e2.a_2 ENTRIES = e2.b_2.a(values());
}
