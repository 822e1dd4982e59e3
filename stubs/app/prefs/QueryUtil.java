// Stand-in for AndroidX Room: DBUtil.query, runs a bound query on the database.
package app.prefs;

import android.database.Cursor;

import persistence.Database;
import room.BoundQuery;

public final class QueryUtil {
    public static Cursor query(Database database, BoundQuery query) {
        database.assertNotMainThread();
        return database.getWritableDatabase().rawQueryWithFactory(query, query.sql, null, null);
    }
}
