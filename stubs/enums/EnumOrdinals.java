// Stand-in for AndroidX DataStore: the ordinal of an enum held as an int (value 1 is ordinal 0).
package enums;

public final class EnumOrdinals {
    public static int ordinal(int value) {
        return value - 1;
    }
}
