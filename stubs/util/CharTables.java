// Stand-in for Glide: shared character tables.
package util;

public final class CharTables {
    public static final char[] DIGITS = "0123456789abcdef".toCharArray();
}
