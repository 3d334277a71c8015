// Stand-in for Compose's background modifier in minified form: passes the modifier through.
package androidx.compose.foundation;

public final class a_2 {
    private a_2() {
    }

    public static Y.i_2 b(Y.i_2 modifier, long color, Object shape, int mask, Object unused) {
        return modifier;
    }
}
