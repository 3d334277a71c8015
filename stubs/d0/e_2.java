// Stand-in for Compose's FocusManager in minified form: a clears focus; h is clearFocus with its
// default (force = false when bit 0 of the mask is set).
package d0;

public interface e_2 {
    void a(boolean force);

    static void h(e_2 focusManager, boolean force, int mask, Object unused) {
        focusManager.a((mask & 1) == 0 && force);
    }
}
