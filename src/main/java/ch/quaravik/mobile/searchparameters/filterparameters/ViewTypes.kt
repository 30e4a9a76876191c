/*
 * Enumerates the kinds of filter control, each with a numeric id. Jackson reads and writes each
 * constant by its JsonProperty name; for example, "dropDown" maps to DROPDOWN.
 */
package ch.quaravik.mobile.searchparameters.filterparameters

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
enum class ViewTypes(val id: Int) {
    @JsonProperty("rangeBar")
    RANGE_BAR(0),

    @JsonProperty("dropDown")
    DROPDOWN(1),

    @JsonProperty("datePicker")
    DATE_PICKER(2),

    @JsonProperty("checkBox")
    CHECKBOX(3),

    @JsonProperty("subTitle")
    SUB_TITLE(4),

    @JsonProperty("doubleDropDown")
    DOUBLE_DROPDOWN(5);
}
