// Stand-in for Kotlin stdlib: the platform implementations.
package base;

import delegate.Delegate;

public abstract class PlatformFactory {
    public abstract Delegate createDelegate();
}
