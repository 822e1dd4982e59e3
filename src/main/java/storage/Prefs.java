/*
 * Keeps all of these values in one private SharedPreferences file, "visits", behind static
 * helpers, so every caller reads and writes the same store. Writes use apply(): a later read sees
 * the new value at once, while the disk write happens in the background. Listeners registered here
 * are told about changes made through any of these setters.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own values in the "visits" preferences file: names, flags, counters, the day results
 * "progress_day_N" (N is the Calendar weekday, 1-7) and the plan state "account" (1 premium, 0 free).
 */
public final class Prefs {
    private static SharedPreferences get(Context context) {
        return context.getSharedPreferences("visits", Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        return get(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        get(context).edit().putString(key, value).apply();
    }

    /**
     * Unlike getString, this method and putInt take the value or default first.
     */
    public static int getInt(int defValue, Context context, String key) {
        return get(context).getInt(key, defValue);
    }

    public static void putInt(int value, Context context, String key) {
        get(context).edit().putInt(key, value).apply();
    }

    public static void putLong(Context context, String key, long value) {
        get(context).edit().putLong(key, value).apply();
    }

    /**
     * Stores only true; nothing in this class clears a flag.
     */
    public static void setFlag(Context context, String key) {
        get(context).edit().putBoolean(key, true).apply();
    }

    public static String getDayStatus(Context context, int day) {
        return getString(context, "progress_day_" + day, "no");
    }

    public static int getAccountType(Context context) {
        // A missing entry reads 0, so a user counts as free until 1 is stored.
        return getInt(0, context, "account");
    }

    public static void registerListener(Context context, SharedPreferences.OnSharedPreferenceChangeListener listener) {
        get(context).registerOnSharedPreferenceChangeListener(listener);
    }

    public static void unregisterListener(Context context, SharedPreferences.OnSharedPreferenceChangeListener listener) {
        get(context).unregisterOnSharedPreferenceChangeListener(listener);
    }
}
