/*
 * Lists kinds of geographic area, each tied to the Android string resource id for its label. The
 * companion returns the enum's serializer, kept in a Lazy whose initializer is
 * GeoAreaTypeSerializerFactory.
 */
package group.swissmarketplace.core.model.geo;

import ch.quaravik.mobile.R;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public enum GeoAreaType {
    Country(R.string.Search_GeoAreaType_country),
    Canton(R.string.Search_GeoAreaType_canton),
    Place(R.string.Search_GeoAreaType_place),
    Region(R.string.Search_GeoAreaType_region),
    CityDistrict(R.string.Search_GeoAreaType_citydistrict),
    CityRegion(R.string.Search_GeoAreaType_cityregion),
    Zip(R.string.Search_GeoAreaType_zip),
    /**
     * Unknown holds 0, the id Android reserves for no resource, so it has no label to load.
     */
    Unknown(0);

    public static final Companion Companion = new Companion();
    public static final Lazy<KSerializer<Object>> serializerLazy = h1.m0_2.a(LazyThreadSafetyMode.PUBLICATION, GeoAreaTypeSerializerFactory.INSTANCE);
    public final int stringResId;

    GeoAreaType(int i) {
        this.stringResId = i;
    }

    public static final class Companion {
        public final KSerializer<GeoAreaType> serializer() {
            // The Lazy is typed over Object, so its value is cast through raw KSerializer to the
            // enum's own type.
            return (KSerializer<GeoAreaType>) (KSerializer) GeoAreaType.serializerLazy.getValue();
        }
    }
}
