// Stand-in for Firebase Analytics: the event handed to a measurement callback.
package com.google.android.gms.internal.measurement;

import measure.PlanItemBinding;

public final class j5_2 {
    public final PlanItemBinding event;

    public j5_2(PlanItemBinding event) {
        this.event = event;
    }
}
