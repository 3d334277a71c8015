// Stand-in for Compose's ComposeUiNode in minified form: its node factory and setters do nothing,
// since nodes are not built.
package x0;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public interface g_2 {
    a_2 l = new a_2();

    final class a_2 {
        private static final Function2<Object, Object, Object> SETTER = (node, value) -> Unit.INSTANCE;

        /** Constructor. */
        public Function0<Object> a() {
            return () -> null;
        }

        /** SetCompositeKeyHash. */
        public Function2<Object, Object, Object> b() {
            return SETTER;
        }

        /** SetMeasurePolicy. */
        public Function2<Object, Object, Object> c() {
            return SETTER;
        }

        /** SetModifier. */
        public Function2<Object, Object, Object> d() {
            return SETTER;
        }

        /** SetResolvedCompositionLocals. */
        public Function2<Object, Object, Object> e() {
            return SETTER;
        }
    }
}
