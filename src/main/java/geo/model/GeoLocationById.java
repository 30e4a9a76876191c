/*
 * Wraps a list of GeoLocation values and routes its serialization to GeoLocationByIdSerializer
 * through the annotation and Companion.serializer(); the no-argument constructor starts from the
 * shared empty list.
 */
package geo.model;

import kotlin.jvm.internal.Intrinsics;

import group.swissmarketplace.core.model.geo.GeoLocation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import java.util.List;

import kotlin.collections.EmptyList;

@Serializable(with = GeoLocationByIdSerializer.class)
public final class GeoLocationById {

    public static final Companion Companion = new Companion();
    public final List<GeoLocation> locations;

    public GeoLocationById(List<GeoLocation> list) {
        // Null is rejected by the Kotlin intrinsic check, and the list reference is stored as
        // given, so later changes made through that reference show up in this object.
        Intrinsics.checkNotNullParameter(list, "locations");
        this.locations = list;
    }

    public GeoLocationById() {
        this(EmptyList.INSTANCE);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof GeoLocationById) && Intrinsics.areEqual(this.locations, ((GeoLocationById) obj).locations);
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.locations.hashCode();
    }

    @Override
    public String toString() {
        return "GeoLocationById(locations=" + this.locations + ')';
    }

    public static final class Companion {
        public KSerializer<GeoLocationById> serializer() {
            return GeoLocationByIdSerializer.INSTANCE;
        }
    }
}
