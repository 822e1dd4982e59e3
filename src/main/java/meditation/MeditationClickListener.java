/*
 * A single click listener class serves both buttons of the meditation screen, and the mode picks
 * the behavior. Both modes first run the shared fade on the tapped view. With DEFAULT_INDEX it
 * checks only the melody player's state, then pauses or resumes both players and updates the
 * play/pause icon. Any other mode closes the screen through the activity.
 */
package meditation;

import android.view.View;
import android.view.animation.AlphaAnimation;

import o1.f0_2;

public final class MeditationClickListener implements View.OnClickListener {
    public final MeditationFragment fragment;
    public final AlphaAnimation animation;
    public final int mode;

    public MeditationClickListener(MeditationFragment fragment, AlphaAnimation animation, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.animation = animation;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case MeditationFragment.DEFAULT_INDEX:
                v.startAnimation(animation);
                f0_2 melody = fragment.melodyPlayer;
                f0_2 voice = fragment.voicePlayer;
                melody.E();
                // Playing: ready, set to play and not suppressed
                boolean playing = false;
                if (melody.W.e == 3 && melody.o()) {
                    melody.E();
                    playing = melody.W.m == 0;
                }
                // The melody's state alone decides the branch, so the voice player is paused or
                // resumed along with it whatever its own state is.
                if (playing) {
                    // State 2 is shown after pausing, and state 1 after resuming.
                    fragment.playPauseView.setState(2);
                    // Pause both players
                    voice.E();
                    voice.E();
                    int voiceState = voice.W.e;
                    // Pausing always passes 1 as the second argument and false as the last.
                    voice.A(voice.y.e(voiceState, false), 1, false);
                    melody.E();
                    melody.E();
                    int melodyState = melody.W.e;
                    melody.A(melody.y.e(melodyState, false), 1, false);
                } else {
                    fragment.playPauseView.setState(1);
                    // Resume both players
                    voice.E();
                    voice.E();
                    int voiceState = voice.W.e;
                    int voiceCommand = voice.y.e(voiceState, true);
                    // The second argument is 1 when the computed value is 1 and 2 otherwise. This
                    // matches the start-up call in MeditationFragment and the melody call below.
                    voice.A(voiceCommand, voiceCommand != 1 ? 2 : 1, true);
                    melody.E();
                    melody.E();
                    int melodyState = melody.W.e;
                    int melodyCommand = melody.y.e(melodyState, true);
                    melody.A(melodyCommand, melodyCommand == 1 ? 1 : 2, true);
                    fragment.playPauseView.setState(1);
                }
                break;
            default:
                // The close button takes this branch because it is created with mode 1.
                v.startAnimation(animation);
                fragment.activity.onBackPressed();
        }
    }
}
