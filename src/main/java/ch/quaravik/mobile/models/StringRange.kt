/*
 * Optional lower and upper string bounds, written to JSON by StringRangeSerializer, which leaves
 * out any null bound.
 */
package ch.quaravik.mobile.models

import androidx.annotation.Keep
import com.fasterxml.jackson.databind.annotation.JsonSerialize

@Keep
@JsonSerialize(using = StringRangeSerializer::class)
internal data class StringRange (
        val from: String? = null,
        val to: String? = null
)
