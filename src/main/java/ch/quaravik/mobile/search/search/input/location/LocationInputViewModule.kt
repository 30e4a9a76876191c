/*
 * Holds the state of a search screen's location input and exposes it as LiveData: the chosen
 * region, text suggestions, recent searches and one-off events. A picked location goes through
 * onLocationSelected, then selectLocation, which drops duplicates, then addGeoLocation, which
 * merges picks into a MultipleGeoLocation of at most MAX_SELECTED_LOCATIONS entries. A device
 * location request goes through getMyLocation, which publishes either a LocationFoundEvent or a
 * message event. Every method reads and writes the shared mutableSearchState, and a
 * MultipleGeoLocation's list is changed in place rather than replaced.
 */
package ch.quaravik.mobile.search.search.input.location

import android.app.Activity
import android.location.Location
import android.text.Editable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ch.quaravik.mobile.models.inclusionMap
import ch.quaravik.mobile.recentsearch.models.RecentSearchRepository
import ch.quaravik.mobile.search.search.tracking.SearchFragmentTracking
import ch.quaravik.mobile.searchparameters.UniversalSearchParameter
import ch.quaravik.mobile.searchparameters.locationparameters.GeoLocation
import ch.quaravik.mobile.searchparameters.locationparameters.GeoLocations
import ch.quaravik.mobile.searchparameters.locationparameters.MultipleGeoLocation
import ch.quaravik.mobile.searchparameters.locationparameters.NearByWithinRange
import ch.quaravik.mobile.searchparameters.locationparameters.PolygonArea
import ch.quaravik.mobile.searchparameters.locationparameters.RegionParameter
import ch.quaravik.mobile.searchparameters.locationparameters.data.GeoRepository
import ch.quaravik.mobile.tracking.AnalyticsEvent
import currentlocation.CurrentLocationResult
import currentlocation.CurrentLocationUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.w1_2
import kotlinx.coroutines.withContext
import locationinput.LocationEvent
import locationinput.LocationFoundEvent
import locationinput.LocationInputState
import locationinput.LocationMessageEvent
import locationinput.LocationStateObjects
import logging.ErrorLogger
import offertype.OfferTypeMapper
import querymap.CreateQueryMapUseCase
import result.ApiMessageError
import result.Success

/**
 * recentSearchRepository is used only to expose its recentSearches at construction and is not kept
 * as a field.
 */
