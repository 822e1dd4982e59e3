// Stand-in for Media3 ExoPlayer: a track output.
package extractor;

import media.Analytics;

public interface TrackSink {
    void setFormat(Analytics format);
}
