// Stand-in for Media3 ExoPlayer: the audio capabilities receiver's owner.
package state;

public final class StateListener {
    public final Runnable onChange;
    public Object capabilities;

    public StateListener(Runnable onChange) {
        this.onChange = onChange;
    }

    // The listener is told only when the capabilities differ from the last ones.
    public static void onStateChanged(StateListener listener, Object capabilities) {
        if (!capabilities.equals(listener.capabilities)) {
            listener.capabilities = capabilities;
            listener.onChange.run();
        }
    }
}
