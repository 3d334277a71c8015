// Stand-in for Compose's ComposedModifierKt in minified form: materialize passes its modifier through.
package Y;

import M.m_2;

public final class h_2 {
    private h_2() {
    }

    public static i_2 e(m_2 composer, i_2 modifier) {
        return modifier;
    }
}
