package app.theme

import androidx.compose.runtime.ProvidableCompositionLocal

/** TypographyLocals.localTypographyAsset, typed for Kotlin callers. */
@Suppress("UNCHECKED_CAST")
val LocalTypography: ProvidableCompositionLocal<SmgTypographyAsset>
    get() = TypographyLocals.localTypographyAsset as ProvidableCompositionLocal<SmgTypographyAsset>
