package app.listeners;

import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import android.media.PlaybackParams;

import analytics.Analytics;
import app.frequency3.FrequencyToneFragment;
import sound.SoundInfo;
import sound.SoundState;

/**
 * The app's merged seek bar listener; kind picks the screen it serves. Kinds 2 and 3 are the
 * volume and frequency (speed) sheets: type 0 sets the sound's volume, any other its speed.
 */
public final class SeekBarListener implements OnSeekChangeListener {
    public final int kind;
    public final Object target;
    public int type;
    public SoundInfo info;
    public SoundState state;
    public int id;

    public SeekBarListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public SeekBarListener(Object target, int type, SoundInfo info, SoundState state, int id, int kind) {
        this(kind, target);
        this.type = type;
        this.info = info;
        this.state = state;
        this.id = id;
    }

    @Override
    public final void onSeeking(SeekParams seekParams) {
        switch (kind) {
            case 7: {
                // Frequency check, typed tone: a move of the slider by the user (not by the
                // fragment's own update) selects its value and shows it in the text field.
                FrequencyToneFragment fragment = (FrequencyToneFragment) target;
                if (fragment.takesUserInput) {
                    fragment.viewModel.selectedFrequency = seekParams.progress;
                    fragment.viewModel.frequencyLiveData.setValue(seekParams.progress);
                    Analytics.logEvent(fragment.activity, 14, new String[]{"Tone"}, new String[]{String.valueOf(seekParams.progress)});
                }
                break;
            }
            case 2:
            case 3: {
                // The bar runs 0-100 over a level of 0-1; the left and right players keep their
                // sides, as SoundInfo starts them.
                float level = seekParams.progress / 100.0F;
                try {
                    if (type == 0) {
                        state.volume = level;
                        info.player.setVolume(level, 0.0F);
                        info.secondaryPlayer.setVolume(0.0F, level);
                    } else {
                        state.speed = level;
                        info.player.setPlaybackParams(new PlaybackParams().setSpeed(level));
                        info.secondaryPlayer.setPlaybackParams(new PlaybackParams().setSpeed(level));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(IndicatorSeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(IndicatorSeekBar seekBar) {
    }
}
