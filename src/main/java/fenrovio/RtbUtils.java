package fenrovio;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Shrinker outline of Updater.set for the compound key hash, under the name the detail sections use (android.support.v4.media.session.a_2.d). */
public final class RtbUtils {
    private RtbUtils() {}

    public static <T> void writeIntAndField(int remembered, Composer composer, int value, Function2<T, Integer, Unit> block) {
        android.support.v4.media.session.a_2.d(remembered, composer, value, block);
    }
}
