/*
 * Registered on the voice player. A playback state of 4 stops the looping melody, stores
 * "meditation_finished" as "yes", logs event 37 and leaves the screen through onBackPressed().
 * Every other state is ignored.
 */
package meditation;

import analytics.Analytics;

import app.collect.d1_2;

import h1.z0_2;

import o1.f0_2;

import storage.Prefs;

public final class PlaybackFinishListener implements z0_2 {

    public final MeditationFragment fragment;

    public PlaybackFinishListener(MeditationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void x(int playbackState) {
        // 4: the voice track has ended
        if(playbackState == 4) {

            // Stop the background melody
            f0_2 melody = fragment.melodyPlayer;
            melody.E();
            melody.y.e(1, melody.o());
            melody.y(null);
            d1_2 cues = d1_2.B;
            long position = melody.W.r;
            new j1.c_2(position, cues);

            // The flag is written before onBackPressed(), so it is stored before the screen
            // closes.
            Prefs.putString(fragment.activity, "meditation_finished", "yes");
            Analytics.logEvent(fragment.activity, 37,
                    new String[]{"Finished"},new String[]{"Yes"});
            fragment.activity.onBackPressed();
        }
    }
}
