// Stand-in for material3's minimumInteractiveComponentSize modifier in minified form: passes through.
package I;

public final class Q_2 {
    private Q_2() {
    }

    public static Y.i_2 b(Y.i_2 modifier) {
        return modifier;
    }
}
