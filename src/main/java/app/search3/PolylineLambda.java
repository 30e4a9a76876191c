package app.search3;

import cx.Function1;

import dx.m_2;

import n00.c0_2;
import n00.k_2;

import ow.a0_2;

/**
 * Puts the stored shape unchanged under polyline. It is used for any shape that does not have
 * exactly one entry.
 */
public final class PolylineLambda extends m_2 implements Function1 {
    public final k_2 $polyline;
    public PolylineLambda(k_2 $polyline) {
        super(1);
        this.$polyline = $polyline;
    }
    @Override
    public final Object invoke(Object p0) {
        c0_2 p0_ = (c0_2)p0;
        dx.k_2.h(p0_, "$this$putJsonObject");
        p0_.b("polyline", $polyline);
        return kotlin.Unit.INSTANCE;
    }
}
