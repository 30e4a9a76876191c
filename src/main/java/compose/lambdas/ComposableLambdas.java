package compose.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** composableLambda(composer, key, tracked = true, block), typed by the caller's target (see x1.b_2). */
public final class ComposableLambdas {
    private ComposableLambdas() {}

    @SuppressWarnings("unchecked")
    public static <T> T composableLambda(Composer composer, int key, Object block) {
        return (T) ComposableLambdaKt.composableLambda(composer, key, true, block);
    }
}
