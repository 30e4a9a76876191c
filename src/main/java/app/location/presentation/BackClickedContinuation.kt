package app.location.presentation

import app.listing.options.TrackingEvent2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun backClicked(viewModel: LocationInputNavigator) {
    val callbacks = viewModel.callbacks
    // The close event gets the recorded screen-view event, or null if none is stored under that
    // class.
    val onClose = TrackingEvent2.SearchBarEvent.SearchBarClose(
        callbacks.screenViewEventRecorder.entries[TrackingEvent2.SearchBarEvent.SearchBarScreenView::class] as? TrackingEvent2.SearchBarEvent.SearchBarScreenView
    )
    callbacks.tracker.track(onClose)
}

/**
 * The block ConfirmLocationAction launches in the view model's scope: tracks the close. Its trailing
 * Continuation is the one the caller passes (null); the block runs in the scope launch gives it.
 */
class BackClickedContinuation(private val viewModel: LocationInputNavigator, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = backClicked(viewModel)
}
