/*
 * Wraps text for display inside a paragraph of known direction, following the Unicode bidi scheme.
 * unicodeWrap asks the given heuristic for the text's direction. When that direction differs from
 * the context, it surrounds the text with an embedding, and it adds LRM or RLM marks before and
 * after so that neighbouring text is not reordered with it. The marks depend on getEntryDirection
 * and getExitDirection, which scan the text forward and backward with a DirectionScanner. Both
 * return -1 for left-to-right, 1 for right-to-left and 0 when the text does not decide.
 */
package text;

import android.text.SpannableStringBuilder;

public final class BidiFormatter {
    public static final String LRM_STRING = Character.toString('\u200e');
    public static final String RLM_STRING = Character.toString('\u200f');
    public static final BidiFormatter LTR_INSTANCE;
    public static final BidiFormatter RTL_INSTANCE;
    /**
     * Bit value 2 also puts a mark before the text; both shared instances set it.
     */
    public final int flags;
    public final RecyclingDirectionHelper heuristic;
    /**
     * Direction of the surrounding paragraph; it decides which marks are used and whether an
     * embedding is needed.
     */
    public final boolean isRtlContext;

    public BidiFormatter(boolean isRtlContext, int flags, FixedDirectionHelper directionHelper) {
        this.isRtlContext = (isRtlContext);
        this.flags = (flags);
        this.heuristic = (directionHelper);
    }

    // Scans forward for the direction of the first strong character or embedding.
    public static int getEntryDirection(CharSequence charSequence) {
        // For example, "123 abc" gives -1: the digits and the space settle nothing, and 'a' is
        // strong left-to-right at the outer level. An empty string gives 0.
        DirectionScanner scanner = new DirectionScanner(charSequence);
        int i = 0;
        scanner.index = 0;
        int firstNonEmptyLevel = 0;
        int lastEmbeddingDirection = 0;
        int embeddingLevel = 0;
        while (true) {
            int index = scanner.index;
            if (index < scanner.length && firstNonEmptyLevel == 0) {
                CharSequence text = scanner.text;
                byte directionality;
                // A high surrogate is read together with its low half as one code point, and the
                // index moves past both chars.
                if (Character.isHighSurrogate(scanner.lastChar = text.charAt(index))) {
                    int codePoint = Character.codePointAt(text, scanner.index);
                    int current = scanner.index;
                    scanner.index = Character.charCount(codePoint) + current;
                    directionality = Character.getDirectionality(codePoint);
                } else {
                    scanner.index++;
                    char lastChar = scanner.lastChar;
                    // Chars below U+0700 use the scanner's precomputed table instead of asking
                    // Character.
                    if (lastChar < '\u0700') {
                        directionality = DirectionScanner.DIRECTIONALITY_CACHE[lastChar];
                    } else {
                        directionality = Character.getDirectionality(lastChar);
                    }
                }
                // Values are Character's directionality constants: 0 left-to-right, 1 and 2
                // right-to-left and Arabic, 9 boundary neutral, 14 and 15 LRE and LRO, 16 and 17
                // RLE and RLO, 18 PDF.
                if (directionality != 0) {
                    if (directionality != 1 && directionality != 2) {
                        if (directionality == 9) {
                            continue;
                        }
                        switch (directionality) {
                            case 14:
                            case 15:
                                // An opening embedding raises the level and records its direction,
                                // for the case where no strong char at the outer level settles the
                                // answer.
                                embeddingLevel++;
                                lastEmbeddingDirection = -1;
                                continue;
                            case 16:
                            case 17:
                                embeddingLevel++;
                                lastEmbeddingDirection = 1;
                                continue;
                            case 18:
                                embeddingLevel--;
                                lastEmbeddingDirection = 0;
                                continue;
                            default:
                                break;
                        }
                    } else if (embeddingLevel == 0) {
                        return 1;
                    }
                } else if (embeddingLevel == 0) {
                    break;
                }
                // A neutral at the outer level stores 0 and scanning goes on. A neutral or strong
                // char inside an embedding stores the nonzero level, which ends the forward scan.
                firstNonEmptyLevel = embeddingLevel;
                continue;
            }
            if (firstNonEmptyLevel == 0) {
                return i;
            }
            // Example: RLE followed by "abc" stops at 'a' inside level 1 and returns 1, the
            // direction of the embedding that holds the text.
            if (lastEmbeddingDirection != 0) {
                return lastEmbeddingDirection;
            }
            // Otherwise the embedding that opened the stored level was closed again. Walking back,
            // each PDF raises the level, and the first LRE/LRO or RLE/RLO met at the stored level
            // gives the answer.
            while (scanner.index > 0) {
                switch (scanner.previousDirectionality()) {
                    case 14:
                    case 15:
                        if (firstNonEmptyLevel == embeddingLevel) {
                            return -1;
                        }
                        break;
                    case 16:
                    case 17:
                        if (firstNonEmptyLevel == embeddingLevel) {
                            return 1;
                        }
                        break;
                    case 18:
                        embeddingLevel++;
                        continue;
                    default:
                        continue;
                }
                embeddingLevel--;
            }
            return i;
        }
        // Reached only through the break taken for a left-to-right char at the outer level.
        return -1;
    }

