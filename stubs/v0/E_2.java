// Stand-in for Compose's MeasurePolicy in minified form: a plain value (nothing is measured).
package v0;

public final class E_2 {
    public static final E_2 NONE = new E_2();

    private E_2() {
    }
}
