package app.search3;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Lambda;

import hg.a_2;

import kotlinx.serialization.internal.ArrayListSerializer;

import o00.s0_2;

import ow.a0_2;

public final class PolygonLambda extends Lambda implements Function1 {
    public final ObjectRef<kotlinx.serialization.json.JsonPrimitive> $geoTags;
    public final ObjectRef<kotlinx.serialization.json.JsonPrimitive> $polygon;
    public PolygonLambda(ObjectRef<kotlinx.serialization.json.JsonPrimitive> $geoTags, ObjectRef<kotlinx.serialization.json.JsonPrimitive> $polygon) {
        super(1);
        this.$geoTags = $geoTags;
        this.$polygon = $polygon;
    }
    @Override
    public final Object invoke(Object p0) {
        kotlinx.serialization.json.JsonObjectBuilder p0_ = (kotlinx.serialization.json.JsonObjectBuilder)p0;
        dx.k_2.h(p0_, "$this$putJsonObject");
        kotlinx.serialization.json.JsonPrimitive geoTags = $geoTags.element;
        // An unset holder skips its write. When both holders are unset, no polygon key is added.
        if(geoTags != null) {
            n00.b_2.a_2 this_ = n00.b_2.d;
            List list = a_2.o(a_2.o(n00.l_2.g(geoTags)));
            this_.getClass();
            p0_.b(
                "polygon",
                s0_2.a(this_, list, new ArrayListSerializer<>(new ArrayListSerializer<>(n00.c_2.Companion.serializer())))
            );
        }
        // This is written after the geoTags form under the same key, so when both holders are set,
        // this value is the last one put.
        kotlinx.serialization.json.JsonPrimitive polygon = $polygon.element;
        if(polygon != null) {
            p0_.put("polygon", polygon);
        }
        return kotlin.Unit.INSTANCE;
    }
}
