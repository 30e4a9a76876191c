/*
 * Static helpers that pass Kotlin's runtime null checks and equality test on to Intrinsics, so
 * Java callers raise the same exceptions Kotlin's own checks would.
 */
package dx;

import kotlin.jvm.internal.Intrinsics;

/** Shrinker-renamed Kotlin null checks and equality: each member hands on to {@link Intrinsics}. */
public final class k_2 {
    private k_2() {}

    public static void h(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /**
     * True when both are null or first.equals(second) holds.
     */
    public static boolean c(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void g(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void o(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void e(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
