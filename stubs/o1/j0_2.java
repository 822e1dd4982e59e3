// Stand-in for Media3 ExoPlayer: PlaybackInfoUpdate: the playback info to apply and the operations it acknowledges.
package o1;

public final class j0_2 {
    public final c1_2 x;
    public int y;

    public j0_2(c1_2 playbackInfo) {
        x = playbackInfo;
    }

    public final void a(int operationAcks) {
        y += operationAcks;
    }
}
