package meditations;

/**
 * One guided meditation of the list: title, length in minutes and image.
 */
public final class MeditationItem {
    public final String title;
    public final int minutes;
    public final int imageRes;

    public MeditationItem(String title, int minutes, int imageRes) {
        this.title = title;
        this.minutes = minutes;
        this.imageRes = imageRes;
    }
}
