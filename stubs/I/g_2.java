// Stand-in for material3's FloatingActionButtonDefaults in minified form: a its instance, d its
// $stable value, a(...) its container colour.
package I;

import M.m_2;

public final class g_2 {
    public static final g_2 a = new g_2();
    public static final int d = 0;

    private g_2() {
    }

    public long a(m_2 composer, int changed) {
        return 0xFFD6E3FFL;
    }
}
