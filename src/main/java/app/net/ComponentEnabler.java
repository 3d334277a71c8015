/*
 * Switches an app component on or off through PackageManager, reading its current setting first so
 * that a matching state skips the write. Failures are logged and never thrown to the caller.
 */
package app.net;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.work.Logger;

public abstract class ComponentEnabler {
    private static final String TAG = Logger.tagWithPrefix("PackageManagerHelper");

    private static int getComponentState(Context context, String className) {
        return context.getPackageManager().getComponentEnabledSetting(new ComponentName(context, className));
    }

    /**
     * An explicit setting decides directly, and only ENABLED counts as on. For DEFAULT the
     * caller's defaultState is returned instead.
     */
    private static boolean isEnabledState(int state, boolean defaultState) {
        if (state != PackageManager.COMPONENT_ENABLED_STATE_DEFAULT) {
            return state == PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
        }
        return defaultState;
    }

    public static void setComponentEnabled(Context context, Class<?> cls, boolean enabled) {
        try {
            // DEFAULT is read as off here. So enabled=true with a DEFAULT setting gives true !=
            // false and writes an explicit ENABLED, while enabled=false with DEFAULT is skipped.
            if (enabled == isEnabledState(getComponentState(context, cls.getName()), false)) {
                Logger.get().debug(TAG, "Skipping component enablement for " + cls.getName());
                return;
            }
            // DONT_KILL_APP asks the system not to stop the app's process when the setting
            // changes.
            context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, cls.getName()),
                    enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
            StringBuilder sb = new StringBuilder();
            sb.append(cls.getName());
            sb.append(" ");
            sb.append(enabled ? "enabled" : "disabled");
            Logger.get().debug(TAG, sb.toString());
        } catch (Exception e) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(cls.getName());
            sb2.append("could not be ");
            sb2.append(enabled ? "enabled" : "disabled");
            Logger.get().error(TAG, sb2.toString(), e);
        }
    }
}
