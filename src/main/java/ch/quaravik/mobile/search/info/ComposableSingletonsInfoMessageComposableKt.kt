/*
 * Holds one composable lambda that builds a RemoteUiData with only its localized text set and
 * renders it through InfoMessageComposable.
 */
package ch.quaravik.mobile.search.info

import androidx.compose.runtime.Composable
import ch.quaravik.mobile.search.search.data.RemoteUiData
import ch.quaravik.mobile.searchparameters.locationparameters.LocalizedString

/**
 * As an object, lambda1 is created once and every caller shares that same instance.
 */
object ComposableSingletonsInfoMessageComposableKt {

    // info message with a clickable part
    val lambda1: @Composable () -> Unit = {
        val clickableInfoMessage = RemoteUiData(null, null, LocalizedString(null, null, "Click |here|.", null, null), null, null, null)
        InfoMessageComposable(clickableInfoMessage)
    }
}
