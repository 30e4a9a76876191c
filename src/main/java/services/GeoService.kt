package services

import app.search4.LocationHistoryRepository

/** The location search's access to the stored location history. */
class GeoService(val historyRepository: LocationHistoryRepository)
