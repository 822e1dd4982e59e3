// Stand-in for Glide: the shrunk class holding the checkNotEmpty helper (and a base the code subclasses with a kind).
package com.bumptech.glide;

public class c_2 {
    public c_2(int kind) {
    }

    public static String checkNotEmpty(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }
}
