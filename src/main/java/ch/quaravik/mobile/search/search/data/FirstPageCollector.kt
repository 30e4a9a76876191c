/*
 * Turns each Resource emitted by the first-page listing load into a screen state on the model's
 * stateLiveData. A loading value goes straight through as LoadingState, and errors map to
 * ApiErrorState or ErrorState. A success builds the first page's list: either an empty-result
 * item, or result rows with optional ads, a header, a paging row and an alert row. It then hands
 * the listings to updateVasListings before publishing SearchResultsState.
 */
package ch.quaravik.mobile.search.search.data

import ch.quaravik.mobile.featureflag.FeatureFlag
import ch.quaravik.mobile.search.search.list.SearchResultCallback
import ch.quaravik.mobile.search.search.list.recyclerview.CreateAlertItem
import ch.quaravik.mobile.search.search.list.recyclerview.EmptyListItem
import ch.quaravik.mobile.search.search.list.recyclerview.HeaderItem
import ch.quaravik.mobile.search.search.list.recyclerview.ListItem
import ch.quaravik.mobile.search.search.list.recyclerview.PageLoadingItem
import ch.quaravik.mobile.searchparameters.filterparameters.OptionItem
import ch.quaravik.mobile.utils.Status
import features.FeatureFlagChecker
import flow.FlowCollector
import helpers.ApiError
import helpers.ApiMessageError
import helpers.DeviceHelper
import helpers.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import locale.LocaleHolder
import resource.Resource
import state.ApiErrorState
import state.ErrorState
import state.LoadingState
import state.SearchResultsState
import state.addAdItems
import usecase.ListingsLoadingResult

/**
 * Holds no state of its own; every emitted value is read and written through the shared
 * SearchViewModel.
 */
internal class FirstPageCollector(private val model: SearchViewModel) : FlowCollector<Resource<Any>> {

    override suspend fun emit(value: Resource<Any>) = with(model) {
        when (value.status) {
            Status.LOADING -> stateLiveData.q(LoadingState)
            Status.SUCCESS -> {
                val result = value.result as Success<ListingsLoadingResult>

                val searchResultPage = result.data
                val totalNumberOfResults = searchResultPage.totalCount
                val reachedEndOfList = !searchResultPage.hasMore
                val results = searchResultPage.listings
                loadFirstDetailsStatic(results)

                val items = ArrayList<ListItem>()
                if (results.isEmpty()) {
                    // With no listings, an empty-list item is added only when the device is
                    // online; offline, the published list stays empty.
                    if (DeviceHelper(getApplicationContext().get()).isOnline()) {
                        // A selected region makes the empty state offer alert creation; without
                        // one it offers location input instead.
                        val actionType = if (regionParameterState.f() != null) {
                            SearchResultCallback.ActionType.CREATE_ALERT
                        } else {
                            SearchResultCallback.ActionType.OPEN_LOCATION_INPUT
                        }
                        items.add(EmptyListItem(type = actionType, reachedEndOfList = reachedEndOfList))
                    }
                } else {
                    // Result rows are built inside withContext on the dispatcher returned by
                    // Dispatchers.c(), and emit resumes with the finished rows afterwards.
                    val resultItems = withContext(Dispatchers.c()) {
                        createResultItemsStatic(results)
                    }
                    items.addAll(resultItems)

                    if (FeatureFlagChecker.isEnabled(FeatureFlag.Ads)) {
                        // resultsTotalCount receives the size of this page, not totalCount; the
                        // category and room-range values come from the "lan" and "obt" filter
                        // entries and are null when those entries are absent.
                        addAdItems(
                            items = items,
                            offerType = chooseType.offerType,
                            resultsTotalCount = results.size,
                            selectedCategoryValue = (filterParametersStatic["lan"] as OptionItem?)?.value,
                            selectedPropertyTypeValue = chooseType,
                            selectedRoomRangeValue = (filterParametersStatic["obt"] as OptionItem?)?.value,
                            selectedRegion = regionParameterState.f(),
                            selectedFilters = filterParametersStatic.mapValues { it.value.value },
                            localizedContext = getApplicationContext().get()?.let {
                                it.createConfigurationContext(LocaleHolder.localizedConfiguration(it))
                            },
                        )
                    }

                    // Inserted at index 0 only after ads are added, so the header is first in the
                    // list whatever addAdItems placed.
                    items.add(0, HeaderItem(totalAmount = totalNumberOfResults))

                    // Example: 20 listings of 150 total adds the paging row; 20 of 20 does not,
                    // and neither does any page holding 1000 or more listings.
                    if (results.size < totalNumberOfResults && results.size < 1000) {
                        items.add(PageLoadingItem)
                    }

                    // The alert row goes last, after any paging row, and depends only on hasMore
                    // being false.
                    if (reachedEndOfList) {
                        items.add(CreateAlertItem(listViewPool = listItemLayoutProvider.alertLayoutId))
                    }
                }

                model.updateVasListings(results)
                stateLiveData.q(
                    SearchResultsState(
                        results = items,
                        totalNumberOfResults = totalNumberOfResults,
                        region = regionParameterState.f(),
                        reachedEndOfList = reachedEndOfList,
                    ),
                )
            }
            // ApiError maps to ApiErrorState, ApiMessageError to an ErrorState carrying its
            // messageArg cast to Int, and anything else to a plain ErrorState.
            Status.ERROR -> {
                when (val error = value.result) {
                    is ApiError -> stateLiveData.q(ApiErrorState)
                    is ApiMessageError -> stateLiveData.q(
                        ErrorState(messageArg = error.messageArg as Int),
                    )
                    else -> stateLiveData.q(ErrorState())
                }
            }
        }
    }
}
