// Stand-in for Glide: the source generator that fetches data and may cache it first.
package loader;

import model.LoadEntry;

/**
 * Unlike Glide's SourceGenerator, it has no startNext, so nothing here fetches or caches.
 */
public final class CacheSourceLoader {
    public final Helper helper;
    public final Callback callback;
    public LoadEntry currentLoad;
    public Object originalKey;
    public Object dataToCache;

    public CacheSourceLoader(CachePolicy cachePolicy, Callback callback) {
        this.helper = new Helper(cachePolicy);
        this.callback = callback;
    }

    public static final class Helper {
        public final CachePolicy cachePolicy;

        public Helper(CachePolicy cachePolicy) {
            this.cachePolicy = cachePolicy;
        }
    }

    public interface Callback {
        void reschedule();

        void onFetchReady(Object key, Object data, LoadEntry.Fetcher fetcher, Object dataSource, Object originalKey);

        void onFetchFailed(Object key, Exception exception, LoadEntry.Fetcher fetcher, Object dataSource);
    }
}
