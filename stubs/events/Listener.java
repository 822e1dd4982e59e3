// Stand-in for Play Services Tasks: a listener marker.
package events;

public interface Listener {
}
