// Stand-in for Compose's Dp in minified form: l makes a Dp, which is its float value.
package Q0;

public final class h_2 {
    private h_2() {
    }

    public static float l(float value) {
        return value;
    }
}
