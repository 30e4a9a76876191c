package cb;

/** Shrinker outline of a string template: first + second. */
public final class a_2 {
    private a_2() {}

    public static String d(String first, String second) {
        return first + second;
    }
}
