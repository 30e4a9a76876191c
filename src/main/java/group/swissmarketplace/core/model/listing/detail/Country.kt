package group.swissmarketplace.core.model.listing.detail

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Country of a listing's address; [code] is the lower-case ISO code (an unknown country has none). */
@Serializable
enum class Country(@JvmField val code: String) {
    @SerialName("CH") CH("ch"),
    @SerialName("LI") LI("li"),
    @SerialName("DE") DE("de"),
    @SerialName("FR") FR("fr"),
    @SerialName("IT") IT("it"),
    @SerialName("AT") AT("at"),
    @SerialName("UNKNOWN") UNKNOWN("")
}
