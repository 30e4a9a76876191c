package filters3

import app.listing.options.SearchSubmitEvent

class LocationFilterClickedSuspend(private val viewModel: FiltersViewModel) {
    suspend operator fun invoke() {
        val filterRepository = viewModel.filterRepository
        // Params is null when the tracking context holds no entry of that type.
        filterRepository.trackEvent(
            SearchSubmitEvent.Location.SearchOpenLocation(
                filterRepository.trackingContext.values[SearchSubmitEvent.Location.Params::class] as? SearchSubmitEvent.Location.Params
            )
        )

    }
}
