// Stand-in for AndroidX Room: DatabaseConfiguration (a context, b file name, c open-helper factory).
package o3;

import android.content.Context;

import java.util.List;

import sqlite.OpenHelperFactory;

public final class c_2 {
    public final Context a;
    public final String b;
    public final OpenHelperFactory c;
    public final List callbacks;

    public c_2(Context a, String b, OpenHelperFactory c, List callbacks) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.callbacks = callbacks;
    }
}
