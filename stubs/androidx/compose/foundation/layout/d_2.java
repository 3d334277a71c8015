// Stand-in for Compose's box measure policy in minified form: nothing is measured.
package androidx.compose.foundation.layout;

public final class d_2 {
    private d_2() {
    }

    public static v0.E_2 h(Object alignment, boolean propagateMinConstraints) {
        return v0.E_2.NONE;
    }
}
