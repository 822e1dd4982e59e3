// Stand-in for Media3 ExoPlayer: OggSeeker (read, startSeek, createSeekMap).
package seek;

import extractor.MediaInput;
import extractor.SeekTable;

public interface StreamSeeker {
    long defaultDuration(MediaInput input);

    void onTick(long targetGranule);

    SeekTable createClock();
}
