// Stand-in for Kotlin stdlib: a random number source backed by a java.util.Random.
package platform;

import delegate.Delegate;

import java.util.Random;

public abstract class RandomProvider extends Delegate {
    public abstract Random getRandom();
}
