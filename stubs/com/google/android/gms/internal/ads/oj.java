// Stand-in for Google Mobile Ads: the listener of an app event with its parameters.
package com.google.android.gms.internal.ads;

import java.util.Map;

public interface oj {
    void b(String eventType, Map params);
}
