// Stand-in for Media3 ExoPlayer: ExoMediaDrm.ProvisionRequest.
package drm;

public final class ProvisionRequestData {
}
