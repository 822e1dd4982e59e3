// Stand-in for AndroidX Room: EntityDeletionOrUpdateAdapter, a DELETE statement bound from an entity.
package app.persistence;

import persistence.Database;
import persistence.SharedStatement;
import storage.SqlStatement;

public abstract class DeletionAdapter extends SharedStatement {
    public DeletionAdapter(Database database) {
        super(database);
    }

    public int delete(Object entity) {
        SqlStatement statement = acquire();
        try {
            bind(statement, entity);
            return statement.executeUpdateDelete();
        } finally {
            release(statement);
        }
    }
}
