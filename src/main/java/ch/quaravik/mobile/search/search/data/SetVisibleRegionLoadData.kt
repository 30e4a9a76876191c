package ch.quaravik.mobile.search.search.data

import ch.quaravik.mobile.R
import ch.quaravik.mobile.searchparameters.locationparameters.NearByWithinRange

import com.google.android.gms.maps.model.LatLngBounds

import region.RegionSizeChecker

import state.WarningState

/**
 * Sets the actual visible region as a new search parameter and triggers loading.
 *
 * @param visibleRegion LatLngBounds of the current map region.
 */
internal suspend fun SearchViewModel.setVisibleRegionLoadData(visibleRegion: LatLngBounds) {
    val regionParameter = NearByWithinRange.fromBounds(visibleRegion)

    // A region that is too large only shows a warning. The stored region stays as it was and
    // nothing loads.
    if (RegionSizeChecker.isTooLarge(regionParameter)) {
        // Inform the UI
        stateLiveData.q(WarningState(warningMessageRes = R.string.search_region_too_big_warning))
    } else {
        // Use new search parameter & refresh
        regionParameterState.q(regionParameter)

        // This runs only after the new region parameter has been stored.
        loadData()
    }
}
