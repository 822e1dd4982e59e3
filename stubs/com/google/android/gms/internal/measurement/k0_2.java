// Stand-in for Play Services Measurement: the receiver of a bundle answer.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public interface k0_2 {
    void a(Bundle result);
}
