/*
 * Tags an OptionValueWrapper. In JSON, Jackson uses "optionValues" and "ranges" for these
 * constants instead of their names.
 */
package ch.quaravik.mobile.searchparameters.filterparameters

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
enum class OptionWrapperType {
    @JsonProperty("optionValues")
    OPTION_VALUES,

    @JsonProperty("ranges")
    RANGES
}
