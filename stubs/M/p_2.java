// Stand-in for Compose's ComposerKt trace hooks in minified form: tracing is off.
package M;

public final class p_2 {
    private p_2() {
    }

    public static boolean H() {
        return false;
    }

    public static void Q(int key, int dirty1, int dirty2, String info) {
    }

    public static void P() {
    }
}
