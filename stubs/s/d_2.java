// Stand-in for Compose's columnMeasurePolicy in minified form: nothing is measured.
package s;

import M.m_2;

public final class d_2 {
    private d_2() {
    }

    public static v0.E_2 a(Object verticalArrangement, Object horizontalAlignment, m_2 composer, int changed) {
        return v0.E_2.NONE;
    }
}
