// Stand-in for Compose's rememberLazyListState in minified form: remembered at its call site.
package t;

import M.m_2;

public final class C_2 {
    private C_2() {
    }

    public static B_2 c(int firstVisibleItemIndex, int firstVisibleItemScrollOffset, m_2 composer, int changed, int mask) {
        Object state = composer.i();
        if (state == m_2.a.a()) {
            state = new B_2();
            composer.D(state);
        }
        return (B_2) state;
    }
}
