// Stand-in for Firebase Analytics: a value of the measurement script engine.
package com.google.android.gms.internal.measurement;

public interface n_2 {
    Double f();
}
