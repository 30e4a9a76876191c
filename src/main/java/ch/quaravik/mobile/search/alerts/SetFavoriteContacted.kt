/*
 * Marks a listing item's favorite as contacted with the given contact type; non-listing items
 * return without action.
 */
package ch.quaravik.mobile.search.alerts

import ch.quaravik.mobile.models.ContactType

suspend fun setFavoriteContacted(alertResultListItem: AlertResultListItem, model: AlertsResultViewModel, type: ContactType) {
    val item = alertResultListItem as? AlertListItem ?: return
    model.setFavoriteUseCase.setContacted(item.listingId.toLong(), type)
}
