package app.search3;

import com.criteo.publisher.z0_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.JsonPrimitive;
import n00.l_2;

import ow.a0_2;

public final class GeoLocationLambda extends Lambda implements Function1 {
    public final JsonPrimitive $polygon;
    public GeoLocationLambda(JsonPrimitive $polygon) {
        super(1);
        this.$polygon = $polygon;
    }
    @Override
    public final Object invoke(Object p0) {
        JsonObjectBuilder p0_ = (JsonObjectBuilder)p0;
        dx.k_2.h(p0_, "$this$putJsonObject");
        // Exactly one entry goes under inMultiPolygon. Any other count, including zero, goes under
        // inPolygon as a polyline.
        if(l_2.g($polygon).size() == 1) {
            z0_2.o(p0_, "inMultiPolygon", new MultiPolygonLambda($polygon));
        } else {
            z0_2.o(p0_, "inPolygon", new PolylineLambda($polygon));
        }
        return kotlin.Unit.INSTANCE;
    }
}
