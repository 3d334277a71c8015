// Stand-in for Compose's Offset in minified form: a position on screen.
package e0;

public final class g_2 {
    public final float x;
    public final float y;

    public g_2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
