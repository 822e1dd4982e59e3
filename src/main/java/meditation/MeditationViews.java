/*
 * Groups the fragment, the meditation text view, the meditation index, the seek bar and the start
 * and end time labels into one immutable object. It is handed to the TaskRunner built in
 * MeditationFragment.onCreateView().
 */
package meditation;

import android.widget.SeekBar;
import android.widget.TextView;

public final class MeditationViews {

    public final MeditationFragment fragment;
    public final TextView meditationText;
    /**
     * This is the "id" argument, which also selects the image in meditationImages.
     */
    public final int meditationIndex;
    public final SeekBar seekBar;
    public final TextView startTime;
    public final TextView endTime;

    public MeditationViews(MeditationFragment fragment, TextView meditationText, int meditationIndex,
                    SeekBar seekBar, TextView startTime, TextView endTime) {
        this.fragment = fragment;
        this.meditationText = meditationText;
        this.meditationIndex = meditationIndex;
        this.seekBar = seekBar;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
