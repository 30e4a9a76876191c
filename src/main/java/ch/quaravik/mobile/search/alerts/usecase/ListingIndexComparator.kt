package ch.quaravik.mobile.search.alerts.usecase

import ch.quaravik.mobile.models.HgListing
import kotlin.comparisons.compareValues

/**
 *  Simple comparator which compares [HgListing] based on their index in the provided map.
 */
class ListingIndexComparator(private val indexById: Map<String, Int>) : Comparator<HgListing> {
    /**
     * A missing id gives null, which compareValues orders before every index.
     */
    override fun compare(o1: HgListing, o2: HgListing): Int = compareValues(
        indexById[o1.id], indexById[o2.id]
    )
}
