// Stand-in for User Messaging Platform: the call that hands one action to one handler.
package p4;

import java.util.concurrent.Callable;
import m7.o0_2;
import org.json.JSONObject;

public final class m_2 implements Callable<Boolean> {
    public final o0_2 x;
    public final String y;
    public final JSONObject z;
    public final int A;

    public m_2(o0_2 handler, String action, JSONObject args, int kind) {
        x = handler;
        y = action;
        z = args;
        A = kind;
    }

    @Override
    public final Boolean call() {
        return x.b(y, z);
    }
}
