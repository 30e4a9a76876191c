/*
 * Turns filter changes into a stream of listing counts. Each parameter change is published to a
 * trigger source. Collectors of observeListingCount map every published value to a search request
 * built with the stored region, query the repository, and wrap the outcome as a Resource. The
 * region must be set through setRegionParameter before parameters arrive; otherwise the fetch
 * yields a BadRequest instead of a repository call.
 */
package ch.quaravik.mobile.search.usecase

import ba.BadRequest
import ba.Result2
import ba.Success
import cc.CreateRequestUseCase
import cc.LoadListingCountUseCase
import cc.SearchQuery
import ch.quaravik.mobile.search.search.list.ResultListSortType
import ch.quaravik.mobile.searchparameters.filterparameters.ChooseTypes
import ch.quaravik.mobile.searchparameters.filterparameters.OptionItem
import ch.quaravik.mobile.searchparameters.locationparameters.RegionParameter
import ch.quaravik.mobile.utils.SimpleTriggerDataSource
import dd.Resource
import kotlinx.coroutines.w1_2
import kotlinx.coroutines.x1_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import pa.QuaravikRepository

@w1_2
@x1_2
class LoadListingCountUseCaseImpl(
    private val quaravikRepo: QuaravikRepository,
    private val createRequestUseCase: CreateRequestUseCase
) : LoadListingCountUseCase {

    /**
     * Read when each published value is fetched, not when it is published, and setting it
     * publishes nothing, so a new region only affects counts for parameters published afterwards.
     */
    private var region: RegionParameter? = null

    private val triggerSource: SimpleTriggerDataSource<ListingCountParams> = SimpleTriggerDataSource()

    override fun onParametersChanged(chooseType: ChooseTypes, parameterMap: Map<String, OptionItem>) {
        triggerSource.publish(ListingCountParams(chooseType, parameterMap))
    }

    override fun setRegionParameter(regionParameter: RegionParameter?) {
        region = regionParameter
    }

    override fun observeListingCount(): Flow<Resource<Int>> = flow {
        triggerSource.asFlow()
            .map { params ->
                fetchListingCount(params)
            }.collect { result ->
                emit(
                    if (result is Success) {
                        Resource.fromSuccess(result)
                    } else {
                        Resource.fromResult(result)
                    }
                )
            }
    }

    private suspend fun fetchListingCount(params: ListingCountParams): Result2<Int> {
        // The return inside the elvis leaves fetchListingCount with a BadRequest when no region is
        // set, so no request is built. Otherwise the sort is fixed to TOP_OFFERS.
        return (region ?: return BadRequest(IllegalStateException("no region parameter set"), null)).let { regionParameter ->
            createRequestUseCase.createRequest(
                SearchQuery(regionParameter, params.chooseType, ResultListSortType.TOP_OFFERS, null, params.parameterMap)
            ).let { searchRequest ->
                quaravikRepo.getListingCount(searchRequest)
            }
        }
    }

    inner class ListingCountParams(
        val chooseType: ChooseTypes,
        val parameterMap: Map<String, OptionItem>
    )

}
