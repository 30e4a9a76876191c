/*
 * Holds a GeoLocation, a string id and a creation Date in final fields; equality, hashing and
 * toString all cover the three fields.
 */
package searchparameters;


import group.swissmarketplace.core.model.geo.GeoLocation;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class LocationHistoryLocalData {
    public final GeoLocation location;
    public final String id;
    public final Date createdDate;

    /**
     * Every argument must be non-null, and a null fails its Intrinsics check before any field is
     * set.
     */
    public LocationHistoryLocalData(GeoLocation location, String id, Date createdDate) {
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(createdDate, "createdDate");
        this.location = location;
        this.id = id;
        this.createdDate = createdDate;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof LocationHistoryLocalData))
            return false;
        LocationHistoryLocalData that = (LocationHistoryLocalData) o;
        if (!Intrinsics.areEqual(this.location, that.location))
            return false;
        if (!Intrinsics.areEqual(this.id, that.id))
            return false;
        if (!Intrinsics.areEqual(this.createdDate, that.createdDate))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with the multiplier 31 as (location*31 + id)*31 + date; because all
        // three are non-null, no null guard is needed.
        int result = (this.location.hashCode() * 31 + this.id.hashCode()) * 31;
        return this.createdDate.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "LocationHistoryLocalData(location=" + this.location + ", id=" + this.id + ", createdDate=" + this.createdDate + ")";
    }
}
