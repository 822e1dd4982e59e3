/*
 * Holds a mutable enabled flag, label and SettingsStore. The copy constructor copies the three
 * references, so both objects share one config.
 */
package app.state;

import store.SettingsStore;

public final class SessionState {
    public boolean enabled;
    public String label;
    public SettingsStore config;

    public SessionState(SessionState sessionState) {
        this.enabled = sessionState.enabled;
        this.label = sessionState.label;
        this.config = sessionState.config;
    }

    public SessionState() {
    }
}
