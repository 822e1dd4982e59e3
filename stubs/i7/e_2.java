// Stand-in for User Messaging Platform: the runnable that hands a result on: kind 1 caches a loaded consent form, kind 21 hands an asset pack state to its manager.
package i7;

import m7.l_2;
import s8.m_2;

public final class e_2 implements Runnable {
    public final Object x;
    public final int y;
    public final Object z;

    public e_2(Object owner, int kind, Object value) {
        x = owner;
        y = kind;
        z = value;
    }

    @Override
    public final void run() {
        if (y == 1) {
            ((l_2) x).c.set(z);
        } else if (y == 21) {
            ((m_2) x).q(z);
        }
    }
}
