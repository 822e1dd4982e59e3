package atmospheres;

/**
 * One sound collection of the list: its sounds (players) open in the atmosphere player.
 */
public final class AtmosphereItem {
    public final int id;
    public final String name;
    public final String description;
    public final int imageRes;
    public final int[] players;
    public final boolean recommended;

    public AtmosphereItem(int id, String name, String description, int imageRes, int[] players, boolean recommended) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.imageRes = imageRes;
        this.players = players;
        this.recommended = recommended;
    }
}
