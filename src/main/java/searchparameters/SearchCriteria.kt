package searchparameters

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * The criteria of a stored search as SearchSummaryBuilder reads them; every entry is optional (no property type: any,
 * which has no type word), and
 * an absent one leaves its summary line out. The alternative names are the app's search tags (a recent search's query).
 */
@OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
@Serializable
data class SearchCriteria(
    @JsonNames("offerType") @JvmField val transactionType: String? = null,
    @JvmField val propertyType: String = "",
    @JvmField val propertySubTypes: List<String>? = null,
    @JsonNames("isPriceDefined") @JvmField val onlyWithPrice: Boolean? = null,
    @JsonNames("monthlyRent", "purchasePrice") @JvmField val price: @Serializable(with = NumberRangeSerializer::class) NumberRange? = null,
    @JvmField val pricePerSqm: @Serializable(with = NumberRangeSerializer::class) NumberRange? = null,
    @JsonNames("numberOfRooms") @JvmField val rooms: @Serializable(with = NumberRangeSerializer::class) NumberRange? = null,
    @JvmField val livingSpace: @Serializable(with = NumberRangeSerializer::class) NumberRange? = null,
    @JvmField val usableSpace: @Serializable(with = NumberRangeSerializer::class) NumberRange? = null,
    @JvmField val lotSize: @Serializable(with = NumberRangeSerializer::class) NumberRange? = null,
    @JvmField val volume: @Serializable(with = NumberRangeSerializer::class) NumberRange? = null,
    @JvmField val yearBuilt: @Serializable(with = NumberRangeSerializer::class) NumberRange? = null,
    @JvmField val floorType: String? = null,
    @JvmField val facilities: List<String>? = null,
    @JvmField val location: List<String>? = null,
    @JvmField val radius: Int? = null,
)

private object NumberRangeSerializer : KSerializer<NumberRange> by NumberRange.Companion.serializer()
