package androidx.activity;

/** Shrinker outline of a data-class hashCode step: (hash + value.hashCode()) * factor. */
public final class b_2 {
    private b_2() {}

    public static int a(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }
}
