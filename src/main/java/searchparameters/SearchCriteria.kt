package searchparameters

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * The criteria of a stored search as SearchSummaryBuilder reads them; every entry is optional (no property type: any,
 * which has no type word), and an absent one leaves its summary line out. Each is read under the name the app's alert
 * criteria carry (SearchQueryConverter writes them from the search's query under SearchTagMapper's API keys: the
 * create request's search_criteria); the alternative names are the app's search tags (a recent search's query).
 */
@OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
@Serializable
data class SearchCriteria(
    @SerialName("offerType") @JvmField val transactionType: String? = null,
    @JvmField val propertyType: String = "",
    @JvmField val propertySubTypes: List<String>? = null,
    @SerialName("isPriceDefined") @JvmField val onlyWithPrice: Boolean? = null,
    @SerialName("priceRange") @JsonNames("monthlyRent", "purchasePrice") @JvmField val price: @Serializable(with = NumberRangeSerializer::class) NumberRange? = null,
    @SerialName("yearlyRentPerSqmRange") @JvmField val pricePerSqm: @Serializable(with = NumberRangeSerializer::class) NumberRange? = null,
    @SerialName("numberOfRooms") @JvmField val rooms: @Serializable(with = NumberRangeSerializer::class) NumberRange? = null,
    @SerialName("surfaceLivingRange") @JsonNames("livingSpace") @JvmField val livingSpace: @Serializable(with = NumberRangeSerializer::class) NumberRange? = null,
    @SerialName("surfaceUsableRange") @JvmField val usableSpace: @Serializable(with = NumberRangeSerializer::class) NumberRange? = null,
    @SerialName("surfacePropertyRange") @JsonNames("lotSize") @JvmField val lotSize: @Serializable(with = NumberRangeSerializer::class) NumberRange? = null,
    @SerialName("volumeRange") @JvmField val volume: @Serializable(with = NumberRangeSerializer::class) NumberRange? = null,
    @SerialName("buildYearRange") @JsonNames("yearBuilt") @JvmField val yearBuilt: @Serializable(with = NumberRangeSerializer::class) NumberRange? = null,
    @JvmField val floorType: String? = null,
    @SerialName("facilitiesRequired") @JvmField val facilities: List<String>? = null,
    @SerialName("locations") @JvmField val location: List<String>? = null,
    @JvmField val radius: Int? = null,
)

private object NumberRangeSerializer : KSerializer<NumberRange> by NumberRange.Companion.serializer()
