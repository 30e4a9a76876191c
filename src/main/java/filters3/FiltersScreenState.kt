package filters3

import app.searchparameters.SearchParameter
import group.swissmarketplace.core.model.geo.GeoLocation
import listing.OfferType

/** What the filter screen shows: the offer type, each filter with its state, the locations and the live result count. */
data class FiltersScreenState(
    val offerType: OfferType,
    val filtersWithState: List<SearchFilterWithState>,
    val selectedLocations: List<GeoLocation> = emptyList(),
    val currentSearchParams: SearchParameter? = null,
    val resultCount: Int? = null,
    val isSearchError: Boolean = false,
    val locationFilterError: String? = null,
)
