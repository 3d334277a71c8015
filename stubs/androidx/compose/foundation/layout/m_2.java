// Stand-in for Compose's padding modifiers in minified form: pass through.
package androidx.compose.foundation.layout;

public final class m_2 {
    private m_2() {
    }

    public static Y.i_2 h(Y.i_2 modifier, s.w_2 paddingValues) {
        return modifier;
    }

    public static Y.i_2 l(Y.i_2 modifier, float start, float top, float end, float bottom) {
        return modifier;
    }
}
