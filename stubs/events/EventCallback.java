// Stand-in for Media3 ExoPlayer: ExoMediaDrm.OnEventListener.
package events;

public interface EventCallback {
}
