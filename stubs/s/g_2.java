// Stand-in for Compose's ColumnScopeInstance in minified form: align passes the modifier through.
package s;

public final class g_2 {
    public static final g_2 a = new g_2();

    private g_2() {
    }

    public Y.i_2 a(Y.i_2 modifier, Object alignment) {
        return modifier;
    }
}
