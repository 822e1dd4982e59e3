/*
 * Checks that DataCollectionConfig reads its enabled flag from a preferences file named after the
 * given name, and treats a missing entry as enabled.
 */
package datacollection;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataCollectionConfigTest {
    @Test
    public void dataCollectionFollowsItsPreferenceAndDefaultsToOn() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(new DataCollectionConfig(app, "app").enabled);
        // Written in device-protected storage, in the file for the name "app"; the name "other"
        // reads a different file and stays enabled.
        app.createDeviceProtectedStorageContext().getSharedPreferences("com.google.firebase.common.prefs:app", 0).edit()
                .putBoolean("firebase_data_collection_default_enabled", false).commit();
        assertFalse(new DataCollectionConfig(app, "app").enabled);
        assertTrue(new DataCollectionConfig(app, "other").enabled);
    }
}
