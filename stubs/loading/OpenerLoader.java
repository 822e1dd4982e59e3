// Stand-in for Glide: a model loader that reads through a resource opener.
package loading;

public class OpenerLoader implements Loader {
    public final int kind;
    public final ResourceOpener opener;

    public OpenerLoader(int kind, ResourceOpener opener) {
        this.kind = kind;
        this.opener = opener;
    }
}
