/*
 * Stores one current search as JSON through CurrentSearchParameterDao, clearing stored rows before
 * inserting the encoded parameter and parsing whatever row the DAO returns on load.
 */
package app.search4

import app.searchparameters.SearchParameter
import app.searchparameters.SearchParameterSource
import app.serialization.JsonFactory
import searchparameters.SearchParametersJson
import search.parameters.db.CurrentSearchParameterDao

public class CurrentSearchRepositoryImpl public constructor(private final val currentSearchDao: CurrentSearchParameterDao) : CurrentSearchRepository {
    public override suspend fun getSearchParam(): SearchParameterSource? {
        // Returns null when the DAO yields no record; otherwise it returns the result of parse on
        // that record.
        return this.currentSearchDao.observeCurrent()?.parse()
    }

    /** Replaces the stored current search by [searchParameter]. */
    public override suspend fun saveSearchParam(searchParameter: SearchParameter) {
        // Clearing runs before the insert so the new JSON row is not added beside earlier ones.
        this.currentSearchDao.deleteAll()
        this.currentSearchDao.insert(SearchParametersJson(JsonFactory.getJson().encodeToString(SearchParameterSource.Companion.serializer(), searchParameter)))
    }
}
