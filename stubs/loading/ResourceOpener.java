// Stand-in for Glide: opens the data of a resource.
package loading;

public interface ResourceOpener {}
