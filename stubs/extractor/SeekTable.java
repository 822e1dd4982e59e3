// Stand-in for Media3 ExoPlayer: SeekMap, how a stream can be seeked.
package extractor;

public interface SeekTable {
}