    // Scans backward for the direction of the last strong character or embedding.
    public static int getExitDirection(CharSequence charSequence) {
        // Example: for RLE "abc" PDF read backward, the PDF raises the level to 1, 'c' stores
        // level 1, and reaching the RLE at that level returns 1. Plain "abc ." returns -1 at 'c',
        // because the period and the space are skipped.
        DirectionScanner scanner = new DirectionScanner(charSequence);
        scanner.index = scanner.length;
        int i = 0;
        int lastNonEmptyLevel = 0;
        outer:
        while (true) {
            int embeddingLevel = lastNonEmptyLevel;
            while (scanner.index > 0) {
                byte directionality = scanner.previousDirectionality();
                if (directionality != 0) {
                    if (directionality != 1 && directionality != 2) {
                        if (directionality == 9) {
                            continue;
                        }
                        switch (directionality) {
                            case 14:
                            case 15:
                                if (lastNonEmptyLevel == embeddingLevel) {
                                    return -1;
                                }
                                embeddingLevel--;
                                continue;
                            case 16:
                            case 17:
                                if (lastNonEmptyLevel == embeddingLevel) {
                                    return 1;
                                }
                                embeddingLevel--;
                                continue;
                            case 18:
                                embeddingLevel++;
                                continue;
                            default:
                                // Until a level is stored, a neutral stores the current level,
                                // which changes nothing at the outer level; after that, neutrals
                                // are skipped.
                                if (lastNonEmptyLevel == 0) {
                                    break;
                                }
                                continue;
                        }
                    } else {
                        if (embeddingLevel == 0) {
                            return 1;
                        }
                        if (lastNonEmptyLevel != 0) {
                            continue;
                        }
                    }
                } else {
                    if (embeddingLevel == 0) {
                        return -1;
                    }
                    if (lastNonEmptyLevel != 0) {
                        continue;
                    }
                }
                lastNonEmptyLevel = embeddingLevel;
                continue outer;
            }
            return i;
        }
    }

    public final SpannableStringBuilder unicodeWrap(CharSequence charSequence,
            RecyclingDirectionHelper directionHelper) {
        if (charSequence == null) {
            return null;
        }
        // The direction decision for the whole text comes from the caller's heuristic, not from
        // the instance's heuristic field.
        boolean isDirectionRtl = directionHelper.isDirectionRtl(charSequence, charSequence.length());
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        boolean markBefore = (this.flags & 2) != 0;
        String str2 = RLM_STRING;
        String str = LRM_STRING;
        boolean rtlContext = this.isRtlContext;
        if (markBefore) {
            boolean isRtl = (isDirectionRtl ? DirectionHeuristics.RTL : DirectionHeuristics.LTR).isDirectionRtl(charSequence,
                    charSequence.length());
            // Leading mark: LRM in a left-to-right context when the text is right-to-left or opens
            // right-to-left; RLM in a right-to-left context when the text is left-to-right or
            // opens left-to-right; otherwise nothing.
            spannableStringBuilder.append(!rtlContext && (isRtl || getEntryDirection(charSequence) == 1) ? str
                    : rtlContext && (!isRtl || getEntryDirection(charSequence) == -1) ? str2 : "");
        }
        if (isDirectionRtl != rtlContext) {
            // U+202B opens a right-to-left embedding, U+202A opens a left-to-right one, and U+202C
            // closes it.
            spannableStringBuilder.append(isDirectionRtl ? '\u202b' : '\u202a');
            spannableStringBuilder.append(charSequence);
            spannableStringBuilder.append('\u202c');
        } else {
            spannableStringBuilder.append(charSequence);
        }
        boolean isRtl = (isDirectionRtl ? DirectionHeuristics.RTL : DirectionHeuristics.LTR).isDirectionRtl(charSequence,
                charSequence.length());
        String sb = str2;
        // The trailing mark follows the same rule using the exit direction. Right-to-left text in
        // a left-to-right context comes out as LRM, RLE, text, PDF, LRM, while left-to-right "abc"
        // there is returned unchanged.
        if (!rtlContext && (isRtl || getExitDirection(charSequence) == 1)) {
            sb = str;
        } else if (!rtlContext || isRtl && getExitDirection(charSequence) != -1) {
            sb = "";
        }
        spannableStringBuilder.append(sb);
        return spannableStringBuilder;
    }

    static {
        FixedDirectionHelper directionHelper = DirectionHeuristics.FIRSTSTRONG_LTR;
        LTR_INSTANCE = new BidiFormatter(false, 2, directionHelper);
        RTL_INSTANCE = new BidiFormatter(true, 2, directionHelper);
    }
}
