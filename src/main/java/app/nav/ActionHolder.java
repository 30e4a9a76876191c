/*
 * Holds one GeoRepoImpl, seen by callers only through its GeoRepo type.
 */
package app.nav;

import app.geo.repo.GeoRepoImpl;

public final class ActionHolder {

    public final GeoRepo action;

    public ActionHolder(GeoRepoImpl lazyAction) {
        this.action = lazyAction;
    }
}
