/*
 * Fills a geoLocation object by wrapping the captured polygon array. An array of exactly one
 * element goes under inMultiPolygon.multiPolygon, and any other size goes under
 * inPolygon.polyline.
 */
package app.search3;

import kotlinx.serialization.json.JsonElementBuildersKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;


public final class GeoLocationLambda extends Lambda implements Function1 {
    public final JsonElement $polygon;
    public GeoLocationLambda(JsonElement $polygon) {
        super(1);
        this.$polygon = $polygon;
    }
    @Override
    public final Object invoke(Object p0) {
        JsonObjectBuilder p0_ = (JsonObjectBuilder)p0;
        dx.k_2.h(p0_, "$this$putJsonObject");
        // getJsonArray fails if $polygon is not a JSON array. A one-ring array such as [[...]]
        // takes the multipolygon branch, while a three-point array or an empty array takes
        // inPolygon.
        if(JsonElementKt.getJsonArray($polygon).size() == 1) {
            JsonElementBuildersKt.putJsonObject(p0_, "inMultiPolygon", new MultiPolygonLambda($polygon));
        } else {
            JsonElementBuildersKt.putJsonObject(p0_, "inPolygon", new PolylineLambda($polygon));
        }
        return kotlin.Unit.INSTANCE;
    }
}
