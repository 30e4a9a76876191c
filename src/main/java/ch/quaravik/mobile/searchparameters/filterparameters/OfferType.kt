/*
 * Separates rent from purchase listings, giving each a numeric id and a label string.
 */
package ch.quaravik.mobile.searchparameters.filterparameters

import androidx.annotation.Keep
import androidx.annotation.StringRes
import ch.quaravik.mobile.searchparameters.R
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
enum class OfferType(
    val id: Int,
    @StringRes val stringId: Int
) {

    /**
     * In JSON the constants appear as "RENT" and "PURCH", so PURCHASE reads from "PURCH" and not
     * from its own name.
     */
    @JsonProperty("RENT") RENT(0, R.string.rent),
    @JsonProperty("PURCH") PURCHASE(1, R.string.sale)

}
