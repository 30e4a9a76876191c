package ch.quaravik.mobile.search.alerts

import listing.ClusterItem

suspend fun preLoadDetails(hgListings: List<ClusterItem>, model: AlertsResultViewModel) {
    // Empty input returns here, so preLoad never receives an empty list.
    if (hgListings.isEmpty()) return
    // Only the details of the first ten listings are preloaded.
    model.preLoadDetailsUseCase.preLoad(hgListings.take(10).map { it.id })
}
