/*
 * Checks that PlatformAwareFactory, at Robolectric's default API level, returns a
 * ThreadLocalRandomSource wrapping the calling thread's ThreadLocalRandom.
 */
package app.engine;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.ThreadLocalRandom;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import random.ThreadLocalRandomSource;

@RunWith(RobolectricTestRunner.class)
public class PlatformAwareFactoryTest {
    @Test
    public void platformFactoryGivesTheThreadLocalRandomOnThisApiLevel() {
        ThreadLocalRandomSource source = (ThreadLocalRandomSource) new PlatformAwareFactory().defaultPlatformRandom();
        // ThreadLocalRandom.current() gives the same object on every call, so equality proves
        // which generator is wrapped.
        assertEquals(ThreadLocalRandom.current(), source.getImpl());
    }
}
