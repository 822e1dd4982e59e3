/*
 * Static pass-through helpers that call platform APIs directly: the minimum volume of the music
 * stream, a PrecomputedText params builder and its build step, a DisplayCutout made from safe
 * insets and bounding rects, and a window's cutout mode. None of them checks the API level, so the
 * caller has to guard each call, as TextPaintParams does with SDK_INT.
 */
package compat;

import android.graphics.Rect;
import android.media.AudioManager;
import android.text.PrecomputedText;
import android.text.TextPaint;
import android.view.DisplayCutout;
import android.view.WindowManager;

import java.util.List;

public abstract class DisplayCompat {

    public static void initNoop() {
        /*no-op*/
    }

    public static int getMinVolume(AudioManager audio) {
        return audio.getStreamMinVolume(AudioManager.STREAM_MUSIC);
    }

    public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint paint) {
        return new PrecomputedText.Params.Builder(paint);
    }

    public static void applyParams(PrecomputedText.Params.Builder builder) {
        // Builds the params and discards the result; nothing is returned or kept.
        builder.build();
    }

    public static DisplayCutout createDisplayCutout(Rect safeInsets, List<Rect> boundingRects) {
        return new DisplayCutout(safeInsets, boundingRects);
    }

    public static void setLayoutInDisplayCutoutMode(
            WindowManager.LayoutParams layoutParams, int mode) {
        layoutParams.layoutInDisplayCutoutMode = mode;
    }

    public static void initNoopAlt() {
        /*no-op*/
    }

}
