package pw;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Shrinker-merged statics (library part): kotlin.collections map builders. */
public final class j0_2 {
    private j0_2() {
    }

    /** mapOf(vararg pairs) */
    public static <K, V> Map<K, V> j0(Pair<? extends K, ? extends V>[] pairs) {
        return MapsKt.mapOf(pairs);
    }

    /** linkedMapOf(vararg pairs) */
    @SafeVarargs
    public static <K, V> LinkedHashMap<K, V> k0(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.linkedMapOf(pairs);
    }
}
