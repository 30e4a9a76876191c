/*
 * Writes a "polygon" entry into the object it receives from two shared holders. One holder
 * supplies geoTags, which are wrapped two list levels deep; the other supplies a ready polygon
 * element. Both holders are read at call time.
 */
package app.search3;

import kotlinx.serialization.json.JsonElementKt;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Lambda;

import kotlin.collections.CollectionsKt;

import kotlinx.serialization.internal.ArrayListSerializer;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;


public final class PolygonLambda extends Lambda implements Function1 {
    public final ObjectRef<kotlinx.serialization.json.JsonElement> $geoTags;
    public final ObjectRef<kotlinx.serialization.json.JsonElement> $polygon;
    public PolygonLambda(ObjectRef<kotlinx.serialization.json.JsonElement> $geoTags, ObjectRef<kotlinx.serialization.json.JsonElement> $polygon) {
        super(1);
        this.$geoTags = $geoTags;
        this.$polygon = $polygon;
    }
    @Override
    public final Object invoke(Object p0) {
        kotlinx.serialization.json.JsonObjectBuilder p0_ = (kotlinx.serialization.json.JsonObjectBuilder)p0;
        dx.k_2.h(p0_, "$this$putJsonObject");
        kotlinx.serialization.json.JsonElement geoTags = $geoTags.element;
        if(geoTags != null) {
            // getJsonArray fails unless geoTags is a JSON array. For example, geoTags [a,b]
            // becomes [[[a,b]]]: a list holding one list, which holds that array.
            List list = CollectionsKt.listOf(CollectionsKt.listOf(JsonElementKt.getJsonArray(geoTags)));
            // The nested ArrayListSerializer over JsonArray's serializer matches the
            // List<List<JsonArray>> shape built just above.
            p0_.put(
                "polygon",
                Json.Default.encodeToJsonElement((kotlinx.serialization.SerializationStrategy) new ArrayListSerializer<>(new ArrayListSerializer<>(JsonArray.Companion.serializer())), list)
            );
        }
        kotlinx.serialization.json.JsonElement polygon = $polygon.element;
        // Because it is put after the geoTags branch, this value replaces the wrapped geoTags when
        // both holders are non-null.
        if(polygon != null) {
            p0_.put("polygon", polygon);
        }
        return kotlin.Unit.INSTANCE;
    }
}
