// Stand-in for Firebase Analytics: a function of the measurement script engine.
package com.google.android.gms.internal.measurement;

import java.util.List;

import script.Scope;

public interface m_2 {
    n_2 a(Scope scope, List arguments);
}
