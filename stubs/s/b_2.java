// Stand-in for Compose's Arrangement in minified form: a its instance, e() Top, a plain value.
package s;

public final class b_2 {
    public static final b_2 a = new b_2();

    private b_2() {
    }

    public Object e() {
        return "Top";
    }
}
