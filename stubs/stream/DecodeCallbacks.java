// Stand-in for Glide: the downsampler's decode callbacks.
package stream;

import android.graphics.Bitmap;

import pool.BitmapStore;

public interface DecodeCallbacks {
    void onObtainBounds();

    void onDecodeComplete(Bitmap bitmap, BitmapStore bitmapStore);
}
