package app.engine;

import kotlin.internal.PlatformImplementations;
import kotlin.random.FallbackThreadLocalRandom;
import kotlin.random.Random;
import random.ThreadLocalRandomSource;

public class PlatformAwareFactory extends PlatformImplementations {
    @Override
    public final Random defaultPlatformRandom() {
        // Levels 33 and below get FallbackThreadLocalRandom; for example, level 33 takes the legacy branch.
        Integer level = PlatformVersion.level;
        // An unknown level or level 34 and above gets the thread-local source
        return (level == null || level >= 34) ? new ThreadLocalRandomSource() : new FallbackThreadLocalRandom();
    }
}
