// Stand-in for Media3 ExoPlayer: the failure a decoder reports.
package decoding;

public class DecodeFailure extends Exception {}
