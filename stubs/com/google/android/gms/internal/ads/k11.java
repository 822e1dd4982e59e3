// Stand-in for Google Mobile Ads: a repeated task; its future ends only when it fails or is cancelled.
package com.google.android.gms.internal.ads;

import java.util.concurrent.FutureTask;

public final class k11 extends FutureTask<Object> {
    public k11(Runnable runnable) {
        super(runnable, null);
    }

    @Override
    public void run() {
        if (!runAndReset() && !isDone()) {
            cancel(false);
        }
    }
}
