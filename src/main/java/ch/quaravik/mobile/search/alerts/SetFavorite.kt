/*
 * Toggles the favorite state of a listing item; other item kinds are ignored.
 */
package ch.quaravik.mobile.search.alerts

suspend fun setFavorite(alertResultListItem: AlertResultListItem, model: AlertsResultViewModel) {
    val item = alertResultListItem as? AlertListItem ?: return
    model.setFavoriteUseCase.toggle(item.listingId.toLong())
}
