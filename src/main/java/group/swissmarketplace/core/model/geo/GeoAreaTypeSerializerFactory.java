/*
 * Builds the GeoAreaType serializer, matching the names and annotation arrays to values() by
 * index. Country is read and written as country and Zip as zip, while Unknown gets null instead of
 * a lowercase name. A new constant needs an entry at its index in both arrays.
 */
package group.swissmarketplace.core.model.geo;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.internal.EnumsKt;

public final class GeoAreaTypeSerializerFactory extends Lambda implements Function0 {
    public static final GeoAreaTypeSerializerFactory INSTANCE = new GeoAreaTypeSerializerFactory();

    public GeoAreaTypeSerializerFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return EnumsKt.createMarkedEnumSerializer("group.swissmarketplace.core.model.geo.LocationType", GeoAreaType.values(), new String[]{"country", "canton", "place", "region", "citydistrict", "cityregion", "zip", null}, new Annotation[][]{null, null, null, null, null, null, null, null});
    }
}
