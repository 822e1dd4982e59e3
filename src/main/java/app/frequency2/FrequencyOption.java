package app.frequency2;

/**
 * One row of the method choice; selected follows the user's tap.
 */
public final class FrequencyOption {
    public final String title;
    public final String description;
    public final boolean recommended;
    public boolean selected;

    public FrequencyOption(String title, String description, boolean recommended, boolean selected) {
        this.title = title;
        this.description = description;
        this.recommended = recommended;
        this.selected = selected;
    }
}
