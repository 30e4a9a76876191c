package oh;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Shrinker outline of Updater.set for the compound key hash: remember the hash, then apply the setter. */
public final class g_2 {
    private g_2() {}

    public static <T> void c(int remembered, Composer composer, int value, Function2<T, Integer, Unit> block) {
        composer.updateRememberedValue(remembered);
        composer.apply(value, block);
    }
}
