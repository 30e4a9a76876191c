/*
 * Each extension passes its receiver unchanged to the matching SearchMappingsKt function and
 * returns that function's result.
 */
@file:JvmName("SearchMappingExtensions")

package app.search.mapping

import app.listing.options.ListingTier
import app.listing.options.MoveInTiming
import app.listing.options.TransactionType
import com.google.maps.android.compose.MapType
import java.time.LocalDate
import listing.ListingType
import listing.OfferType

/* SearchMappingsKt's mappings in the extension form their Kotlin callers use. */

fun OfferType.toSortOrder(): TransactionType = SearchMappingsKt.toSortOrder(this)

fun LocalDate.toDateRecency(): MoveInTiming = SearchMappingsKt.toDateRecency(this)

fun ListingType.toSearchRank(): ListingTier = SearchMappingsKt.toSearchRank(this)

/**
 * The receiver is the Maps Compose MapType and the result is the app's own MapType, so the result
 * type is written fully qualified.
 */
fun MapType.toPriceLevel(): app.listing.options.MapType = SearchMappingsKt.toPriceLevel(this)
