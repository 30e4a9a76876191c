/*
 * Shows a street and city as one address that stays on one line or wraps the city below via
 * AddressRowMeasurePolicy, and passes the joined address to a callback on long press. The street
 * gets a trailing comma and space only when it is not blank, so a blank street shows and reports
 * just the city.
 */
package detail

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.Layout
import detail.AddressTexts as TextComposables

@Composable
fun SmgOverflowingAddress(
    modifier: Modifier = Modifier,
    street: String,
    city: String,
    onAddressLongClicked: (String) -> Unit,
)
{
    val fullAddress  = if (street.isNotBlank()) "$street, $city" else city
    val paddedStreet = if (street.isNotBlank()) "$street, " else ""

    Box(
        modifier = modifier.fillMaxWidth()
            .pointerInput(fullAddress, onAddressLongClicked) {
                detectTapGestures(onLongPress = { onAddressLongClicked(fullAddress) })
            },
    ) {
        Layout(
            measurePolicy = AddressRowMeasurePolicy,
            content = {
                TextComposables.StyledCaption(text = paddedStreet)
                TextComposables.StyledText(text = city)
            }
        )
    }
}
