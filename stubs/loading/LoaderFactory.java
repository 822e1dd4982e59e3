// Stand-in for Glide: a factory of model loaders.
package loading;

public interface LoaderFactory {
    Loader build(LoaderRegistry registry);
}
