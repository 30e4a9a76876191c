package pw;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Shrinker-merged statics (library part): kotlin.collections map helpers. */
public final class i0_2 {
    private i0_2() {
    }

    /** mapCapacity(expectedSize) */
    public static int e0(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** build() of a map made by buildMap's builder: the read-only map */
    public static <K, V> Map<K, V> d0(Map<K, V> builder) {
        return MapsKt.build(builder);
    }

    /** mapOf(pair) */
    public static <K, V> Map<K, V> f0(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }
}
