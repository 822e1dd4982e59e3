/*
 * Walks a fresh install through onboarding and back to home. firstStart builds MainActivity, takes
 * the intent it started for a result and builds OnboardingActivity from that same intent; the
 * tests later hand onboarding's result back to home with receiveResult. tap clicks and then idles
 * the looper through the shared idle() helper. The tests cover the name check and page progress, a
 * recreated screen, and closing early, after which home turns ad loading back on and asks for the
 * notification permission.
 */
package com.melvilor.moonie.ui.onboard;

import static com.melvilor.moonie.ui.main.MainActivityTest.idle;
import static com.melvilor.moonie.ui.main.MainActivityTest.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.melvilor.moonie.R;
import com.melvilor.moonie.ui.atmosphere.AtmosphereActivity;
import com.melvilor.moonie.ui.main.MainActivity;

import ads.AdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OnboardingActivityTest {
    MainActivity home;
    Intent started;
    OnboardingActivity onboarding;

    /** A fresh install: Home sends the user to the onboarding first. */
    void firstStart() {
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // Keeping this intent lets the tests return onboarding's result to home as the answer to
        // that same request.
        started = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(OnboardingActivity.class.getName(), started.getComponent().getClassName());
        onboarding = Robolectric.buildActivity(OnboardingActivity.class, started).setup().get();
        idle();
    }

    /**
     * Idling after each click lets posted page changes finish before the next assertion.
     */
    void tap(int id) {
        onboarding.findViewById(id).performClick();
        idle();
    }

    String text(int id) {
        return ((TextView) onboarding.findViewById(id)).getText().toString();
    }

    @Test
    public void onboardingStoresTheNameRunsTheGuideAndOpensTheCollections() {
        firstStart();
        tap(R.id.btn_next);
        // This second tap lands on the name page while the field is empty, so it shows a toast
        // instead of moving on.
        tap(R.id.btn_next);
        assertEquals("Please enter your name", ShadowToast.getTextOfLatestToast());
        ((EditText) onboarding.findViewById(R.id.enter_name_edittext)).setText("Ann");
        // setText alone shows the check icon; no tap is needed for it.
        assertEquals(View.VISIBLE, onboarding.findViewById(R.id.check_icon).getVisibility());
        tap(R.id.btn_next);
        assertEquals("Ann", prefs().getString("name", null));
        assertEquals("12%", text(R.id.progress_text));
        tap(R.id.btn_next);
        // Five further pages, after which the guide is marked done and progress reads 87%.
        for (int page = 0; page < 5; page++) {
            tap(R.id.btn_next);
        }
        assertEquals("yes", prefs().getString("guide", null));
        assertEquals("87%", text(R.id.progress_text));
        tap(R.id.btn_next);
        assertTrue(onboarding.isFinishing());
        // Home receives this same code 10 below and then starts AtmosphereActivity.
        assertEquals(10, shadowOf(onboarding).getResultCode());

        shadowOf(home).receiveResult(started, 10, null);
        idle();
        assertEquals(AtmosphereActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.bottom_settings_icon).performClick();
        home.findViewById(R.id.bottom_place_icon).performClick();
        idle();
        assertEquals("Welcome, Ann", ((TextView) home.findViewById(R.id.header)).getText().toString());
    }

    @Test
    public void aRecreatedOnboardingShowsItsContentOnce() {
        onboarding = Robolectric.buildActivity(OnboardingActivity.class).setup().recreate().get();
        idle();
        assertEquals(1, ((ViewGroup) onboarding.findViewById(R.id.onboarding_fragment_placeholder)).getChildCount());
    }

    @Test
    public void closingTheOnboardingLetsHomeGoOn() {
        // Cleared first so the final check shows that home set it to true after onboarding closed.
        AdLoader.canLoad = false;
        firstStart();
        tap(R.id.btn_next);
        tap(R.id.btn_close);
        assertTrue(onboarding.isFinishing());
        // Forwards whatever code closing set rather than a fixed one.
        shadowOf(home).receiveResult(started, shadowOf(onboarding).getResultCode(), null);
        idle();
        assertTrue(AdLoader.canLoad);
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
    }
}
