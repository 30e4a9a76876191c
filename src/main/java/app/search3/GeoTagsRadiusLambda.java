/*
 * Writes optional geoTags and radius entries into the object it receives, reading both from shared
 * ObjectRef holders.
 */
package app.search3;

import kotlinx.serialization.json.JsonElementBuildersKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Lambda;


public final class GeoTagsRadiusLambda extends Lambda implements Function1 {
    /**
     * The holders are read only when invoke runs, so the values written are those present in the
     * holders at that moment, not at construction.
     */
    public final ObjectRef<kotlinx.serialization.json.JsonElement> $geoTags;
    public final ObjectRef<Integer> $radius;
    public GeoTagsRadiusLambda(ObjectRef<kotlinx.serialization.json.JsonElement> $geoTags, ObjectRef<Integer> $radius) {
        super(1);
        this.$geoTags = $geoTags;
        this.$radius = $radius;
    }
    @Override
    public final Object invoke(Object p0) {
        kotlinx.serialization.json.JsonObjectBuilder p0_ = (kotlinx.serialization.json.JsonObjectBuilder)p0;
        dx.k_2.h(p0_, "$this$putJsonObject");
        kotlinx.serialization.json.JsonElement geoTags = $geoTags.element;
        // A null holder value skips its key rather than writing JSON null. For example, radius 500
        // with no geoTags yields {"radius":500}.
        if(geoTags != null) {
            p0_.put("geoTags", geoTags);
        }
        Integer radius = $radius.element;
        if(radius != null) {
            JsonElementBuildersKt.put(p0_, "radius", radius.intValue());
        }
        return kotlin.Unit.INSTANCE;
    }
}
