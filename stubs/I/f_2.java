// Stand-in for material3's Badge (a) and BadgedBox (b) in minified form: the box shows its content,
// then its badge.
package I;

import M.m_2;
import kotlin.jvm.functions.Function3;

public final class f_2 {
    private static final s.E_2 ROW = new s.E_2() {
    };

    private f_2() {
    }

    public static void a(Y.i_2 modifier, long containerColor, long contentColor, Function3<Object, Object, Object, Object> content,
                         m_2 composer, int changed, int mask) {
        content.invoke(ROW, composer, 0);
    }

    @SuppressWarnings("unchecked")
    public static void b(Function3<?, ?, ?, ?> badge, Y.i_2 modifier, Function3<?, ?, ?, ?> content, m_2 composer,
                         int changed, int mask) {
        s.c_2 box = androidx.compose.foundation.layout.f_2.a;
        ((Function3<Object, Object, Object, Object>) content).invoke(box, composer, 0);
        ((Function3<Object, Object, Object, Object>) badge).invoke(box, composer, 0);
    }
}
