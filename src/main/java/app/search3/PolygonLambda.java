package app.search3;

import java.util.List;

import cx.Function1;

import dx.c0_2;
import dx.m_2;

import hg.a_2;

import m00.e_2;

import o00.s0_2;

import ow.a0_2;

public final class PolygonLambda extends m_2 implements Function1 {
    public final c0_2<n00.k_2> $geoTags;
    public final c0_2<n00.k_2> $polygon;
    public PolygonLambda(c0_2<n00.k_2> $geoTags, c0_2<n00.k_2> $polygon) {
        super(1);
        this.$geoTags = $geoTags;
        this.$polygon = $polygon;
    }
    @Override
    public final Object invoke(Object p0) {
        n00.c0_2 p0_ = (n00.c0_2)p0;
        dx.k_2.h(p0_, "$this$putJsonObject");
        n00.k_2 geoTags = $geoTags.a;
        // An unset holder skips its write. When both holders are unset, no polygon key is added.
        if(geoTags != null) {
            n00.b_2.a_2 this_ = n00.b_2.d;
            List list = a_2.o(a_2.o(n00.l_2.g(geoTags)));
            this_.getClass();
            p0_.b(
                "polygon",
                s0_2.a(this_, list, new e_2<>(new e_2<>(n00.c_2.Companion.serializer())))
            );
        }
        // This is written after the geoTags form under the same key, so when both holders are set,
        // this value is the last one put.
        n00.k_2 polygon = $polygon.a;
        if(polygon != null) {
            p0_.b("polygon", polygon);
        }
        return kotlin.Unit.INSTANCE;
    }
}
