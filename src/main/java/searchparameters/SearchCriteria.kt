package searchparameters

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * The criteria of a stored search as SearchSummaryBuilder reads them; every entry but the property
 * type is optional (criteria without one are not read: no summary), and an absent one leaves its summary line out.
 */
@Serializable
data class SearchCriteria(
    @JvmField val transactionType: String? = null,
    @JvmField val propertyType: String,
    @JvmField val propertySubTypes: List<String>? = null,
    @JvmField val onlyWithPrice: Boolean? = null,
    @JvmField val price: @Serializable(with = NumberRangeSerializer::class) NumberRange? = null,
    @JvmField val pricePerSqm: @Serializable(with = NumberRangeSerializer::class) NumberRange? = null,
    @JvmField val rooms: @Serializable(with = NumberRangeSerializer::class) NumberRange? = null,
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
