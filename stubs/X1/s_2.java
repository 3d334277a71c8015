// Stand-in for the Kotlin runtime's collection helpers (kotlin.collections.CollectionsKt) in
// minified form; it hands on to CollectionsKt.
package X1;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class s_2 {
    private s_2() {
    }

    public static <T> List<T> e(T element) {
        return CollectionsKt.listOf(element);
    }

    public static int[] j0(Collection<Integer> collection) {
        return CollectionsKt.toIntArray(collection);
    }

    public static <T> List<T> k() {
        return CollectionsKt.emptyList();
    }
}
