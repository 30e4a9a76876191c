package app.search4

import app.searchparameters.SearchParameter
import app.searchparameters.SearchParameterSource
import group.swissmarketplace.core.model.geo.GeoLocation

/** The current search, kept in the CurrentSearchParameter table. */
interface CurrentSearchRepository {
    suspend fun getSearchParam(): SearchParameterSource?

    suspend fun saveSearchParam(searchParameter: SearchParameter)
}

/** The recent searches, newest first (RecentSearchParameter table). */
interface RecentSearchRepository {
    suspend fun getRecentSearches(): List<SearchParameterSource>

    suspend fun addOrUpdate(searchParameter: SearchParameter)
}

/** The locations picked before (LocationHistory table). */
interface LocationHistoryRepository {
    suspend fun getLocationHistory(): List<GeoLocation>

    suspend fun findLocationByKey(key: String): GeoLocation?

    suspend fun saveLocations(locations: List<GeoLocation>)
}
