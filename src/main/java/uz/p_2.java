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
}
