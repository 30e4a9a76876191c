package androidx.compose.animation

import androidx.compose.ui.Modifier

/** Shrinker-renamed AnimationModifierKt statics: [a] is Modifier.animateContentSize() with its default spec. */
object c_2 {
    @JvmStatic
    fun a(modifier: Modifier): Modifier = modifier.animateContentSize()
}
