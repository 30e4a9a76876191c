/*
 * Forwards screen entry to the callbacks' screen-view tracking for the given offer type.
 */
package app.location.presentation

import listing.OfferType

suspend fun screenEntered(viewModel: LocationInputNavigator, offerType: OfferType) {
    viewModel.callbacks.trackScreenView(offerType)
}
