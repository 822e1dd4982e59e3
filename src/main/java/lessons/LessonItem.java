package lessons;

/**
 * One lesson of the list: its zero-based index, its name and the stored quiz result in percent.
 */
public final class LessonItem {
    public final int index;
    public final String description;
    public final int progress;

    public LessonItem(int index, String description, int progress) {
        this.index = index;
        this.description = description;
        this.progress = progress;
    }
}
