/*
 * Holds one GeoRepoImpl2, seen by callers only through its NavHandler type.
 */
package app.nav;

import app.geo.repo.GeoRepoImpl2;

public final class NavigatorHolder {

    public final NavHandler navigator;

    public NavigatorHolder(GeoRepoImpl2 lazyNavigator) {
        this.navigator = lazyNavigator;
    }
}
