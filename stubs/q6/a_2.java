// Stand-in for Google Mobile Ads: the query-info generator of a WebView.
package q6;

import android.content.Context;
import android.webkit.WebView;

public final class a_2 {
    public final Context a;
    public final WebView b;

    public a_2(Context context, WebView webView) {
        a = context;
        b = webView;
    }
}
