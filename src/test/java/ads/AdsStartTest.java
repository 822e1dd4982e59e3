package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import consent.DebugConfig;

@RunWith(RobolectricTestRunner.class)
public class AdsStartTest {
    @Test
    public void firstConsentCompletesOnceAndIsRemembered() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Object> results = new ArrayList<>();
        DebugConfig.requestConsent(activity, results::add);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, results.size());
        assertEquals(3, DebugConfig.consentInfo.getStatus());
        assertTrue(activity.getSharedPreferences("visits", 0).getBoolean("consent_shown", false));
    }

    @Test
    public void mobileAdsInitialisationEnablesAds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdLoader.adsEnabled = false;
        AdLoader.getInstance(activity).initAdsInBackground(activity);
        assertTrue(AdLoader.adsEnabled);
    }
}
