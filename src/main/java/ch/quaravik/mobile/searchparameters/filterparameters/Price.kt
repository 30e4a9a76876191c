/*
 * Holds price filter settings read from JSON. Unknown keys are ignored, and rangeFileId is decoded
 * by OptionIdTypesDeserializer. Empty values are left out when the object is written.
 */
package ch.quaravik.mobile.searchparameters.filterparameters

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
data class Price(
    @JsonDeserialize(using = OptionIdTypesDeserializer::class)
    val rangeFileId: OptionIdTypes = OptionIdTypes.NOTHING,
    val shortThousand: Boolean = false,
    val shortMil: Boolean = false,
    var priceRange: List<OptionItem> = listOf()
)
