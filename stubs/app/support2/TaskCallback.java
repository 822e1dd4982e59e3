// Stand-in for Media3 ExoPlayer: the DRM's acquire/release reference count, a call with nothing to hand over.
package app.support2;

public interface TaskCallback {
    void noop();
}
