// Stand-in for Glide: a key object kept in a recycling pool.
package keys;

public interface PoolKey {}
