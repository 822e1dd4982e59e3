package ads;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.melvilor.moonie.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdsStartTest {
    @Test
    public void homeInitialisesMobileAdsAndEnablesAds() {
        RuntimeEnvironment.getApplication().getSharedPreferences("visits", 0).edit().putString("number_visits", "5")
                .putBoolean("consent_shown", true).putString("updates_notified", "1.2.23").commit();
        AdLoader.adsEnabled = false;
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AdLoader.adsEnabled);
    }
}
