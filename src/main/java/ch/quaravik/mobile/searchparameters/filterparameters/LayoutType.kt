/*
 * Pairs a view type with its parameters; both default when absent.
 */
package ch.quaravik.mobile.searchparameters.filterparameters

import androidx.annotation.Keep

@Keep
data class LayoutType(
    val type: ViewTypes = ViewTypes.SUB_TITLE,
    val parameters: Parameter = Parameter()
)
