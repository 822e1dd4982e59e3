// Stand-in for User Messaging Platform: the consent form loader: a builder provider, the form resources, and the form cached ahead.
package m7;

import java.util.concurrent.atomic.AtomicReference;

public final class l_2 {
    public final n0_2 a;
    public final AtomicReference b = new AtomicReference();
    public final AtomicReference c = new AtomicReference();

    public l_2(n0_2 builderProvider) {
        a = builderProvider;
    }
}
