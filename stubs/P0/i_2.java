// Stand-in for Compose's TextAlign in minified form: b is its companion (a() Center), h boxes a value.
package P0;

public final class i_2 {
    public static final Companion b = new Companion();

    private final int value;

    private i_2(int value) {
        this.value = value;
    }

    public static i_2 h(int value) {
        return new i_2(value);
    }

    public static final class Companion {
        public int a() {
            return 3;
        }
    }
}
