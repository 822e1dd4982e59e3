// Stand-in for Media3 ExoPlayer: the extractor output that makes tracks.
package extractor;

public interface TrackFactory {
    TrackSink track(int id, int type);
}
