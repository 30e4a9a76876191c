package android.support.v4.media.session;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Shrinker outline of Updater.set for the compound key hash (same as oh.g_2.c). */
public final class a_2 {
    private a_2() {}

    public static <T> void d(int remembered, Composer composer, int value, Function2<T, Integer, Unit> block) {
        composer.updateRememberedValue(remembered);
        composer.apply(value, block);
    }
}
