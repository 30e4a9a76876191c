/*
 * Keeps recent searches in RecentSearchDao as JSON. Adding a search either inserts a new row or
 * refreshes the date of the first stored row with the same query, and time comes from the injected
 * DateProvider.
 */
package app.search4

import app.config2.DateProvider
import app.searchparameters.SearchParameter
import app.searchparameters.SearchParameterSource
import app.serialization.JsonFactory
import java.util.Date
import search.parameters.db.RecentSearchDao
import searchparameters.RecentSearchEntity

public class RecentSearchRepositoryImpl public constructor(private final val recentSearchDao: RecentSearchDao, private final val timeUtils: DateProvider) : RecentSearchRepository {
    public override suspend fun getRecentSearches(): List<SearchParameterSource> {
        // Rows whose parse yields null are dropped, so the list can be shorter than the stored
        // rows.
        return this.recentSearchDao.getAll().mapNotNull { item -> item.parse() }
    }

    public override suspend fun addOrUpdate(searchParameter: SearchParameter) {
        val recentSearches = this.recentSearchDao.getAll()
        // For stored queries ["bike", "car"], a new "car" gives index 1 and a new "boat" gives -1.
        // A row that fails to parse matches only when the new query is null.
        val indexOfFirst = recentSearches.indexOfFirst { it.parse()?.query == searchParameter.query }
        if (indexOfFirst == -1) {
            this.recentSearchDao.insert(RecentSearchEntity(JsonFactory.getJson().encodeToString(SearchParameterSource.Companion.serializer(), searchParameter), Date(this.timeUtils.getCurrentTimeMillis())))
        } else {
            // A search with the same query already exists, so only its date is refreshed
            this.recentSearchDao.updateDate(Date(this.timeUtils.getCurrentTimeMillis()), recentSearches[indexOfFirst].id)
        }
    }
}
