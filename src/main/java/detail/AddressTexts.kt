package detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.text.TextComposables

/** The design-system caption and text with every other parameter at its default, as the address row calls them. */
internal object AddressTexts {
    @Composable
    fun StyledCaption(text: String) =
        TextComposables.INSTANCE.StyledCaption(text, null, 0, null, 0L, null, 0, 0, 0, false, currentComposer, 0, 0, 0x3FE)

    @Composable
    fun StyledText(text: String) =
        TextComposables.INSTANCE.StyledText(text, null, 0, null, 0L, null, 0, 0, 0, false, currentComposer, 0, 0, 0x3FE)
}
