package text;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

/** Shrinker outline of Kotlin's String.format(format, *args): formats with the first count arguments. */
public final class Strings {
    private Strings() {}

    public static String format(Object[] args, int count, String format, String expression) {
        String result = String.format(format, Arrays.copyOf(args, count));
        Intrinsics.checkNotNullExpressionValue(result, expression);
        return result;
    }
}
