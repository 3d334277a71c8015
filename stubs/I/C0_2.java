// Stand-in for material3's SnackbarHost in minified form: shows the host's current message.
package I;

import M.m_2;

public final class C0_2 {
    private C0_2() {
    }

    public static void b(D0_2 hostState, Y.i_2 modifier, Object snackbar, m_2 composer, int changed, int mask) {
        String message = hostState.b();
        if (message != null) {
            composer.addLine("snackbar: " + message);
        }
    }
}
