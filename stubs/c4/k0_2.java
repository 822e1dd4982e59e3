// Stand-in for User Messaging Platform: the consent-information holder: its main-thread handler and its form loader.
package c4;

import android.os.Handler;
import m7.l_2;

public final class k0_2 {
    public final Object A;
    public final Object D;

    public k0_2(Handler handler, l_2 formLoader) {
        A = handler;
        D = formLoader;
    }
}
