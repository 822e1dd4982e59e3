// Stand-in for Glide: the registry of model loaders.
package loading;

public class LoaderRegistry {}
