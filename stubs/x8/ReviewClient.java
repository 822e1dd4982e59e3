// Stand-in for Play Review: the client of the review service; no service is reached.
package x8;

import android.content.Context;

public final class ReviewClient {
    public final Context context;

    public ReviewClient(Context context) {
        this.context = context;
    }
}
