package ranges;

import kotlin.ranges.RangesKt;

/** Kotlin's coerceIn under the names the callers use. */
public final class MathUtils {
    private MathUtils() {}

    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static double clampDouble(double value, double min, double max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
