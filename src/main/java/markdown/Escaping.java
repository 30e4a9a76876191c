package markdown;

/**
 * Backslash escapes of Markdown (CommonMark): any ASCII punctuation character may be escaped.
 */
public final class Escaping {
    private static final String ESCAPABLE = "!\"#$%&'()*+,-./:;<=>?@[\\]^_`{|}~";

    private Escaping() {
    }

    /** Whether the character at index exists and may follow a backslash as an escape. */
    public static boolean isEscapable(int index, CharSequence text) {
        return index < text.length() && ESCAPABLE.indexOf(text.charAt(index)) >= 0;
    }
}
