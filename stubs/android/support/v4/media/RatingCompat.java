// Stand-in for AndroidX Media: RatingCompat, a rating style and its value.
package android.support.v4.media;

public final class RatingCompat {
    public final int x;
    public final float y;

    public RatingCompat(int ratingStyle, float ratingValue) {
        x = ratingStyle;
        y = ratingValue;
    }
}
