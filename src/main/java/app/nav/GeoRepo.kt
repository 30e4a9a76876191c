package app.nav

import android.content.Context

/** Geo lookups used by search alerts: the label of a search's locations. */
interface GeoRepo {
    suspend fun getAsyncLocationInfo(locations: List<String>?, radius: Int?, context: Context): String
}
