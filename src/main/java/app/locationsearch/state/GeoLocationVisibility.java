/*
 * Pairs a location with a flag saying whether it should be listed; GeoLocationState's getters drop
 * entries whose flag is false. Both fields are final, so the reducer hides or shows a location by
 * putting a new instance in its place. Equality and hashing use both fields, so a hidden and a
 * visible entry for the same location are not equal.
 */
package app.locationsearch.state;

import group.swissmarketplace.core.model.geo.GeoLocation;

public final class GeoLocationVisibility {
    public final GeoLocation geoLocation;
    public final boolean visibility;

    public GeoLocationVisibility(GeoLocation geoLocation, boolean z) {
        dx.k_2.h(geoLocation, "geoLocation");
        this.geoLocation = geoLocation;
        this.visibility = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeoLocationVisibility)) {
            return false;
        }
        GeoLocationVisibility geoLocationVisibility = (GeoLocationVisibility) obj;
        if (!dx.k_2.c(this.geoLocation, geoLocationVisibility.geoLocation)) {
            return false;
        }
        if (this.visibility != geoLocationVisibility.visibility) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.geoLocation.hashCode() * 31;
        boolean z = this.visibility;
        int i = 0;
        if (z) {
            i = 1;
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return "GeoLocationVisibility(geoLocation=" + this.geoLocation + ", visibility=" + this.visibility + ")";
    }
}
