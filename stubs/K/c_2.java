// Stand-in for material3's PullToRefreshBox in minified form: offers onRefresh as the screen's
// "refresh" action (a pull), records the refreshing indicator, and shows its content.
package K;

import M.m_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class c_2 {
    private c_2() {
    }

    @SuppressWarnings("unchecked")
    public static void d(boolean isRefreshing, Function0<?> onRefresh, Y.i_2 modifier, e_2 state, Object contentAlignment,
                         Object indicator, Function3<?, ?, ?, ?> content, m_2 composer, int changed, int mask) {
        composer.addAction("refresh", onRefresh::invoke);
        if (isRefreshing) {
            composer.addLine("refreshing");
        }
        ((Function3<Object, Object, Object, Object>) content).invoke(androidx.compose.foundation.layout.f_2.a, composer, 0);
    }
}
