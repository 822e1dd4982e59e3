// Stand-in for AndroidX SQLite: SupportSQLiteOpenHelper.Configuration.
package sqlite;

import android.content.Context;

public final class HelperConfig {
    public final Context context;
    public final String name;
    public final DatabaseHelper.Callback callback;
    public final boolean noBackup;
    public final boolean allowDataLoss;

    public HelperConfig(Context context, String name, DatabaseHelper.Callback callback, boolean noBackup, boolean allowDataLoss) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.noBackup = noBackup;
        this.allowDataLoss = allowDataLoss;
    }
}
