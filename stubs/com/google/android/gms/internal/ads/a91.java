// Stand-in for Google Mobile Ads: its string helpers that join text and numbers.
package com.google.android.gms.internal.ads;

public final class a91 {
    public static String f(String text, int number) {
        return text + number;
    }

    public static String h(StringBuilder builder, int number, String text) {
        builder.append(number);
        builder.append(text);
        return builder.toString();
    }
}
