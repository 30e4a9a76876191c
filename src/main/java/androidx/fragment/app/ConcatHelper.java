package androidx.fragment.app;

/** Shrinker outlines under the names the callers use: string template prefix + value + suffix. */
public final class ConcatHelper {
    private ConcatHelper() {}

    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }
}
