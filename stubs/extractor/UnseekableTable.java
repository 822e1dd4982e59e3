// Stand-in for Media3 ExoPlayer: SeekMap.Unseekable, a stream that plays only from its start.
package extractor;

public final class UnseekableTable implements SeekTable {
    public final long durationUs;

    public UnseekableTable(long durationUs) {
        this.durationUs = durationUs;
    }
}
