package androidx.appcompat.widget;

/** Shrinker outline of a string template: first + second + third. */
public final class n1_2 {
    private n1_2() {}

    public static String a(String first, Object second, String third) {
        return first + second + third;
    }
}
