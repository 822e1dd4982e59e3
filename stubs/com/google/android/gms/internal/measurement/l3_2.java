// Stand-in for Play Billing: the billing client's event logger (w failures, z successes), written to the log; merged with it, User Messaging Platform's consent form builder (component y, resources z); and Play Review's ReviewManager over a ReviewClient (a).
package com.google.android.gms.internal.measurement;

import android.app.Activity;
import android.util.Log;

import androidx.emoji2.text.s_2;

import com.google.android.gms.internal.play_billing.x1_2;

public final class l3_2 {
    public final Object a;
    public Object y;
    public m7.m_2 z;

    public l3_2(Object a) {
        this.a = a;
    }

    public void w(x1_2 event) {
        Log.w("BillingLogger", "failure: " + event);
    }

    public void z(x1_2 event) {
        Log.d("BillingLogger", "success: " + event);
    }

    /** Review: requestReviewFlow, done at once; its result is the review info. */
    public s_2 n() {
        return s_2.done(new Object());
    }

    /** Review: launchReviewFlow, which ends at once without showing anything. */
    public s_2 m(Activity activity, Object reviewInfo) {
        return s_2.done(null);
    }
}
