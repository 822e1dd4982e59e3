// Stand-in for AndroidX DataStore: InitializerApi, through which the migrations update the stored data.
package store;

public interface MigrationApi {
    Object updateData(MigrationTransform transform);
}
