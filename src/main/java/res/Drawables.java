package res;

import app.R;

/** Drawable resource ids of the shared composables. */
public final class Drawables {
    public static final int navIcon = R.drawable.nav_icon;
    public static final int tabIcon = R.drawable.tab_icon;
    public static final int actionIcon = R.drawable.action_icon;

    private Drawables() {
    }
}
