package filters3

import app.searchparameters.SearchParameter
import group.swissmarketplace.core.model.geo.GeoLocation
import listing.OfferType

/** What the filter screen shows: the offer type, each filter with its state, the locations and the live result count. */
data class FiltersScreenState(
    @JvmField val offerType: OfferType,
    @JvmField val filtersWithState: List<SearchFilterWithState>,
    @JvmField val selectedLocations: List<GeoLocation> = emptyList(),
    @JvmField val currentSearchParams: SearchParameter? = null,
    @JvmField val resultCount: Int? = null,
    @JvmField val isSearchError: Boolean = false,
    @JvmField val locationFilterError: String? = null,
)
