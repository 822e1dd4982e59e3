/*
 * Turns the user's drags on the seek bar into seeks of the voice player only, leaving the melody
 * where it is. Progress changes made from code arrive with fromUser set to false and are ignored.
 * Touch start and stop do nothing.
 */
package meditation;

import android.widget.SeekBar;

import app.receiver.l0_2;

import h1.j1_2;

import k1.a0_2;
import k1.o_2;

import o1.c1_2;
import o1.f0_2;
import o1.j0_2;

import p1.i_2;
import p1.x_2;

public final class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final MeditationFragment fragment;

    public ProgressSeekListener(MeditationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if(fromUser) {
            f0_2 player = fragment.voicePlayer;
            // Treats the progress as a percentage of player.n(), which assumes a bar maximum of
            // 100. For example, progress 25 with n() equal to 600000 gives a position of 150000.
            long position = progress * player.n() / 100;
            // Seek the voice track to the chosen position
            int windowIndex = player.i();
            player.E();
            com.bumptech.glide.d_2.i(windowIndex >= 0);
            x_2 collector = (x_2) player.r;
            // F is set inside this block, so the block runs only on the first seek through this
            // collector.
            if (!collector.F) {
                p1.b_2 eventTime = collector.N();
                collector.F = true;
                collector.S(eventTime, -1, new i_2(eventTime, 0));
            }
            j1_2 timeline = player.W.a;
            // When neither condition holds, the drag has no further effect.
            if (timeline.q() || windowIndex < timeline.p()) {
                player.D++;
                // When r() is true, no seek is made; only a warning is logged and an update is
                // posted.
                if (player.r()) {
                    o_2.g("ExoPlayerImpl", "seekTo ignored because an ad is playing");
                    j0_2 update = new j0_2(player.W);
                    update.a(1);
                    f0_2 target = player.j.x;
                    target.i.c(new l0_2(target, 3, update));
                } else {
                    c1_2 info = player.W;
                    int state = info.e;
                    // && binds tighter than ||, so state 3 always takes W.f(2), while state 4
                    // takes it only when timeline.q() is false.
                    c1_2 newInfo = state == 3 || state == 4 && !timeline.q() ? player.W.f(2) : info;
                    int previousIndex = player.i();
                    c1_2 seekedInfo = player.s(newInfo, timeline, player.t(timeline, windowIndex, position));
                    // The same position is used twice: raw inside t() above, and after a0_2.B here
                    // for the message with code 3.
                    long positionUs = a0_2.B(position);
                    player.k.E.a(3, new o1.l0_2(timeline, windowIndex, positionUs)).a();
                    player.B(seekedInfo, 0, 1, true, 1, player.k(seekedInfo), previousIndex);
                }
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
