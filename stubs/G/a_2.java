// Stand-in for one of material-icons' auto-mirrored icons in minified form: the icon is not
// drawn, so it is its set passed through.
package G;

public final class a_2 {
    private a_2() {
    }

    public static Object a(E.a_2.b_2 icons) {
        return icons;
    }
}
