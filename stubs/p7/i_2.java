// Stand-in for Play Services Measurement: the measurement database with its table of default event parameters.
package p7;

import android.database.sqlite.SQLiteDatabase;

public final class i_2 {
    public final Object x;
    public final c4_2 y;
    public SQLiteDatabase z;

    public i_2(i2_2 app, c4_2 engine) {
        x = app;
        y = engine;
    }

    // Tasks may run on any thread here, so there is nothing to check.
    public final void j() {
    }

    public final void k() {
    }

    public final synchronized SQLiteDatabase G() {
        if (z == null) {
            z = SQLiteDatabase.create(null);
            z.execSQL("CREATE TABLE default_event_params (app_id TEXT PRIMARY KEY, parameters BLOB NOT NULL)");
        }
        return z;
    }
}
