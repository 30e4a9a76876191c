package app.search4

import app.searchparameters.SearchParameterSource
import search.parameters.db.CurrentSearchParameterDao

public class CurrentSearchRepositoryImpl public constructor(private final val currentSearchDao: CurrentSearchParameterDao) : CurrentSearchRepository {
    public override suspend fun getSearchParam(): SearchParameterSource? {
        // Null when the DAO has no current entry. Otherwise the entry is parsed again on every
        // call.
        return this.currentSearchDao.observeCurrent()?.parse()
    }
}
