package search.parameters.db

import java.util.Date
import kotlinx.coroutines.flow.Flow
import searchparameters.RecentSearchEntity

/** Room DAO of the RecentSearchParameter table; RecentSearchDaoImpl is its generated implementation. */
interface RecentSearchDao {
    suspend fun getAll(): List<RecentSearchEntity>

    /** The rows, newest first, again after every change of the table. */
    fun observeAll(): Flow<List<RecentSearchEntity>>

    /** Stores the search and keeps the newest 10 (one transaction). */
    suspend fun insert(search: RecentSearchEntity)

    suspend fun insertRow(search: RecentSearchEntity)

    suspend fun updateDate(date: Date, id: Int)

    suspend fun deleteOldest(keepCount: Int)

    /** Deletes every stored search. */
    suspend fun deleteAll()

    /** Deletes the rows holding exactly this search JSON. */
    suspend fun delete(searchParametersJson: String)

    suspend fun insertAndDeleteOldest(search: RecentSearchEntity, batchSize: Int) {
        insertRow(search)
        deleteOldest(batchSize)
    }
}
