/*
 * Resolves a region's location name, stores it on the parameter, then emits that parameter.
 */
package ch.quaravik.mobile.search.search.data

import androidx.lifecycle.LiveDataScope
import ch.quaravik.mobile.searchparameters.locationparameters.RegionParameter

suspend fun SearchViewModel.currentRegionParameter(liveData: LiveDataScope<RegionParameter?>, parameter: RegionParameter?) {
    // With null, resolving is skipped and null is still emitted.
    parameter?.geoLocationName = resolveAddressUseCase.resolveRegionParameterName(parameter)
    liveData.emit(parameter)
}
