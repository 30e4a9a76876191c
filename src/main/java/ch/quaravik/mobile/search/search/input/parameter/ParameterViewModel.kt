/*
 * Holds the search filter dialog's state and exposes the listing count and a SearchState through
 * LiveData. Rent and purchase each keep their own choose type and options map, and offerType picks
 * which pair the current getters read and edit. initialize sets the region, offer type, options
 * and sort before the setters are used. Each setter edits the current side and then either only
 * reloads the count or also publishes a full SearchState. Counts come back asynchronously: the use
 * case's observeCount flow is collected from init by CountCollector, which writes into
 * mutableListingCount.
 */
package ch.quaravik.mobile.search.search.input.parameter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import mapping.mapToTrackingOfferType

import usecases.CreateQueryMapUseCase
import usecases.LoadListingCountUseCase
import usecases.withRegion

import ch.quaravik.mobile.models.inclusionMap
import ch.quaravik.mobile.search.models.ActiveSearchParameters
import ch.quaravik.mobile.search.search.input.parameter.ui.InitializationParameters
import ch.quaravik.mobile.search.search.list.ResultListSortType
import ch.quaravik.mobile.search.search.tracking.SearchCriteriaTracking
import ch.quaravik.mobile.search.search.tracking.SearchFragmentTracking
import ch.quaravik.mobile.searchparameters.filterparameters.ChooseTypes
import ch.quaravik.mobile.searchparameters.filterparameters.OfferType
import ch.quaravik.mobile.searchparameters.filterparameters.OptionItem
import ch.quaravik.mobile.searchparameters.filterparameters.ParameterConfiguration
import ch.quaravik.mobile.searchparameters.locationparameters.RegionParameter
import ch.quaravik.mobile.tracking.AnalyticsEvent

import options.hasValue

import analytics.AnalyticsTracker

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import state.SearchState

