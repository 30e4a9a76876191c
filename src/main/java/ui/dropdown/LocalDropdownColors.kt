/*
 * Dropdown field colours are built fresh from five colour resources on each read of current, so
 * every read reflects the resources at that point in composition.
 */
package ui.dropdown

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import ch.quaravik.mobile.R

/** The dropdown field's colours, read from the app's dropdown colour resources. */
object LocalDropdownColors {

    class DropdownColors(
        val background: Color,
        val border: Color,
        val placeholder: Color,
        val text: Color,
        val icon: Color,
    )

    /**
     * This is a composable getter, so it can only be read during composition, where colorResource
     * has its context.
     */
    val current: DropdownColors
        @Composable get() = DropdownColors(
            background = colorResource(R.color.dropdownBackground),
            border = colorResource(R.color.dropdownBorder),
            placeholder = colorResource(R.color.dropdownPlaceholder),
            text = colorResource(R.color.dropdownText),
            icon = colorResource(R.color.dropdownTrailingIcon),
        )
}
