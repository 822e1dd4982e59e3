// Stand-in for AndroidX Collection: ArrayMap.
package collection;

public class CompactMap extends java.util.HashMap {
}
