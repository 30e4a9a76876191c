package app.search3;

import com.criteo.publisher.z0_2;

import cx.Function1;

import dx.m_2;

import n00.c0_2;
import n00.k_2;
import n00.l_2;

import ow.a0_2;

public final class GeoLocationLambda extends m_2 implements Function1 {
    public final k_2 $polygon;
    public GeoLocationLambda(k_2 $polygon) {
        super(1);
        this.$polygon = $polygon;
    }
    @Override
    public final Object invoke(Object p0) {
        c0_2 p0_ = (c0_2)p0;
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
