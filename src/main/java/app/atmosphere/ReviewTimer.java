/*
 * Waits 180 seconds after being started. Then, only if the stored "is_reviewed" value is still
 * "no" (also the default when unset), it creates an l3_2 around a ReviewClient and passes a
 * ClickAction to c on the result of n(). Action 0 uses an AtmosphereFragment host with ClickAction
 * code 21; any other value uses a SoundsFragment with code 25.
 */
package app.atmosphere;

import android.content.Context;
import android.os.CountDownTimer;

import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.measurement.l3_2;

import app.sounds.SoundsFragment;

import actions.ClickAction;

import storage.Prefs;

import x8.ReviewClient;

public final class ReviewTimer extends CountDownTimer {
   public final int action;
   public final Fragment host;

   public ReviewTimer(Fragment host, int action) {
      // 180000 ms in total with a 60000 ms interval. onTick does nothing, so only onFinish has any
      // effect.
      super(180000L, 60000L);
      this.action = action;
      this.host = host;
   }

   @Override
   public final void onFinish() {
      switch (this.action) {
         case 0:
            AtmosphereFragment atmosphereFragment = (AtmosphereFragment)host;
            if (Prefs.getString(atmosphereFragment.activity, "is_reviewed", "no").equals("no")) {
               try {
                  Context activity = atmosphereFragment.activity;
                  Context applicationContext = activity.getApplicationContext();
                  // Uses the activity itself when getApplicationContext returns null.
                  Context context = applicationContext != null ? applicationContext : activity;
                  l3_2 reviewManager = new l3_2(new ReviewClient(context));
                  reviewManager.n().c(new ClickAction(atmosphereFragment, 21, reviewManager));
                  return;
               } catch (Exception e) {
                  e.printStackTrace();
               }
            }
            break;
         default:
            SoundsFragment soundsFragment = (SoundsFragment)host;
            if (Prefs.getString(soundsFragment.mainActivity, "is_reviewed", "no").equals("no")) {
               try {
                  Context activity = soundsFragment.mainActivity;
                  Context applicationContext = activity.getApplicationContext();
                  Context context = applicationContext != null ? applicationContext : activity;
                  l3_2 reviewManager = new l3_2(new ReviewClient(context));
                  reviewManager.n().c(new ClickAction(soundsFragment, 25, reviewManager));
               } catch (Exception e) {
                  e.printStackTrace();
               }
            }
      }

   }

   @Override
   public final void onTick(long millisUntilFinished) {
   }
}
