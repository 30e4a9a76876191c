package az;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** Shrinker-renamed stringResource(id). */
public final class a_2 {
    private a_2() {}

    public static String w(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** A number as text without a trailing ".0" (numberformat's trimTrailingZeros). */
    public static String l(double value) {
        return numberformat.NumberFormatKt.trimTrailingZeros(value);
    }
}
