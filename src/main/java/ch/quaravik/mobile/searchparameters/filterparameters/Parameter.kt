/*
 * Holds display settings read from JSON: which thumbs to show, pin flags, colour, thumb radius and
 * default values. Every field has a default, so absent keys keep it.
 */
package ch.quaravik.mobile.searchparameters.filterparameters

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

@JsonInclude(value = JsonInclude.Include.NON_EMPTY)
@JsonIgnoreProperties(ignoreUnknown = true)
data class Parameter(
    @JsonDeserialize(using = ThumbsToShowDeserializer::class)
    val thumbToShow: ThumbsToShow = ThumbsToShow.LEFT_THUMB,
    val showPin: Boolean = false,
    val shadowPin: Boolean = false,
    val color: String = "#ff33B5E5",
    val thumbRadius: Float = 6.0f,
    val leftDefaultValue: String = "",
    val rightDefaultValue: String = ""
)
