// Stand-in for Kotlin stdlib: the random number source of the platform.
package delegate;

public abstract class Delegate {}
