package callbacks;

import persistence.Database;

/**
 * The callback AppDatabase registers on its builder. It has no work of its own, so create and open
 * keep Room's defaults.
 */
public final class AppDatabaseCallback extends Database.Callback {
}
