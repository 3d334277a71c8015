// Stand-in for one of material-icons' filled icons in minified form: the icon is not drawn, so it
// is its set passed through.
package F;

public final class a_2 {
    private a_2() {
    }

    public static Object a(E.a_2 icons) {
        return icons;
    }
}
