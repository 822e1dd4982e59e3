// Stand-in for Media3 ExoPlayer: the failure a renderer reports while playing.
package playback;

public class PlaybackFailure extends Exception {}
