package x1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Shrinker-renamed composableLambda(composer, key, tracked = true, block). The result is typed by the caller's
 * target (a composable content Function2/Function3/...), as the shrunk code passed it on unchecked.
 */
public final class b_2 {
    private b_2() {}

    @SuppressWarnings("unchecked")
    public static <T> T b(Composer composer, int key, Object block) {
        return (T) ComposableLambdaKt.composableLambda(composer, key, true, block);
    }
}
