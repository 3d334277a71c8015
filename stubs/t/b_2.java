// Stand-in for Compose's LazyColumn in minified form: shows every item (nothing is scrolled out),
// each in a group keyed by its item key so what it remembers follows the item.
package t;

import M.m_2;
import kotlin.jvm.functions.Function1;

public final class b_2 {
    private static final c_2 ITEM_SCOPE = new c_2() {
    };

    private b_2() {
    }

    @SuppressWarnings("unchecked")
    public static void a(Y.i_2 modifier, B_2 state, Object contentPadding, boolean reverseLayout, Object verticalArrangement,
                         Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled,
                         Function1<?, ?> content, m_2 composer, int changed, int mask) {
        y_2 scope = new y_2();
        ((Function1<Object, Object>) content).invoke(scope);
        for (y_2.Items items : scope.items) {
            for (int index = 0; index < items.count; index++) {
                composer.startGroup(items.key.invoke(index));
                items.content.invoke(ITEM_SCOPE, index, composer, 0);
                composer.endGroup();
            }
        }
    }
}
