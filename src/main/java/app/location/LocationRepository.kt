package app.location

import app.search4.CurrentSearchRepository
import app.searchparameters.SearchParameter

/** The current search's parameters, or the defaults (rent, no locations) when none is stored. */
class LocationRepository(private val currentSearchRepository: CurrentSearchRepository) {
    suspend fun getSearchParams(): SearchParameter =
        currentSearchRepository.getSearchParam()?.let { SearchParameter(it) } ?: SearchParameter()

    /** The same, under the name the banner keywords, map and search tracking use cases call. */
    suspend fun getSearchParameter(): SearchParameter = getSearchParams()

    /** Makes [searchParameter] the current search. */
    suspend fun saveSearchParams(searchParameter: SearchParameter) = currentSearchRepository.saveSearchParam(searchParameter)
}
