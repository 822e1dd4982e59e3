// Stand-in for AndroidX Lifecycle: MutableLiveData, a value that is handed to its observers while their owner lives.
package androidx.lifecycle;

import java.util.ArrayList;

public class MutableLiveData {
    static final Object NOT_SET = new Object();

    Object value = NOT_SET;
    final ArrayList<Object[]> observers = new ArrayList<>();

    public void setValue(Object newValue) {
        value = newValue;
        for (Object[] entry : new ArrayList<>(observers)) {
            deliver(entry);
        }
    }

    public Object getValue() {
        return value == NOT_SET ? null : value;
    }

    /** An observer gets the current value at once, if there is one, and every later one. */
    public void observe(LifecycleOwner owner, Observer observer) {
        Object[] entry = {owner, observer};
        observers.add(entry);
        if (value != NOT_SET) {
            deliver(entry);
        }
    }

    final void deliver(Object[] entry) {
        if (((LifecycleOwner) entry[0]).isDestroyed()) {
            observers.remove(entry);
            return;
        }
        ((Observer) entry[1]).onChanged(value);
    }
}
