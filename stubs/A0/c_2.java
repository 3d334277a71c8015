// Stand-in for Compose's painterResource in minified form: the drawable from the Activity's
// resources (it is not drawn).
package A0;

import M.m_2;

public final class c_2 {
    private c_2() {
    }

    public static Object c(int id, m_2 composer, int changed) {
        return composer.getContext().getDrawable(id);
    }
}
