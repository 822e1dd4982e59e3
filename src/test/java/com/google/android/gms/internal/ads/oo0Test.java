/*
 * Checks the two paths of oo0: b without a component yields the request itself and leaves k null,
 * while a with a component yields the request's y and makes k return that component.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class oo0Test {
    @Test
    public void aPreloadedRequestWithoutAComponentGoesToTheDelegate() {
        oo0 loader = new oo0(new no0());
        he0 request = new he0(new ko());
        assertSame(request, loader.b(request, new uo0()).get());
        assertNull(loader.k());
        s00 component = new s00();
        assertSame(request.y, loader.a(request, new uo0(), component).get());
        assertSame(component, loader.k());
    }
}
