package app.util;

/** Blank check of the detail sections: true when the text has only whitespace. */
public final class TextUtils {
    private TextUtils() {}

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
