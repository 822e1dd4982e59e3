// Stand-in for AndroidX Room: EntityInsertionAdapter, an INSERT statement bound from an entity.
package persistence;

public abstract class InsertAdapter extends SharedStatement {
    public InsertAdapter(Database database) {
        super(database);
    }
}
