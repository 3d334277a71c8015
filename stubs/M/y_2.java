// Stand-in for Compose's CompositionLocalMap in minified form: a plain value.
package M;

public final class y_2 {
    static final y_2 EMPTY = new y_2();

    private y_2() {
    }
}
