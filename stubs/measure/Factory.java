// Stand-in for User Messaging Platform: a provider.
package measure;

public interface Factory {
    Object create();
}
