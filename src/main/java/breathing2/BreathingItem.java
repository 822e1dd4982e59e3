package breathing2;

/**
 * One breathing pattern: the card shows title, subtitle and image; the exercise gets header and
 * the breath length in milliseconds.
 */
public final class BreathingItem {
    public final String title;
    public final String header;
    public final String subtitle;
    public final int imageRes;
    public final int milliseconds;

    public BreathingItem(String title, String header, String subtitle, int imageRes, int milliseconds) {
        this.title = title;
        this.header = header;
        this.subtitle = subtitle;
        this.imageRes = imageRes;
        this.milliseconds = milliseconds;
    }
}
