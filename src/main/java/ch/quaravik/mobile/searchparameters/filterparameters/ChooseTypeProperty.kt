/*
 * Describes one listing category as read through Jackson: its offer type, price settings, and the
 * basic and extra search fields. Empty values are left out when it is written.
 */
package ch.quaravik.mobile.searchparameters.filterparameters

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonInclude

@Keep
@JsonInclude(JsonInclude.Include.NON_EMPTY)
data class ChooseTypeProperty(
    val chooseType: String = "",
    val offerType: OfferType = OfferType.RENT,
    val price: Price = Price(),
    val simpleSearchParams: List<ViewType> = emptyList(),
    val additionalSearchParams: List<ViewType> = emptyList()
)
