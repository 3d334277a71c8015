// Stand-in for Compose's ComposeUiNode in minified form: its node factory and setters do nothing,
// since nodes are not built.
package x0;

import W1.A_2;

public interface g_2 {
    a_2 l = new a_2();

    final class a_2 {
        private static final k2.p_2 SETTER = (node, value) -> A_2.a;

        /** Constructor. */
        public k2.a_2 a() {
            return () -> null;
        }

        /** SetCompositeKeyHash. */
        public k2.p_2 b() {
            return SETTER;
        }

        /** SetMeasurePolicy. */
        public k2.p_2 c() {
            return SETTER;
        }

        /** SetModifier. */
        public k2.p_2 d() {
            return SETTER;
        }

        /** SetResolvedCompositionLocals. */
        public k2.p_2 e() {
            return SETTER;
        }
    }
}
