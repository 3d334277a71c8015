/*
 * Checks under Robolectric that ComponentEnabler writes the main activity's enabled state to the
 * package manager. The state is read back after each call in a fixed order: disable from the
 * default, enable, then disable.
 */
package app.net;

import static org.junit.Assert.assertEquals;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import threads.odin.ui.Activity;

@RunWith(RobolectricTestRunner.class)
public class ComponentEnablerTest {
    @Test
    public void setsTheMainActivityState() {
        Context context = RuntimeEnvironment.getApplication();
        PackageManager pm = context.getPackageManager();
        ComponentName name = new ComponentName(context, Activity.class);
        // Disabling while in the manifest default is skipped.
        ComponentEnabler.setComponentEnabled(context, Activity.class, false);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, pm.getComponentEnabledSetting(name));
        // Once the component is explicitly enabled, disabling does take effect, so the skip at the
        // start holds only while the state is still the manifest default.
        ComponentEnabler.setComponentEnabled(context, Activity.class, true);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(name));
        ComponentEnabler.setComponentEnabled(context, Activity.class, false);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, pm.getComponentEnabledSetting(name));
    }
}
