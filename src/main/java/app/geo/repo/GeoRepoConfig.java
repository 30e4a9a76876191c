/*
 * Holds the location history repository and the Android context together, so GeoRepoImpl2 can
 * receive them as one value.
 */
package app.geo.repo;

import android.content.Context;

import app.search4.LocationHistoryRepositoryImpl;

import app.search4.LocationHistoryRepository;

public final class GeoRepoConfig {
    public final Context context;
    public final LocationHistoryRepository tracker;

    public GeoRepoConfig(LocationHistoryRepositoryImpl locationHistoryRepositoryImpl, Context context) {
        this.tracker = locationHistoryRepositoryImpl;
        this.context = context;
    }
}
