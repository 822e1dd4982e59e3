// Stand-in for Glide: the shrunk class holding the checkNotNull helpers (and a base the code subclasses with a kind).
package com.bumptech.glide;

public class c_2 {
    public c_2(int kind) {
    }

    public static Object b(Object value) {
        return k(value);
    }

    public static Object k(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static String h(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }
}
