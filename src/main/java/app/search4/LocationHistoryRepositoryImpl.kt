/*
 * Converts between GeoLocation values and LocationHistoryDao rows, wrapping each location with its
 * id and a timestamp on save and unwrapping the location on read.
 */
package app.search4

import group.swissmarketplace.core.model.geo.GeoLocation
import java.util.Date
import search.parameters.db.LocationHistoryDao
import searchparameters.LocationHistoryLocalData

public class LocationHistoryRepositoryImpl public constructor(private final val locationHistoryDao: LocationHistoryDao) : LocationHistoryRepository {
    public override suspend fun getLocationHistory(): List<GeoLocation> {
        return this.locationHistoryDao.getLocationHistory().map { item -> item.location }
    }

    public override suspend fun findLocationByKey(key: String): GeoLocation? {
        return this.locationHistoryDao.findLocationByKey(key)?.location
    }

    public override suspend fun saveLocations(locations: List<GeoLocation>) {
        // Each location gets its own Date() from the system clock at the moment it is mapped, and
        // its id is passed alongside it.
        this.locationHistoryDao.saveLocations(locations.map { item -> LocationHistoryLocalData(item, item.id, Date()) })
    }
}
