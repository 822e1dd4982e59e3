// Stand-in for Guava: ImmutableList, here only the empty list.
package app.collect;

import java.util.AbstractList;

public final class d1_2 extends AbstractList {
    public static final d1_2 B = new d1_2();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int size() {
        return 0;
    }
}
