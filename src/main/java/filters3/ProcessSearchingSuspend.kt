/*
 * Handles "show results" for FiltersViewModel: without locations in the current search it only
 * sets the location error text; otherwise it refreshes the repository, tracks the submit, saves
 * the search as recent and sends SearchSubmitted.
 */
package filters3

import app.filterevents.FiltersEvent
import ch.quaravik.mobile.R

class ProcessSearchingSuspend(private val viewModel: FiltersViewModel) {
    suspend operator fun invoke() {
       viewModel.state.value.run {
            if (currentSearchParams!!.locations.isEmpty()) {
                viewModel.updateState(copy(locationFilterError = viewModel.resourceProvider.getString(R.string.Search_noLocationErrorText)))
            }
            else {
                viewModel.filterRepository.refresh()
                viewModel.sendTrackingUseCase.trackSubmitSearch()
                viewModel.geoLocationUseCase.addOrUpdate(currentSearchParams)
                viewModel.events.send(FiltersEvent.SearchSubmitted)
            }

        }
    }
}
