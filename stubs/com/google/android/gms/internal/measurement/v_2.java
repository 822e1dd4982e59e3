// Stand-in for Firebase Analytics: a declaration step of the measurement script engine.
package com.google.android.gms.internal.measurement;

import script.Scope;

public interface v_2 {
    Scope k(n_2 value);
}
