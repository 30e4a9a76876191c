/*
 * Serializable listing record holding an optional creation date, plus a named serializer that
 * forwards to the generated one.
 */
package group.swissmarketplace.core.model.listing.detail

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** The "meta" element of a listing. */
@Serializable
data class AvailabilityInfo(@JvmField val creationDate: String? = null) {
    object MetaSerializer : KSerializer<AvailabilityInfo> by AvailabilityInfo.serializer()
}
