package ch.quaravik.mobile.search.search.data

import ch.quaravik.mobile.models.HgListing
import kotlin.math.min

// Preloads details in batches: the first 15 items, then up to item 40, then up to item 80.
private suspend fun SearchViewModel.loadFirstDetails(list: List<HgListing>) {
    if (list.isNotEmpty()) {
        preLoadDetailsSuspend(list.subList(0, min(15, list.size)).map { it.id })
    }

    // min caps each end at list.size, e.g. 30 items give batches 0–14 and 15–29.
    if (list.size > 15) {
        preLoadDetailsSuspend(list.subList(15, min(40, list.size)).map { it.id })
    }

    if (list.size > 40) {
        preLoadDetailsSuspend(list.subList(40, min(80, list.size)).map { it.id })
    }
}
