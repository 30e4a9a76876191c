package androidx.fragment.app;

/** Shrinker outline of a string template: first + second + third. */
public final class m_2 {
    private m_2() {}

    public static String b(String first, String second, String third) {
        return first + second + third;
    }
}
