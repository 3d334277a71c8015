// Stand-in for the Kotlin runtime's null checks, equality and compare (kotlin.jvm.internal.Intrinsics)
// in minified form; it hands on to Intrinsics.
package l2;

import kotlin.jvm.internal.Intrinsics;

public final class p_2 {
    private p_2() {
    }

    public static boolean b(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void e(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void f(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static int i(long first, long second) {
        return Intrinsics.compare(first, second);
    }
}
