// Stand-in for Kotlin stdlib: the common base of match results.
package collections;

public abstract class SequenceBase {}
