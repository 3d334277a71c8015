/*
 * The three node kinds; DagTypeKt maps each to its encoded byte.
 */
package dag;

public enum DagType {
    FID,
    DIR,
    RAW;

    private static final kotlin.enums.EnumEntries<DagType> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
