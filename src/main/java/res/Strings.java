/*
 * Holds, as constants, the string resource ids that the shared composables use for icon
 * descriptions and text labels, each copied from the generated R class; the private constructor
 * keeps the class from being instantiated.
 */
package res;

import app.R;

/** String resource ids of the shared composables. */
public final class Strings {
    public static final int iconTextDescription = R.string.icon_text_description;
    public static final int rowIconDescription = R.string.row_icon_description;
    public static final int textLabel = R.string.text_label;
    public static final int textBodyLabel = R.string.text_body_label;
    public static final int navIconDescription = R.string.nav_icon_description;
    public static final int tabIconDescription = R.string.tab_icon_description;
    public static final int actionIconDescription = R.string.action_icon_description;

    private Strings() {
    }
}
