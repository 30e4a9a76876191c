/*
 * Holds an optional numeric range that NumericRangeSerializer writes to JSON, and formats it for
 * display with a slash in place of a missing bound.
 */
package ch.quaravik.mobile.models

import androidx.annotation.Keep
import com.fasterxml.jackson.databind.annotation.JsonSerialize

@Keep
@JsonSerialize(using = NumericRangeSerializer::class)
data class NumericRange(
    val from: Float? = null,
    val to: Float? = null
) {
    /**
     * Both bounds give "1.0 - 5.0", only from gives "1.0 - /", only to gives "/ - 5.0", and
     * neither gives an empty string.
     */
    override fun toString(): String {
        var result: String? = null
        if (from != null) {
            if (to != null) {
                result = "$from - $to"
            }
            if (result == null) {
                result = "$from - /"
            }
        }
        if (result == null) {
            if (to != null) {
                result = "/ - $to"
            }
            if (result == null) {
                result = ""
            }
        }
        return result
    }
}
