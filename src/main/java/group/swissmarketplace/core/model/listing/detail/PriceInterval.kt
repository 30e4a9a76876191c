package group.swissmarketplace.core.model.listing.detail

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Interval a rent is paid for; [label] is its wire name (as the legacy PriceInterval). */
@Serializable
enum class PriceInterval(@JvmField val label: String) {
    @SerialName("DAY") Day("DAY"),
    @SerialName("MONTH") Month("MONTH"),
    @SerialName("ONETIME") Onetime("ONETIME"),
    @SerialName("WEEK") Week("WEEK"),
    @SerialName("YEAR") Year("YEAR")
}
