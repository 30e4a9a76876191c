package search.parameters.db

import searchparameters.LocationHistoryLocalData

/** Room DAO of the LocationHistory table; LocationHistoryDaoImpl is its generated implementation. */
interface LocationHistoryDao {
    suspend fun getLocationHistory(): List<LocationHistoryLocalData>

    suspend fun findLocationByKey(key: String): LocationHistoryLocalData?

    /** Stores the locations and keeps the newest 20 (one transaction). */
    suspend fun saveLocations(locations: List<LocationHistoryLocalData>)

    suspend fun insertAll(locations: List<LocationHistoryLocalData>)

    suspend fun deleteOldest(keepCount: Int)

    suspend fun insertAllAndDeleteOldest(locations: List<LocationHistoryLocalData>, batchSize: Int) {
        insertAll(locations)
        deleteOldest(batchSize)
    }
}
