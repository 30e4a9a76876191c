package app.nav

import android.content.Context

/** Geo lookups: the names of stored search locations (GeoRepoImpl). */
interface GeoRepo {
    /** The names of the locations with these ids (with the radius when one is set), for summaries. */
    suspend fun getAsyncLocationInfo(locations: List<String>?, radius: Int?, context: Context): String
}
