/*
 * Groups option data under a type tag, with lists of OptionItem values and ValueRange ranges that
 * are both empty by default. Unknown JSON keys are ignored.
 */
package ch.quaravik.mobile.searchparameters.filterparameters

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

@Keep
@JsonInclude(value = JsonInclude.Include.NON_EMPTY)
@JsonIgnoreProperties(ignoreUnknown = true)
data class OptionValueWrapper(
    val type: OptionWrapperType,
    val optionValues: List<OptionItem> = listOf(),
    val ranges: List<ValueRange> = listOf()
)
