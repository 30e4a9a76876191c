package app.typography;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

/** The label colours local; with no provider, reads get a default AppColors. */
public final class AppColorsLocals {
    public static final StaticProvidableCompositionLocal<AppColors> localAppColors =
            new StaticProvidableCompositionLocal<>(AppColors::new);
}
