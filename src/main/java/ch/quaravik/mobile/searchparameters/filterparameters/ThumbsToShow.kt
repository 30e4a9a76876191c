/*
 * Lists which slider thumbs to show, each with a text key and a numeric id.
 */
package ch.quaravik.mobile.searchparameters.filterparameters

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonValue

@Keep
enum class ThumbsToShow(val strId: String, val id: Int) {
    LEFT_THUMB("left", 0), RIGHT_THUMB("right", 1), BOTH("both", 2);

    /**
     * Writes the enum name, for example LEFT_THUMB, rather than strId.
     */
    @JsonValue
    fun toValue(): String {
        return name
    }
}
