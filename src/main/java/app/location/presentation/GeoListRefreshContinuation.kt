/*
 * Waits ten milliseconds, then asks the given FocusRequester to take focus.
 */
package app.location.presentation

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

suspend fun geoListRefresh(callback: FocusRequester) {
    delay(10L)
    callback.requestFocus()
}
