// Stand-in for Glide: the shrunk class holding the checkArgument / checkState helpers and a completed-task helper.
package com.bumptech.glide;

import tasks.CompletedResult;

public final class d_2 {
    public static void i(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void h(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void n(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static CompletedResult x(Object result) {
        return new CompletedResult(result);
    }
}
