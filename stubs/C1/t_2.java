// Stand-in for WorkManager's Logger in minified form: tags get WorkManager's prefix and lines go
// to android.util.Log.
package C1;

import android.util.Log;

public final class t_2 {
    private static final t_2 INSTANCE = new t_2();

    private t_2() {
    }

    /** tagWithPrefix: "WM-" before the tag, cut to Log's 23 characters. */
    public static String i(String tag) {
        String prefixed = "WM-" + tag;
        return prefixed.length() > 23 ? prefixed.substring(0, 23) : prefixed;
    }

    /** The logger. */
    public static t_2 e() {
        return INSTANCE;
    }

    /** Debug line. */
    public void a(String tag, String message) {
        Log.d(tag, message);
    }

    /** Error line with its cause. */
    public void b(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
