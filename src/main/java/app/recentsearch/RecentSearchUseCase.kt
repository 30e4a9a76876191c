/*
 * Reading and storing take separate paths: the list is observed straight from the DAO and wrapped
 * in SearchParamsFlow, while a submitted search is stored through the repository.
 */
package app.recentsearch

import app.search4.RecentSearchRepository
import app.search4.SearchParamsFlow
import app.searchparameters.SearchParameter
import app.searchparameters.SearchParameterSource
import kotlinx.coroutines.flow.Flow
import search.parameters.db.RecentSearchDao

/** The recent searches: observed from the RecentSearchParameter table, and stored on submit. */
class RecentSearchUseCase(
    val recentSearchDao: RecentSearchDao,
    val recentSearchRepository: RecentSearchRepository,
) {
    /**
     * Returns a live flow rather than a one-off list.
     */
    fun getRecentSearches(): Flow<List<SearchParameterSource>> = SearchParamsFlow(recentSearchDao.observeAll())

    suspend fun addOrUpdate(searchParameter: SearchParameter) = recentSearchRepository.addOrUpdate(searchParameter)
}
