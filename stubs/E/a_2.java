// Stand-in for material-icons' Icons in minified form: a (and a_3) the default set, b_2.a the
// auto-mirrored set. Icons are not drawn.
package E;

public final class a_2 {
    public static final a_2 a = new a_2();
    public static final a_2 a_3 = a;

    private a_2() {
    }

    /** Filled. */
    public a_2 a() {
        return this;
    }

    public static final class b_2 {
        public static final b_2 a = new b_2();

        private b_2() {
        }
    }
}
