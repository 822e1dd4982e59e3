// Stand-in for AndroidX SQLite: SupportSQLiteOpenHelper.Factory.
package sqlite;

public interface OpenHelperFactory {
    DatabaseHelper buildSource(HelperConfig configuration);
}
