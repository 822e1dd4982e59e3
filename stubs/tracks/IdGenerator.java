// Stand-in for Media3 ExoPlayer: the track id generator.
package tracks;

public final class IdGenerator {
    public final String prefix;
    public final int firstTrackId;
    public final int increment;
    /**
     * Read directly without a check, whereas Media3's getters throw if generateNewId was never
     * called.
     */
    public int trackId = Integer.MIN_VALUE;
    public String formatId;

    public IdGenerator(int programNumber, int firstTrackId, int increment) {
        this.prefix = programNumber != Integer.MIN_VALUE ? programNumber + "/" : "";
        this.firstTrackId = firstTrackId;
        this.increment = increment;
    }

    public final void generateNewId() {
        trackId = trackId == Integer.MIN_VALUE ? firstTrackId : trackId + increment;
        formatId = prefix + trackId;
    }

    public final void ensureInitialized() {
        if (trackId == Integer.MIN_VALUE) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }
}
