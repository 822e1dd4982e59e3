// Stand-in for AndroidX DataStore: Serializer, how a store reads and writes its file.
package store;

public interface DataSerializer {
}
