package pw;

import java.util.Map;

import kotlin.collections.MapsKt;

/** Shrinker-renamed kotlin.collections statics: {@link #a} is emptyMap(). */
public final class a0_2 {
    private a0_2() {}

    public static final Map a = MapsKt.emptyMap();
}
