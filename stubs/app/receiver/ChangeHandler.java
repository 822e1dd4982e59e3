// Stand-in for Media3 ExoPlayer: the handler a broadcast of a change is passed to.
package app.receiver;

public interface ChangeHandler {
    void onChange();
}
