package uz;

import kotlin.text.StringsKt;

/** Shrinker-renamed kotlin.text statics, under the names their callers use. */
public final class p_2 {
    private p_2() {}

    /** removePrefix; the callers pass the prefix first and the text second. */
    public static String s0(String prefix, String text) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** trim: the text without leading and trailing whitespace. */
    public static CharSequence J0(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** indexOf(other, startIndex, ignoreCase) with the defaults mask (bit 1 startIndex, bit 2 ignoreCase). */
    public static int l0(CharSequence text, String other, int startIndex, boolean ignoreCase, int defaults) {
        return StringsKt.indexOf(text, other, (defaults & 2) != 0 ? 0 : startIndex, (defaults & 4) == 0 && ignoreCase);
    }
}
