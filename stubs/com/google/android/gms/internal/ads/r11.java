// Stand-in for Google Mobile Ads: a task whose result is its future.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class r11 extends FutureTask<Object> {
    public r11(Callable callable) {
        super(callable);
    }
}
