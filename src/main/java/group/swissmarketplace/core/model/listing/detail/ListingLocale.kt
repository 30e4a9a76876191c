package group.swissmarketplace.core.model.listing.detail

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** The "prices" element of a listing: a buy price and/or a rent, in [currency]. */
@Serializable
data class ListingLocale(
    @JvmField @Serializable(with = BuyKSerializer::class) val buy: Buy? = null,
    @JvmField val currency: String? = null,
    @JvmField @Serializable(with = RentKSerializer::class) val rent: Rent? = null
) {
    object PricesSerializer : KSerializer<ListingLocale> by ListingLocale.serializer()
}

internal object BuyKSerializer : KSerializer<Buy> by Buy.Companion.serializer()
internal object RentKSerializer : KSerializer<Rent> by Rent.Companion.serializer()
