// Stand-in for material3's BottomAppBar in minified form: shows its actions, then its floating
// action button.
package I;

import M.m_2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class c_2 {
    private static final s.E_2 ROW = new s.E_2() {
    };

    private c_2() {
    }

    /**
     * Unlike material3's BottomAppBar, this stub ignores modifier, colours, elevation, padding and
     * insets, and lays nothing out.
     */
    @SuppressWarnings("unchecked")
    public static void a(Function3<?, ?, ?, ?> actions, Y.i_2 modifier, Function2<?, ?, ?> floatingActionButton,
                         long containerColor, long contentColor, float tonalElevation, Object contentPadding,
                         Object windowInsets, m_2 composer, int changed, int mask) {
        ((Function3<Object, Object, Object, Object>) actions).invoke(ROW, composer, 0);
        if (floatingActionButton != null) {
            ((Function2<Object, Object, Object>) floatingActionButton).invoke(composer, 0);
        }
    }
}
