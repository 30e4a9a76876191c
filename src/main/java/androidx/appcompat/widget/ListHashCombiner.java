package androidx.appcompat.widget;

/** Shrinker outlines under the names the callers use: hashCode step (hash + value.hashCode()) * factor. */
public final class ListHashCombiner {
    private ListHashCombiner() {}

    public static int combine(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }
}
