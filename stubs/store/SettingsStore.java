// Stand-in for AndroidX DataStore: a settings store; its holder only keeps a reference to it.
package store;

public final class SettingsStore {
}
