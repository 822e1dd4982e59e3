// Stand-in for Glide: a model loader over a context (flag 0 or 1 picks its source).
package loader;

import android.content.Context;

import loading.Loader;

public final class ContextLoader implements Loader {
    public final Context context;
    public final int flag;

    public ContextLoader(Context context, int flag) {
        this.context = context;
        this.flag = flag;
    }
}
