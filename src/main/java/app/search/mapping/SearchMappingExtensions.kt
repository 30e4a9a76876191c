package app.search.mapping

import app.listing.options.ListingTier
import app.listing.options.TransactionType
import listing.ListingType
import listing.OfferType

/** SearchMappingsKt's mappings in the receiver form the Kotlin tracking code calls. */
fun ListingType.toSearchRank(): ListingTier = SearchMappingsKt.toSearchRank(this)

fun OfferType.toSortOrder(): TransactionType = SearchMappingsKt.toSortOrder(this)
