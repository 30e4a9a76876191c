package format;

/** Shrinker outline: the two texts joined. */
public final class TextFormatter {
    private TextFormatter() {
    }

    public static String combine(String first, String second) {
        return first + second;
    }
}
