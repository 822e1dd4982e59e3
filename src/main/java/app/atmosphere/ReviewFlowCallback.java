/*
 * Runs the restore for a chosen option off the main thread, and stores the "is_reviewed" flag as
 * "yes" once a review result arrives.
 */
package app.atmosphere;

import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.s_2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import playback.SettingsRestoreTask;

import listeners.AdLoadListener;

import tasks.ResultListener;

import storage.Prefs;

/**
 * Serves two callers: onComplete receives the options dialog's choice, and onResult marks the
 * review as done.
 */
public final class ReviewFlowCallback implements AdLoadListener, ResultListener {
   public final AtmosphereFragment host;

   public ReviewFlowCallback(AtmosphereFragment host) {
      this.host = host;
   }

   @Override
   public final void onComplete(Object value) {
      // A null value would throw when it is unboxed in the comparison below.
      Integer selection = (Integer)value;
      // -1 means nothing was selected
      if (selection != -1) {
         // Each choice gets its own single-thread executor running a SettingsRestoreTask with a
         // main-looper Handler. Calling shutdown right away still lets the queued task finish,
         // after which the thread ends.
         ExecutorService executor = Executors.newSingleThreadExecutor();
         Handler handler = new Handler(Looper.getMainLooper());
         executor.execute(new SettingsRestoreTask(host, selection, handler, 5));
         executor.shutdown();
      }

   }

   @Override
   public final void onResult(s_2 result) {
      Prefs.putString(this.host.activity, "is_reviewed", "yes");
   }
}
