// Stand-in for AndroidX DataStore: Preferences, a read-only view of the stored preferences.
package preferences;

public abstract class PreferenceSnapshot {
}
