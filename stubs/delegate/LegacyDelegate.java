// Stand-in for Kotlin stdlib: the random number source used below API 34.
package delegate;

public final class LegacyDelegate extends Delegate {}
