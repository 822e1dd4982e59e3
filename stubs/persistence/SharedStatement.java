// Stand-in for AndroidX Room: SharedSQLiteStatement, the statement that the entity adapters compile and bind.
package persistence;

import storage.SqlStatement;

public abstract class SharedStatement {
    public final Database database;

    public SharedStatement(Database database) {
        this.database = database;
    }

    public abstract String createQuery();

    public abstract void bind(SqlStatement statement, Object entity);

    public SqlStatement acquire() {
        database.assertNotMainThread();
        return new SqlStatement(database.getWritableDatabase().compileStatement(createQuery()));
    }

    public void release(SqlStatement statement) {
        statement.close();
    }
}
