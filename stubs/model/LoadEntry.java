// Stand-in for Glide: a model loader's load data (source key and fetcher).
package model;

public final class LoadEntry {
    public final Object sourceKey;
    public final Fetcher fetcher;

    public LoadEntry(Object sourceKey, Fetcher fetcher) {
        this.sourceKey = sourceKey;
        this.fetcher = fetcher;
    }

    // A data fetcher; f() names the data source it reads from.
    public interface Fetcher {
        Object f();
    }
}
