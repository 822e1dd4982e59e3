// Stand-in for Glide: the data fetcher's callback.
package com.bumptech.glide.load.data;

public interface d_2 {
    void b(Object data);

    void a(Exception exception);
}
