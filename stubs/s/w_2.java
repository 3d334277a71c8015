// Stand-in for Compose's PaddingValues in minified form: a plain value (not laid out).
package s;

public final class w_2 {
    public static final w_2 ZERO = new w_2();

    private w_2() {
    }
}
