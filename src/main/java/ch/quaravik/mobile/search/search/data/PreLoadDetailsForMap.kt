/*
 * Preloads details for at most the first ten map listings and skips the call when the list is
 * empty.
 */
package ch.quaravik.mobile.search.search.data

import map.MapListing

suspend fun SearchViewModel.preLoadDetailsForMap(hgListings: List<MapListing>) {
    if (hgListings.isNotEmpty()) {
        preLoadDetailsUseCase.invoke(hgListings.take(10).map { it.id })
    }
}
