/*
 * Describes one filter view read from JSON: its field, name, layout, two parameter names and
 * options decoded by OptionsDeserializer. Unknown keys are ignored.
 */
package ch.quaravik.mobile.searchparameters.filterparameters

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
data class ViewType(
    val field: String = "",
    val nameId: String = "",
    val layoutType: LayoutType = LayoutType(),
    val parameterName1: String = "",
    val parameterName2: String = "",
    @JsonDeserialize(using = OptionsDeserializer::class)
    val options: Option = Option()
)
