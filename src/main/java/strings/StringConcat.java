package strings;

/** Shrinker outline of a two-part string template: the first part followed by the second. */
public final class StringConcat {
    private StringConcat() {}

    public static String concat(String first, Object second) {
        return first + second;
    }
}
