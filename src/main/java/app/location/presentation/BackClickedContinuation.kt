package app.location.presentation

import app.listing.options.TrackingEvent2

suspend fun backClicked(viewModel: LocationInputNavigator) {
    val callbacks = viewModel.callbacks
    // The close event gets the recorded screen-view event, or null if none is stored under that
    // class.
    val onClose = TrackingEvent2.SearchBarEvent.SearchBarClose(
        callbacks.screenViewEventRecorder.entries[TrackingEvent2.SearchBarEvent.SearchBarScreenView::class] as? TrackingEvent2.SearchBarEvent.SearchBarScreenView
    )
    callbacks.tracker.track(onClose)
}
