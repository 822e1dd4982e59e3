// Stand-in for Media3 ExoPlayer: a buffer of encoded or decoded samples.
package media;

public class SampleBuffer {}
