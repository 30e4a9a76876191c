package app.state

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

/**
 * What the shrunk code built with `new p2_2<>(composer)`: a SkippableUpdater for a layout's materializer.
 * SkippableUpdater is a Kotlin value class, so Java cannot construct it; [of] hands back the boxed instance.
 */
object p2_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> of(composer: Composer): T = SkippableUpdater<Any?>(composer) as T
}
