/*
 * A view that shows one of two animated icons, play-to-pause or pause-to-play, both loaded once in
 * the constructor; setState picks one by a numeric code, sets it as the image and starts its
 * animation.
 */
package com.melvilor.moonie.domain.animation;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.c0_2;

import com.melvilor.moonie.R;

import drawables.AnimatedIconDrawable;

public class PlayPauseView extends c0_2 {

    public AnimatedIconDrawable playToPauseDrawable;
    public AnimatedIconDrawable pauseToPlayDrawable;

    public PlayPauseView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        playToPauseDrawable = AnimatedIconDrawable.create(context, R.drawable.play_to_pause);
        pauseToPlayDrawable = AnimatedIconDrawable.create(context, R.drawable.pause_to_play);
    }

    /**
     * Only codes 1 and 2 are handled; any other code leaves the current drawable and its animation
     * untouched.
     */
    public void setState(int state) {
        switch (state) {
            case 1:
                setImageDrawable(playToPauseDrawable);
                playToPauseDrawable.start();
                break;
            case 2:
                setImageDrawable(pauseToPlayDrawable);
                pauseToPlayDrawable.start();
                break;
        }
    }
}
