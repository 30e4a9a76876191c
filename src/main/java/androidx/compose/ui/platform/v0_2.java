package androidx.compose.ui.platform;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

/**
 * Shrinker-renamed AndroidCompositionLocals: LocalContext, LocalConfiguration, LocalView. LocalContext is
 * declared as a ProvidableCompositionLocal but built with staticCompositionLocalOf; callers hold it as static.
 */
public final class v0_2 {
    private v0_2() {}

    public static final StaticProvidableCompositionLocal<Context> b_5 =
            (StaticProvidableCompositionLocal<Context>) AndroidCompositionLocals_androidKt.getLocalContext();
    public static final ProvidableCompositionLocal<Context> LocalContext = b_5;
    public static final ProvidableCompositionLocal<Configuration> a_5 = AndroidCompositionLocals_androidKt.getLocalConfiguration();
    public static final ProvidableCompositionLocal<View> f_5 = AndroidCompositionLocals_androidKt.getLocalView();
}
