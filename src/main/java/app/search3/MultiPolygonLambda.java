/*
 * Writes the captured element unchanged under "multiPolygon" into the object it receives.
 * GeoLocationLambda uses it to build geoLocation.inMultiPolygon when the polygon array has exactly
 * one element.
 */
package app.search3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.JsonElement;


public final class MultiPolygonLambda extends Lambda implements Function1 {
    public final JsonElement $multiPolygon;
    public MultiPolygonLambda(JsonElement $multiPolygon) {
        super(1);
        this.$multiPolygon = $multiPolygon;
    }
    @Override
    public final Object invoke(Object p0) {
        JsonObjectBuilder p0_ = (JsonObjectBuilder)p0;
        dx.k_2.h(p0_, "$this$putJsonObject");
        p0_.put("multiPolygon", $multiPolygon);
        return kotlin.Unit.INSTANCE;
    }
}
