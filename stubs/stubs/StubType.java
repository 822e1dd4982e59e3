// Stand-in for Google Mobile Ads: a type the shrinker left with no members; only null reaches it.
package stubs;

public final class StubType {
}
