// Stand-in for material3's FloatingActionButton in minified form: offers its click as the
// screen's "add" action and shows its content.
package I;

import M.m_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class L_2 {
    private L_2() {
    }

    @SuppressWarnings("unchecked")
    public static void a(Function0<?> onClick, Y.i_2 modifier, Object shape, long containerColor, long contentColor,
                         Object elevation, Object interactionSource, Function2<?, ?, ?> content, m_2 composer,
                         int changed, int mask) {
        composer.addAction("add", onClick::invoke);
        ((Function2<Object, Object, Object>) content).invoke(composer, 0);
    }
}
