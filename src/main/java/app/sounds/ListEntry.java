package app.sounds;

public final class ListEntry {
    public final int id;
    public final int level;
    public final String text;
    public boolean expanded;
    public boolean selected = false;

    public ListEntry(int id, int level, String text) {
        this.id = id;
        this.level = level;
        this.text = text;
        this.expanded = false;
    }
}
