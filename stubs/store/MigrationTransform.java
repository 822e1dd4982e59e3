// Stand-in for AndroidX DataStore: the migrations' update step; the store applies it and queues each migration's clean-up in workers.
package store;

import java.util.List;

public final class MigrationTransform {
    public final List migrations;
    public final List workers;
    public final Object completion;

    public MigrationTransform(List migrations, List workers, Object completion) {
        this.migrations = migrations;
        this.workers = workers;
        this.completion = completion;
    }
}
