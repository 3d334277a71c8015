// Stand-in for Compose's fillMaxSize (f) and fillMaxWidth (h) modifiers in minified form: pass through.
package androidx.compose.foundation.layout;

public final class p_2 {
    private p_2() {
    }

    public static Y.i_2 f(Y.i_2 modifier, float fraction, int mask, Object unused) {
        return modifier;
    }

    public static Y.i_2 h(Y.i_2 modifier, float fraction, int mask, Object unused) {
        return modifier;
    }
}
