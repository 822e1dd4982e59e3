/*
 * Holds, in final fields, the text layout settings that PrecomputedText.Params also carries:
 * paint, direction heuristic, break strategy and hyphenation frequency. It can be built from
 * explicit values or copied from platform params, and it serves as a value key. equals compares
 * the paint by its measuring attributes instead of by identity, hashCode mixes a subset of those
 * attributes, and toString lists them.
 */
package text;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import compat.DisplayCompat;

import hashing.Hashes;

public final class TextPaintParams {
    /**
     * Text paint used for measurement.
     */
    public final TextPaint textPaint;

    /**
     * Break strategy (change line or not) used for text layout.
     */
    public final int breakStrategy;

    /**
     * Hyphenation frequency, change line inside of word or not, for text layout.
     */
    public final int hyphenationFrequency;

    /**
     * Text direction, RTL or LTR, for text layout.
     */
    public final TextDirectionHeuristic textDirection;

    /**
     * @param textPaint      Text paint used for measurement.
     * @param textDir        Text direction heuristic used for bidi processing.
     * @param strategy       Break strategy for line break.
     * @param frequency      Hyphenation frequency for line break.
     */
    public TextPaintParams(
            TextPaint textPaint,
            TextDirectionHeuristic textDir,
            int strategy,
            int frequency) {
        // On API 29 and later the values are also passed through the platform builder and built,
        // and the result is discarded; at every API level the raw values are stored below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            DisplayCompat.initNoop();
            DisplayCompat.applyParams(
                    DisplayCompat.createParamsBuilder(textPaint)
                            .setBreakStrategy(strategy)
                            .setHyphenationFrequency(frequency)
                            .setTextDirection(textDir)
            );
        }
        this.textPaint = textPaint;
        this.textDirection = textDir;
        breakStrategy = strategy;
        hyphenationFrequency = frequency;
    }

    /**
     * Copies the configuration of the given platform params.
     *
     * @param params the platform params.
     */
    public TextPaintParams(PrecomputedText.Params params) {
        // Copies the four settings from the platform params, without the API check that the other
        // constructor uses.
        textPaint = params.getTextPaint();
        textDirection = params.getTextDirection();
        breakStrategy = params.getBreakStrategy();
        hyphenationFrequency = params.getHyphenationFrequency();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TextPaintParams)) {
            return false;
        }
        TextPaintParams other = (TextPaintParams) o;
        // Two paints match when size, scale, skew, letter spacing, font features, flags, elegant
        // height, locales and typeface all agree; a null typeface equals only another null
        // typeface. Colour and the other paint fields are ignored.
        boolean sameLayout = breakStrategy == other.breakStrategy
                && hyphenationFrequency == other.hyphenationFrequency
                && textPaint.getTextSize() == other.textPaint.getTextSize()
                && textPaint.getTextScaleX() == other.textPaint.getTextScaleX()
                && textPaint.getTextSkewX() == other.textPaint.getTextSkewX()
                && textPaint.getLetterSpacing() == other.textPaint.getLetterSpacing()
                && TextUtils.equals(
                textPaint.getFontFeatureSettings(), other.textPaint.getFontFeatureSettings())
                && textPaint.getFlags() == other.textPaint.getFlags()
                && textPaint.isElegantTextHeight() == other.textPaint.isElegantTextHeight()
                && textPaint.getTextLocales().equals(other.textPaint.getTextLocales())
                && (textPaint.getTypeface() == null
                        ? other.textPaint.getTypeface() == null
                        : textPaint.getTypeface().equals(other.textPaint.getTypeface()));
        if (!sameLayout) {
            return false;
        }
        // The direction heuristic is compared by reference, so two separate heuristic objects are
        // unequal even if they behave alike.
        return textDirection == other.textDirection;
    }

    @Override
    public final int hashCode() {
        // Every value hashed is one that equals also compares; font feature settings are compared
        // by equals but are not hashed.
        return Hashes.hash(new Object[] {
                textPaint.getTextSize(),
                textPaint.getTextScaleX(),
                textPaint.getTextSkewX(),
                textPaint.getLetterSpacing(),
                textPaint.getFlags(),
                textPaint.getTextLocales(),
                textPaint.getTypeface(),
                textPaint.isElegantTextHeight(),
                textDirection,
                breakStrategy,
                hyphenationFrequency});
    }

    @Override
    public final String toString() {
        // The string adds font variation settings, which equals does not compare, and leaves out
        // flags and font feature settings.
        StringBuilder sb = new StringBuilder("{");
        sb.append("textSize=" + textPaint.getTextSize());
        sb.append(", textScaleX=" + textPaint.getTextScaleX());
        sb.append(", textSkewX=" + textPaint.getTextSkewX());
        sb.append(", letterSpacing=" + textPaint.getLetterSpacing());
        sb.append(", elegantTextHeight=" + textPaint.isElegantTextHeight());
        sb.append(", textLocale=" + textPaint.getTextLocales());
        sb.append(", typeface=" + textPaint.getTypeface());
        sb.append(", variationSettings=" + textPaint.getFontVariationSettings());
        sb.append(", textDir=" + textDirection);
        sb.append(", breakStrategy=" + breakStrategy);
        sb.append(", hyphenationFrequency=" + hyphenationFrequency);
        sb.append("}");
        return sb.toString();
    }
}
