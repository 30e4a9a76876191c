/*
 * Writes the captured element unchanged under "polyline" into the object it receives.
 * GeoLocationLambda uses it to fill geoLocation.inPolygon when the polygon array does not have
 * exactly one element.
 */
package app.search3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.JsonElement;


public final class PolylineLambda extends Lambda implements Function1 {
    public final JsonElement $polyline;
    public PolylineLambda(JsonElement $polyline) {
        super(1);
        this.$polyline = $polyline;
    }
    @Override
    public final Object invoke(Object p0) {
        JsonObjectBuilder p0_ = (JsonObjectBuilder)p0;
        dx.k_2.h(p0_, "$this$putJsonObject");
        p0_.put("polyline", $polyline);
        return kotlin.Unit.INSTANCE;
    }
}
