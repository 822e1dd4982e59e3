// Stand-in for Media3 ExoPlayer: Player.Listener; x is told each new playback state (1 idle, 2 buffering, 3 ready, 4 ended).
package h1;

public interface z0_2 {
    void x(int playbackState);
}
