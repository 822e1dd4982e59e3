// Stand-in for Glide: a model loader.
package loading;

public interface Loader {}