class ParameterViewModel(
    private val loadListingCount: LoadListingCountUseCase,
    private val parameterConfiguration: ParameterConfiguration,
    private val createQueryMap: CreateQueryMapUseCase
) : ViewModel() {
    private var region: RegionParameter? = null

    /**
     * Internal so CountCollector can post into it. It holds a count, or ERROR_ILLEGAL_STATE or
     * ERROR_GENERIC.
     */
    internal val mutableListingCount = MutableLiveData<Int>()
    val listingCount: LiveData<Int> = mutableListingCount

    private val mutableSearchState = MutableLiveData<SearchState>()
    val searchState: LiveData<SearchState> = mutableSearchState

    /**
     * True when the chosen sort differs from the default taken in initialize, and reported through
     * getActiveSearchParameters.
     */
    private var sortChanged = false
    private var offerType = OfferType.RENT
    private var rentChooseType = ChooseTypes.RENT_FLAT
    private var purchaseChooseType = ChooseTypes.PURCH_FLAT
    private var rentOptions = mutableMapOf<String, OptionItem>()
    private var purchaseOptions = mutableMapOf<String, OptionItem>()
    private var defaultSortType = ResultListSortType.TOP_OFFERS
    private var sortType: ResultListSortType = defaultSortType
    private var mapType: Int = 1
    private val searchCriteriaTracking: SearchCriteriaTracking = SearchCriteriaTracking()

    /**
     * False until the configuration has loaded its choose-type properties (non-null), then true.
     */
    val chooseTypesLoaded: LiveData<Boolean> = map(parameterConfiguration.chooseTypePropertiesLiveData) {
        it != null
    }

    /**
     * Both getters are evaluated on each access, so after setOfferType the same calls read and
     * write the other side's choose type and map.
     */
    private val currentChooseType get() = if (offerType == OfferType.RENT) rentChooseType else purchaseChooseType
    private val currentOptionsMap get() = if (offerType == OfferType.RENT) rentOptions else purchaseOptions

    /**
     * Collection starts at construction on the main dispatcher and runs until viewModelScope is
     * cancelled with the view model.
     */
    init {
        viewModelScope.launch(Dispatchers.Main) {
            loadListingCount.observeCount()
                .collect(CountCollector(this@ParameterViewModel))
        }
    }

    private fun refreshListingCount() {
        loadListingCount.loadCount(currentChooseType, currentOptionsMap)
    }

    /**
     * Also requests a new count, so every publish refreshes listingCount as well. While the
     * properties are not loaded, chooseTypeProperty is null and the search params and price ranges
     * become empty lists.
     */
    private fun publishSearchState() {
        loadListingCount.loadCount(currentChooseType, currentOptionsMap)
        val chooseTypeProperty = parameterConfiguration.chooseTypePropertiesLiveData.value.orEmpty()[currentChooseType]
        // priceRange pairs the "prf" and "prt" option entries, and either may be null when that
        // bound is unset.
        mutableSearchState.value = SearchState(
            offerType = offerType,
            chooseType = currentChooseType,
            optionsMap = currentOptionsMap,

            simpleSearchParams = chooseTypeProperty?.simpleSearchParams.orEmpty(),
            additionalSearchParams = chooseTypeProperty?.additionalSearchParams.orEmpty(),
            priceRanges = chooseTypeProperty?.price?.priceRange.orEmpty(),
            priceRange = currentOptionsMap["prf"] to currentOptionsMap["prt"],
            sortType = sortType,
            mapType = mapType
        )
    }

    fun getActiveSearchParameters() = ActiveSearchParameters(
        currentChooseType,
        currentOptionsMap,
        sortType,
        sortChanged,
        mapType
    )

    /**
     * With default TOP_OFFERS, passing TOP_OFFERS gives sortChanged false and any other type gives
     * true. Nothing is published here.
     */
    fun setSortType(sortType: ResultListSortType) {
        sortChanged = sortType != defaultSortType
        this.sortType = sortType
    }

    fun trackSearchEvent() {
        // The filter is the query map built from the current choose type, sort and options, with
        // the region added. Categories are the comma-joined inclusionMap entry, or null if the
        // choose type has none.
        SearchFragmentTracking.trackSearchEvent {
            setSearchType(AnalyticsEvent.SearchType.FILTERS)
            setLocationTrackingId(region?.searchArea)
            setSearchFilter(
                createQueryMap.execute(currentChooseType, sortType, currentOptionsMap)
                    .withRegion(region)
            )
            setSearchFilterOfferType(currentChooseType.offerType.mapToTrackingOfferType())
            setSearchFilterCategories(inclusionMap[currentChooseType]?.joinToString(","))
        }
    }

    fun trackInteraction(interactionGoal: AnalyticsEvent.InteractionGoal) {
        searchCriteriaTracking.trackMoreOrLess(interactionGoal, offerType)
    }

    fun trackPageView() {
        // No region means the dialog was opened from the search page (SEARCH); a region means a
        // results page (SRP).
        val pageType = if (region == null) {
            AnalyticsEvent.PageType.SEARCH
        } else {
            AnalyticsEvent.PageType.SRP
        }
        SearchFragmentTracking.trackSortingSelection(
            pageType,
            offerType.mapToTrackingOfferType(),
            sortType.createNewType(offerType)
        )
    }

    /**
     * Only the current side's options are cleared, because they belong to the previous choose
     * type; the other side stays as it was.
     */
    fun setChooseType(chooseType: ChooseTypes) {
        AnalyticsTracker.ensureStarted()

        if (offerType == OfferType.RENT) {
            rentChooseType = chooseType
            rentOptions.clear()
        } else {
            purchaseChooseType = chooseType
            purchaseOptions.clear()
        }

        publishSearchState()
    }

    /**
     * Nothing is cleared, so switching back later restores that side's earlier choose type and
     * options.
     */
    fun setOfferType(offerType: OfferType) {
        AnalyticsTracker.ensureStarted()

        this.offerType = offerType

        publishSearchState()
    }

    /**
     * Items without a value are removed, so the map holds only set filters. Only the count is
     * reloaded here; putOptionAndPublish also rebuilds the SearchState.
     */
    fun putOption(key: String, item: OptionItem) {
        if (item.hasValue()) {
            currentOptionsMap[key] = item
        } else {
            currentOptionsMap.remove(key)
        }
        refreshListingCount()
    }

    fun putOptionAndPublish(key: String, item: OptionItem) {
        AnalyticsTracker.ensureStarted()

        if (item.hasValue()) {
            currentOptionsMap[key] = item
        } else {
            currentOptionsMap.remove(key)
        }

        publishSearchState()
    }

    /**
     * Sets the current side back to its flat choose type (RENT_FLAT or PURCH_FLAT) with no
     * options.
     */
    fun resetChooseType() {
        AnalyticsTracker.ensureStarted()

        if (offerType == OfferType.RENT) {
            rentChooseType = ChooseTypes.RENT_FLAT
            rentOptions.clear()
        } else {
            purchaseChooseType = ChooseTypes.PURCH_FLAT
            purchaseOptions.clear()
        }

        publishSearchState()
    }

    /**
     * parameterMap is added with putAll, so keys already in the map that it lacks are kept. The
     * sort given here also becomes the default that setSortType compares against.
     */
    fun initialize(initializationParameters: InitializationParameters) {
        region = initializationParameters.regionParameter
        loadListingCount.setRegion(initializationParameters.regionParameter)

        offerType = initializationParameters.chooseType.offerType
        if (offerType == OfferType.RENT) {
            rentChooseType = initializationParameters.chooseType
            rentOptions.putAll(initializationParameters.parameterMap)
        } else {
            purchaseChooseType = initializationParameters.chooseType
            purchaseOptions.putAll(initializationParameters.parameterMap)
        }
        defaultSortType = initializationParameters.sortType
        sortType = initializationParameters.sortType
        mapType = initializationParameters.mapType

        publishSearchState()
        val pageType = if (initializationParameters.regionParameter == null) {
            AnalyticsEvent.PageType.SEARCH
        } else {
            AnalyticsEvent.PageType.SRP
        }
        searchCriteriaTracking.trackOpenDialog(offerType, pageType)
    }

    /**
     * Not published here; the value appears in the next SearchState or getActiveSearchParameters.
     */
    fun setMapType(mapType: Int) {
        this.mapType = mapType
    }

    companion object {
        // Posted as listing count when loading the count fails
        const val ERROR_ILLEGAL_STATE = -1
        /**
         * Posted for any error other than a BadRequest caused by an IllegalStateException.
         */
        const val ERROR_GENERIC = -2
    }
}
