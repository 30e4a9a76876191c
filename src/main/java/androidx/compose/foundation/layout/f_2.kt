package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

/** Shrinker-renamed androidx.compose.foundation.layout aspect-ratio modifier (AspectRatioKt) on the bare Modifier. */
object f_2 {
    @JvmStatic
    fun a(ratio: Float): Modifier = Modifier.aspectRatio(ratio)
}
