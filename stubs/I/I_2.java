// Stand-in for material3's FloatingActionButtonDefaults elevation in minified form: a plain value.
package I;

public final class I_2 {
    public static final I_2 a = new I_2();

    private I_2() {
    }

    public static Object b(I_2 defaults, float defaultElevation, float pressedElevation, float focusedElevation,
                           float hoveredElevation, int mask, Object unused) {
        return defaultElevation;
    }
}
