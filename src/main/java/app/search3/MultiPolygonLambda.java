package app.search3;

import cx.Function1;

import dx.m_2;

import n00.c0_2;
import n00.k_2;

import ow.a0_2;

/**
 * Puts the stored shape unchanged under multiPolygon. It is chosen only for a shape with a single
 * entry.
 */
public final class MultiPolygonLambda extends m_2 implements Function1 {
    public final k_2 $multiPolygon;
    public MultiPolygonLambda(k_2 $multiPolygon) {
        super(1);
        this.$multiPolygon = $multiPolygon;
    }
    @Override
    public final Object invoke(Object p0) {
        c0_2 p0_ = (c0_2)p0;
        dx.k_2.h(p0_, "$this$putJsonObject");
        p0_.b("multiPolygon", $multiPolygon);
        return kotlin.Unit.INSTANCE;
    }
}
