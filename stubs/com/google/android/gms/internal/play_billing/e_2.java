// Stand-in for Play Billing: the library's ImmutableList (u copyOf).
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;

public final class e_2 extends AbstractList {
    public final Object[] items;

    public e_2(Object[] items) {
        this.items = items;
    }

    /**
     * Keeps null elements, unlike ImmutableList.copyOf, which throws on them.
     */
    public static e_2 u(Collection elements) {
        return new e_2(new ArrayList(elements).toArray());
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
