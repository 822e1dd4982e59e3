// Stand-in for Play Services Measurement: a receiver that waits a limited time for one answer of the measurement service.
package com.google.android.gms.internal.measurement;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class e0_2 {
    private final CountDownLatch received = new CountDownLatch(1);
    private String answer;

    public void a(String answer) {
        this.answer = answer;
        received.countDown();
    }

    public String p0(long timeoutMs) {
        try {
            received.await(timeoutMs, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return answer;
    }
}
