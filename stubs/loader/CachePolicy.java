// Stand-in for Glide: the disk cache strategy.
package loader;

public final class CachePolicy {
    public final boolean cacheData;

    public CachePolicy(boolean cacheData) {
        this.cacheData = cacheData;
    }

    // Data from a remote source is cached when the policy caches data.
    public final boolean isDataCacheable(Object dataSource) {
        return cacheData && "REMOTE".equals(String.valueOf(dataSource));
    }
}
