// Stand-in for AndroidX Room: InvalidationTracker, here only the record of the database's tables.
package o3;

import java.util.Map;

import persistence.Database;

public final class l_2 {
    public final Database database;
    public final String[] tableNames;

    public l_2(Database database, Map shadowTables, Map viewTables, String... tableNames) {
        this.database = database;
        this.tableNames = tableNames;
    }
}
