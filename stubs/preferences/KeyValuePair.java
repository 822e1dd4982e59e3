// Stand-in for AndroidX DataStore: Preferences.Pair, a key with its value.
package preferences;

public final class KeyValuePair {
}
