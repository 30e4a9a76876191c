/*
 * Fills a GTM tracking parameter object for a search over the visible map area. An instance
 * captures the map bounds and the view model when built, and as a function type it can be passed
 * wherever a (GtmTrackingParameters) -> Unit callback is expected. Each call overwrites the given
 * object's fields with values read from the view model at that moment.
 */
package ch.quaravik.mobile.search.search.data

import offertype.OfferTypeMapper

import searchfilter.SearchFilterFormatter

import ch.quaravik.mobile.models.inclusionMap
import ch.quaravik.mobile.searchparameters.locationparameters.NearByWithinRange
import ch.quaravik.mobile.searchparameters.locationparameters.RegionParameter
import ch.quaravik.mobile.tracking.AnalyticsEvent
import ch.quaravik.mobile.tracking.gtm.GtmTrackingParameters

import com.google.android.gms.maps.model.LatLngBounds

/**
 * Provides [GtmTrackingParameters] for search in visible region event.
 *
 * Calculates parameters from the visible region.
 */
internal class TrackSearchEvent(
    private val visibleRegion: LatLngBounds,
    private val model: SearchViewModel,
) : (GtmTrackingParameters) -> Unit {

    override fun invoke(trackSearchEvent: GtmTrackingParameters) {
        trackSearchEvent.searchType = AnalyticsEvent.SearchType.AREA
        trackSearchEvent.locationTrackingId = NearByWithinRange.fromBounds(visibleRegion).searchArea
        trackSearchEvent.searchFilter = SearchFilterFormatter.format(
            queryMap = model.createQueryMapUseCase.create(
                type = model.chooseType,
                sortType = model.sortType,
                filter = model.filterParameters,
            ),
            regionParameter = model.regionParameterState.f() as RegionParameter,
        )
        trackSearchEvent.searchFilterOfferType = OfferTypeMapper.map(offerType = model.chooseType.offerType)
        // Null when inclusionMap has no entry for the chosen type; otherwise its entries are
        // joined with commas and no spaces.
        trackSearchEvent.searchFilterCategories = inclusionMap[model.chooseType]?.joinToString(",")
    }
}
