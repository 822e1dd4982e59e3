// Stand-in for User Messaging Platform: the registry keys.
package measure;

public final class ServiceKeys {
    public static final Object key = new Object();
}
