// Stand-in for Compose's stringResource in minified form: resolves through the Activity's resources.
package A0;

import M.m_2;

public final class g_2 {
    private g_2() {
    }

    public static String a(int id, m_2 composer, int changed) {
        return composer.getContext().getString(id);
    }
}
