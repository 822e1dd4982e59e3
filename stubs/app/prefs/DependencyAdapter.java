// Stand-in for AndroidX Work: the insertion adapter of the dependency table, kept with its database.
package app.prefs;

import persistence.Database;

public final class DependencyAdapter {
    public final Object owner;
    public final Database database;
    public final int kind;

    public DependencyAdapter(Object owner, Database database, int kind) {
        this.owner = owner;
        this.database = database;
        this.kind = kind;
    }
}
