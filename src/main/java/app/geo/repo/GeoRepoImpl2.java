/*
 * NavHandler that only stores a GeoRepoConfig and declares no methods of its own.
 */
package app.geo.repo;

import app.nav.NavHandler;

public final class GeoRepoImpl2 implements NavHandler {
    public final GeoRepoConfig config;

    public GeoRepoImpl2(GeoRepoConfig geoRepoConfig) {
        this.config = geoRepoConfig;
    }
}