@w1_2
class LocationInputViewModule(
        private val repository: GeoRepository,
        private val getCurrentLocationUseCase: CurrentLocationUseCase,
        private val createQueryMapUseCase: CreateQueryMapUseCase,
        recentSearchRepository: RecentSearchRepository,
) : ViewModel() {
    companion object {
        /**
         * isLocationLimitReached checks this cap: once eight locations are held, a ninth pick is
         * refused and the state is flagged instead.
         */
        const val MAX_SELECTED_LOCATIONS = 8
    }

    val recentSearches: LiveData<List<UniversalSearchParameter>> = recentSearchRepository.recentSearches

    /**
     * getMyLocation compares each new fix against this value and replaces it; a fix equal to the
     * stored one publishes nothing.
     */
    private var currentLocation: Location = Location("emptyLocation")

    private val mutableEvents = MutableLiveData<LocationEvent>()
    val events: LiveData<LocationEvent> = mutableEvents

    /**
     * Public and mutable; loadSuggestionsForInputAsync writes the result of each finished load
     * here.
     */
    val suggestions: MutableLiveData<GeoLocations> = MutableLiveData<GeoLocations>()

    var inputText = ""

    /**
     * Holds the running suggestion load so that the next call can cancel it.
     */
    private var suggestionsJob: Job? = null

    private val mutableSearchState = MutableLiveData<LocationInputState>()
    val searchState: LiveData<LocationInputState> = mutableSearchState

    private fun isLocationLimitReached(): Boolean {
        // Only a MultipleGeoLocation can reach the limit; a single GeoLocation or no state gives
        // false, so a second pick is always accepted.
        val geoLocations = (mutableSearchState.value?.regionParameter as? MultipleGeoLocation)?.geoLocations
                ?: return false
        return geoLocations.size >= MAX_SELECTED_LOCATIONS
    }

    private fun addGeoLocation(oldRegionParameter: RegionParameter?, locationToAdd: GeoLocation) {
        if (isLocationLimitReached()) {
            // The safe call keeps the existing state and sets only the flag; with no state, null
            // is passed on.
            mutableSearchState.q(mutableSearchState.value?.copy(isLocationLimitReached = true))
            return
        }

        // Picking A and then B gives MultipleGeoLocation [A, B]; a third pick C is appended to
        // that same list; no state, or any other region type, is replaced by the new location
        // alone.
        val newRegionParameter = when (oldRegionParameter) {
            is MultipleGeoLocation -> {
                oldRegionParameter.geoLocations.add(locationToAdd)
                oldRegionParameter
            }
            is GeoLocation -> MultipleGeoLocation(mutableListOf(oldRegionParameter, locationToAdd))
            else -> locationToAdd
        }
        // A fresh state is built, so any field not named here takes its constructor default.
        mutableSearchState.q(LocationInputState(goBackToSearchFragment = false, regionParameter = newRegionParameter))
    }

    private fun isSearchStateEmpty(): Boolean = mutableSearchState.value == null

    /**
     * requestCode is not read; every call emits the type 3 message event.
     */
    fun resetLocationState(requestCode: Int) {
        mutableEvents.q(LocationMessageEvent(type = 3))
    }

    fun removeSelectedItemFromList(selectedGeoLocation: GeoLocation) {
        viewModelScope.launch {
            // Read when the coroutine runs, not when the method is called.
            val regionParameter = mutableSearchState.value?.regionParameter
            when (regionParameter) {
                is GeoLocation -> mutableSearchState.q(null)
                is MultipleGeoLocation -> {
                    // A failed removal is only logged, and the emptiness check below still runs.
                    try {
                        regionParameter.geoLocations.remove(selectedGeoLocation)
                    } catch (e: Exception) {
                        ErrorLogger.logError(e, "Remove $selectedGeoLocation from List doesn't work")
                    }
                    // Removing the last entry clears the state rather than publishing an empty
                    // MultipleGeoLocation.
                    if (regionParameter.geoLocations.isEmpty()) {
                        mutableSearchState.q(null)
                    } else {
                        mutableSearchState.q(LocationInputState(
                                goBackToSearchFragment = false,
                                regionParameter = regionParameter
                        ))
                    }
                }
            }
        }
    }

    fun setRegionParameter(regionParameter: RegionParameter?) {
        mutableSearchState.q(when (regionParameter) {
            // Polygon and nearby-range regions cannot be edited here, so they clear the state just
            // as null does; every other type is wrapped unchanged.
            null, is PolygonArea, is NearByWithinRange -> null
            else -> LocationInputState(goBackToSearchFragment = false, regionParameter = regionParameter)
        })
    }

    /**
     * Returns true in both branches.
     */
    fun onActivityResult(resultCode: Int, lifecycleOwner: LifecycleOwner): Boolean {
        if (resultCode == Activity.RESULT_OK) {
            getMyLocation(lifecycleOwner)
        } else {
            mutableEvents.q(LocationMessageEvent(type = 3))
        }
        return true
    }

    fun onLocationSelected(selectedGeoLocation: GeoLocation) {
        // Only the first pick sets goBackToSearchFragment to true; later picks are merged and keep
        // it false.
        if (isSearchStateEmpty()) {
            mutableSearchState.q(LocationInputState(
                regionParameter = selectedGeoLocation,
                goBackToSearchFragment = true,
            ))
        } else {
            selectLocation(selectedGeoLocation)
        }
    }

    fun trackRecentSearch(recentSearch: UniversalSearchParameter) {
        SearchFragmentTracking.trackSearchEvent {
            searchType = AnalyticsEvent.SearchType.HISTORY
            locationTrackingId = recentSearch.regionParameter.searchArea
            searchFilter = createQueryMapUseCase.createQueryMap(
                    regionParameter = recentSearch.regionParameter,
                    chooseType = recentSearch.chooseType,
                    searchParameters = recentSearch.parameterMap
            )
            searchFilterOfferType = OfferTypeMapper.map(recentSearch.chooseType.offerType)
            // Categories are joined with commas; the value is null when chooseType has no entry in
            // inclusionMap.
            searchFilterCategories = inclusionMap[recentSearch.chooseType]?.joinToString(",")
        }
    }

    /**
     * Requests the current device location and publishes a pre-selected 'NearByWithinRange'
     * or an error event.
     */
    fun getMyLocation(lifecycleOwner: LifecycleOwner) {
        viewModelScope.launch {
            val currentResult = getCurrentLocationUseCase.getCurrentLocation(lifecycleOwner)
            when (currentResult) {
                is Success -> {
                    // A fix equal to the stored one is dropped, so no repeated LocationFoundEvent
                    // is sent.
                    if (currentResult.value != currentLocation) {
                        currentLocation = currentResult.value
                        val geoLocation = NearByWithinRange.fromLocation(currentLocation)
                        mutableEvents.q(LocationFoundEvent(geoLocation))
                    }
                }
                is ApiMessageError -> {
                    val error = currentResult.error
                    // A CurrentLocationResult with code 1 maps to a type 1 event, and any other
                    // code carries its message with type 0. The Int 2 maps to
                    // LocationStateObjects.DISABLED. Any other error becomes a default
                    // LocationMessageEvent.
                    val event = when (error) {
                        is CurrentLocationResult -> {
                            when (error.code) {
                                1 -> LocationMessageEvent(type = 1)
                                else -> LocationMessageEvent(error.message, 0)
                            }
                        }
                        is Int -> {
                            when (error) {
                                2 -> {
                                    LocationStateObjects.DISABLED
                                }
                                else -> LocationMessageEvent()
                            }
                        }
                        else -> LocationMessageEvent()
                    }
                    mutableEvents.q(event)
                }
                else -> mutableEvents.q(LocationMessageEvent(type = 3))
            }
        }
    }

    /**
     * Returns the suggestions directly and leaves suggestions, inputText and suggestionsJob
     * untouched.
     */
    suspend fun loadSuggestionsForInput(editable: Editable): GeoLocations = withContext(Dispatchers.c()) {
        repository.loadSuggestionsForInput(editable.toString())
    }

    fun loadSuggestionsForInputAsync(editable: Editable): Boolean {
        val text = editable.toString()
        // Cancelling the earlier load keeps a slow, stale response from overwriting suggestions
        // for newer text.
        suggestionsJob?.cancel()
        suggestionsJob = viewModelScope.launch {
            // Set when the load starts, so inputText can already name text whose suggestions have
            // not arrived yet.
            inputText = text
            suggestions.q(withContext(Dispatchers.c()) {
                repository.loadSuggestionsForInput(text)
            })
        }
        // Returns true on every call.
        return true
    }

    fun selectLocation(selectedGeoLocation: GeoLocation) {
        // A plain let, not a safe call, so a null region also reaches addGeoLocation and becomes
        // the single selection.
        mutableSearchState.value?.regionParameter.let {
            if (it is MultipleGeoLocation) {
                // A location already in the list, or equal to the single selection, is ignored, so
                // the state never holds duplicates.
                if (it.geoLocations.contains(selectedGeoLocation)) return
            }
            if (it is GeoLocation) {
                if (it == selectedGeoLocation) return
            }

            addGeoLocation(it, selectedGeoLocation)
        }
    }

    fun showLocationPermissionDenied() {
        mutableEvents.q(LocationMessageEvent(type = 3))
    }

    /**
     * Empty on purpose, so a caller can pass unhandled request codes here.
     */
    fun onRequestCodeIgnored(requestCode: Int) {
        // An ignored request needs no reaction.
    }

    /**
     * Behaves exactly like getMyLocation, so a refresh that returns an unchanged fix publishes
     * nothing.
     */
    fun refreshCurrentLocation(lifecycleOwner: LifecycleOwner) {
        getMyLocation(lifecycleOwner)
    }
}
