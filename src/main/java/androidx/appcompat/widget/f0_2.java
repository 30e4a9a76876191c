package androidx.appcompat.widget;

/** Shrinker outline of a string template: prefix + value + suffix. */
public final class f0_2 {
    private f0_2() {}

    public static String b(String prefix, float value, String suffix) {
        return prefix + value + suffix;
    }
}
