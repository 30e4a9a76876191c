/*
 * Holds one filter's selectable items, unit, and optional lowest and highest item, read from JSON
 * with defaults.
 */
package ch.quaravik.mobile.searchparameters.filterparameters

import androidx.annotation.Keep
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

@Keep
data class Option(
    @JsonDeserialize(using = OptionIdTypesDeserializer::class)
    val optionsId: OptionIdTypes = OptionIdTypes.NOTHING,
    val optionsList: List<OptionItem> = arrayListOf(),
    val optionsUnit: String = "",
    val minOptionItem: OptionItem? = null,
    val maxOptionItem: OptionItem? = null
)
