// Stand-in for AndroidX Core: the bidi directionality scanner of BidiFormatter.
package text;

public final class DirectionScanner {
    public static final byte[] DIRECTIONALITY_CACHE = new byte[0x700];
    public final CharSequence text;
    public final int length;
    public int index;
    public char lastChar;

    static {
        for (int i = 0; i < DIRECTIONALITY_CACHE.length; i++) {
            DIRECTIONALITY_CACHE[i] = Character.getDirectionality(i);
        }
    }

    public DirectionScanner(CharSequence text) {
        this.text = text;
        this.length = text.length();
    }

    /** Steps back over one code point and returns its directionality. */
    public byte previousDirectionality() {
        lastChar = text.charAt(index - 1);
        if (Character.isLowSurrogate(lastChar)) {
            int codePoint = Character.codePointBefore(text, index);
            index -= Character.charCount(codePoint);
            return Character.getDirectionality(codePoint);
        }
        index--;
        // Unlike BidiFormatter's scanner, markup is never skipped here: there is no HTML mode, so
        // tags and entities count as text.
        return lastChar < 0x700 ? DIRECTIONALITY_CACHE[lastChar] : Character.getDirectionality(lastChar);
    }
}
