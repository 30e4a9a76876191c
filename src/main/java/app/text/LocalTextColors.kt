package app.text

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color

/** The text colours local (TextAssetHolder.textAssetFactory) for Kotlin callers. */
val LocalTextColors: ProvidableCompositionLocal<SmgTextAsset>
    get() = TextAssetHolder.localTextColors()

/** The text colour as a Compose Color. */
val SmgTextAsset.color: Color
    get() = Color(textColor.toULong())
