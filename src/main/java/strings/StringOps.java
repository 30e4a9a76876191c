/*
 * Static pass-throughs to the Kotlin standard library's StringsKt, so Java code gets replace,
 * startsWith and endsWith with an explicit ignoreCase flag and the library's matching rules
 * unchanged.
 */
package strings;

import kotlin.text.StringsKt;

/** Kotlin String functions under the names the callers use. */
public final class StringOps {
    private StringOps() {}

    /**
     * Replaces every occurrence of oldValue; with ignoreCase true, letters match regardless of
     * case.
     */
    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
