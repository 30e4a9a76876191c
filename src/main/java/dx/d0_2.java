package dx;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Shrinker-renamed Reflection.getOrCreateKotlinClass(Class). */
public final class d0_2 {
    private d0_2() {
    }

    public static KClass a(Class<?> javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
