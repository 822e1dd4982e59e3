// Stand-in for Google Mobile Ads: the wrapper that hands full-screen content events to a FullScreenContentCallback.
package remote;

import com.bumptech.glide.f_2;

public final class ContentCallbackWrapper {
    public final f_2 callback;

    public ContentCallbackWrapper(f_2 callback) {
        this.callback = callback;
    }
}
