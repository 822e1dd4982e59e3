// Stand-in for Media3 ExoPlayer: ExoMediaDrm.KeyRequest.
package drm;

public final class KeyRequestData {
}
