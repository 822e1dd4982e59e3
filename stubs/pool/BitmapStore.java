// Stand-in for Glide: the bitmap pool.
package pool;

import android.graphics.Bitmap;

public interface BitmapStore {
    void put(Bitmap bitmap);
}
