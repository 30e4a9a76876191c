/*
 * Returns the composable that renders each snackbar. It reads the BasicSnackbar visuals from the
 * snackbar data and the current geo-location state, then draws either an icon message or plain
 * text, with the same bottom padding applied to both.
 */
package app.location.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.locationsearch.state.GeoLocationState
import app.snackbar.model.BasicSnackbar
import app.snackbar.model.SnackbarView
import app.theme.SmgDimens
import androidx.compose.runtime.currentComposer

// Snackbar content; gets extra bottom padding while locations are selected.
fun snackbarHostLambda(state: State<GeoLocationState>): @Composable (SnackbarData) -> Unit = { data ->
    val basic = data.visuals as BasicSnackbar
    val bottom = if (state.value.selectedLocationList.isNotEmpty()) SmgDimens.getDimen64().dp else 0.dp
    if (basic.leadingIconRes != null) {
        // The icon variant is chosen only when the visuals carry a leading icon resource, which is
        // drawn beside the message.
        SnackbarView.instance.SnackbarMessage(Modifier.padding(bottom = bottom), basic.leadingIconRes!!, basic.message, currentComposer, 0, 0)
    } else {
        // The text-only variant is used for snackbars without an icon and shares the same padding
        // modifier.
        SnackbarView.instance.SnackbarText(Modifier.padding(bottom = bottom), basic.message, 0L, 0L, currentComposer, 0, 12)
    }
}
