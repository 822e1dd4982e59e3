// Stand-in for Play Core: the asset pack manager: its session states, its main-thread handler, its service provider and the last pack state.
package s8;

import android.os.Handler;
import android.os.Looper;
import app.support2.r0_2;
import v8.n_2;

public final class m_2 {
    public final r0_2 g = new r0_2();
    public final Handler o = new Handler(Looper.getMainLooper());
    public final Object i;
    public Object p;

    public m_2(n_2 serviceProvider) {
        i = serviceProvider;
    }

    public final void q(Object packState) {
        p = packState;
    }
}
