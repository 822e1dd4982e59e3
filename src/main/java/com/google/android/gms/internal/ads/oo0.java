/*
 * A vo0 that forwards to a no0 delegate, unless a component and a ko in request.y are both
 * present; in that case the result is built from the component's a00 instead.
 */
package com.google.android.gms.internal.ads;

public final class oo0 implements vo0 {
    public s00 y;
    public final vo0 x;

    public oo0(no0 delegate) {
        this.x = delegate;
    }

    @Override
    public final g9.b_2 b(he0 request, uo0 parameters) {
        return a(request, parameters, null);
    }

    public final synchronized g9.b_2 a(he0 request, uo0 parameters, s00 component) {
        // b passes null here, so every call through b also clears the component that k returns.
        this.y = component;
        if (component != null && ((ko) request.y) != null) {
            a00 a00Instance = component.c();
            return a00Instance.b(a00Instance.d(m7.z_2.X((ko) request.y)));
        }
        return ((no0) this.x).a(request, parameters, component);
    }

    @Override
    public final synchronized Object k() {
        return this.y;
    }
}
