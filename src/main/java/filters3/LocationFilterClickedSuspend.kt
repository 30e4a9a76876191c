package filters3

import app.listing.options.TrackingEvent2.SearchSubmitEvent

class LocationFilterClickedSuspend(private val viewModel: FiltersViewModel) {
    suspend operator fun invoke() {
        val filterRepository = viewModel.filterRepository
        // The parent is null when no search screen view was tracked before.
        filterRepository.trackEvent(
            SearchSubmitEvent.OpenLocation(
                filterRepository.trackingContext.entries[SearchSubmitEvent.SearchSubmitScreenView::class] as? SearchSubmitEvent.SearchSubmitScreenView
            )
        )

    }
}
