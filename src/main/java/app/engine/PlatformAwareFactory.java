package app.engine;

import base.PlatformFactory;
import delegate.Delegate;
import delegate.LegacyDelegate;
import random.ThreadLocalRandomSource;

public class PlatformAwareFactory extends PlatformFactory {
    @Override
    public final Delegate createDelegate() {
        // Levels 33 and below get LegacyDelegate; for example, level 33 takes the legacy branch.
        Integer level = PlatformVersion.level;
        // An unknown level or level 34 and above gets the thread-local source
        return (level == null || level >= 34) ? new ThreadLocalRandomSource() : new LegacyDelegate();
    }
}
