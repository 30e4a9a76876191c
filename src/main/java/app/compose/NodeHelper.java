package app.compose;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Shrinker outlines under the names the callers use: Updater.set of the compound key hash (remember, then apply). */
public final class NodeHelper {
    private NodeHelper() {}

    public static <T> void writeIntAndField(int remembered, Composer composer, int value, Function2<T, Integer, Unit> block) {
        composer.updateRememberedValue(remembered);
        composer.apply(value, block);
    }
}
