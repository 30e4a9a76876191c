/*
 * Flips a listing item's watchlist state and records the outcome with both the TDA tracker and the
 * alert analytics, using the item's offer type; non-listing items are ignored.
 */
package ch.quaravik.mobile.search.alerts

import ch.quaravik.mobile.search.alerts.tracking.AlertsTracking
import ch.quaravik.mobile.tracking.tda.TdaEventName
import mapper.OfferTypeMapper
import tracker.TdaTracker

suspend fun updateFavoriteItem(alertResultListItem: AlertResultListItem, model: AlertsResultViewModel) {
    val item = alertResultListItem as? AlertListItem ?: return
    // True when the listing is now on the watchlist.
    val result = model.setFavoriteUseCase.updateFavorite(item.listingId.toLong())
    // Additions and removals send separate event names, so the branch must follow the use case's
    // result.
    if (result) {
        TdaTracker.track(TdaEventName.ADD_WATCHLIST)
        AlertsTracking.addToFavourites(item.listingId, OfferTypeMapper.toOfferType(item.offerType3))
    } else {
        TdaTracker.track(TdaEventName.REMOVE_WATCHLIST)
        AlertsTracking.removeFromFavourites(item.listingId, OfferTypeMapper.toOfferType(item.offerType3))
    }
}
