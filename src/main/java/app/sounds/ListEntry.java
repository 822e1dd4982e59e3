/*
 * One row of a sound list: a fixed id, icon resource and label, plus mutable active and
 * recommended flags that start false.
 */
package app.sounds;

public final class ListEntry {
    public final int id;
    public final int iconRes;
    public final String text;
    public boolean active;
    public boolean recommended = false;

    public ListEntry(int id, int iconRes, String text) {
        this.id = id;
        this.iconRes = iconRes;
        this.text = text;
        this.active = false;
    }
}
