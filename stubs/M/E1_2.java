// Stand-in for Compose's Updater in minified form: nodes are not built, so setting is a no-op.
package M;

import kotlin.jvm.functions.Function2;

public final class E1_2 {
    private E1_2() {
    }

    public static m_2 a(m_2 composer) {
        return composer;
    }

    public static void b(m_2 composer, Object value, Function2<Object, Object, Object> block) {
    }
}
