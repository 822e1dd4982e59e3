// Stand-in for AndroidX DataStore: the serializer's when-mapping from a Value case (by ordinal) to its branch.
package preferences;

public final class ValueCaseMapping {
    /** BOOLEAN 1, FLOAT 2, INTEGER 4, LONG 5, STRING 6, STRING_SET 7, DOUBLE 3, VALUE_NOT_SET 8. */
    public static final int[] cases = {1, 2, 4, 5, 6, 7, 3, 8};
}
