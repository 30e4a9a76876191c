/*
 * Applies a newly chosen region: clearing it shows the no-location state, otherwise a copy is
 * stored and data reloads.
 */
package ch.quaravik.mobile.search.search.data

import ch.quaravik.mobile.searchparameters.locationparameters.RegionParameter
import state.SearchState

suspend fun SearchViewModel.setNewLocation(regionParameter: RegionParameter?) {
    if (regionParameter == null) {
        regionParameterState.value = null
        stateLiveData.value = SearchState.NO_LOCATION
    } else {
        regionParameterState.value = regionParameter.createCopy()
        loadDataSuspend()
    }
}
