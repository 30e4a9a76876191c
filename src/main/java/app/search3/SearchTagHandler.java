/*
 * Maps one entry of a search query onto a builder. facilitiesRequired, floorType, priceRange and
 * surfaceUsableRange are expanded into other entries, while locations, radius and geoLocation are
 * only captured into shared ObjectRef holders. Every other tag is copied under its
 * SearchTagMapper.toSearchTag name. This class only writes the holders, so the values it captures
 * are available to whoever supplied the holders once iteration over the query ends.
 */
package app.search3;

import kotlinx.serialization.json.JsonElementBuildersKt;

import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.functions.Function2;

import app.search5.SearchTagMapper;

import kotlin.jvm.internal.Lambda;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;


public final class SearchTagHandler extends Lambda implements Function2 {
    public final JsonObjectBuilder $builder;
    /**
     * The whole input query, consulted for offerType, locations and radius while a single entry is
     * handled.
     */
    public final JsonObject $query;
    /**
     * Each holder keeps the last value written to it and is written only when its matching tag is
     * seen.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef<JsonElement> $locations;
    public final kotlin.jvm.internal.Ref.ObjectRef<Integer> $radius;
    public final kotlin.jvm.internal.Ref.ObjectRef<JsonElement> $polyline;
    public final kotlin.jvm.internal.Ref.ObjectRef<JsonElement> $multiPolygon;
    public SearchTagHandler(
        JsonObjectBuilder $builder,
        JsonObject $query,
        kotlin.jvm.internal.Ref.ObjectRef<JsonElement> $locations,
        kotlin.jvm.internal.Ref.ObjectRef<Integer> $radius,
        kotlin.jvm.internal.Ref.ObjectRef<JsonElement> $polyline,
        kotlin.jvm.internal.Ref.ObjectRef<JsonElement> $multiPolygon
    ) {
        super(2);
        this.$builder = $builder;
        this.$query = $query;
        this.$locations = $locations;
        this.$radius = $radius;
        this.$polyline = $polyline;
        this.$multiPolygon = $multiPolygon;
    }
    @Override
    public final Object invoke(Object p0, Object p1) {
        String tag = (String)p0;
        JsonElement jsonElement = (JsonElement)p1;
        dx.k_2.h(tag, "tag");
        dx.k_2.h(jsonElement, "jsonElement");
        int i = tag.hashCode();
        // Switches on the hash code, with equals confirming the name. A colliding name takes the
        // else branch and is copied like an unknown tag.
        switch (i) {
            case -1935498944:
                if(tag.equals("facilitiesRequired")) {
                    // Each array item must be a primitive. Its string content is mapped through
                    // toSearchTag and set to true, so ["a","b"] adds two true-valued keys instead
                    // of one array entry.
                    for(Iterator iterator = JsonElementKt.getJsonArray(jsonElement).iterator(); iterator.hasNext();) {
                        JsonPrimitive jsonValue = (JsonPrimitive)iterator.next();
                        JsonObjectBuilder $this$putJsonObject_u24default$iv = $builder;
                        String tag_ = JsonElementKt.getJsonPrimitive(jsonValue).getContent();
                        Map $this$getValue$iv = SearchTagMapper.tagToApiKey;
                        String key = SearchTagMapper.toSearchTag(tag_);
                        Boolean boxBoolean = Boolean.TRUE;
                        JsonElementBuildersKt.put($this$putJsonObject_u24default$iv, key, boxBoolean);
                    }
                } else {
                    $builder.put(SearchTagMapper.toSearchTag(tag), jsonElement);
                }
                break;
            case -1712373402:
                if(tag.equals("floorType")) {
                    // Only the exact content ground_floor selects {"from":0,"to":0.5}. Any other
                    // value, including a misspelling, selects {"from":1}.
                    if(dx.k_2.c(JsonElementKt.getJsonPrimitive(jsonElement).getContent(), "ground_floor")) {
                        JsonElementBuildersKt.putJsonObject($builder, SearchTagMapper.toSearchTag(tag), GroundFloorLambda.INSTANCE);
                    } else {
                        JsonElementBuildersKt.putJsonObject($builder, SearchTagMapper.toSearchTag(tag), FloorFromOneLambda.INSTANCE);
                    }
                } else {
                    $builder.put(SearchTagMapper.toSearchTag(tag), jsonElement);
                }
                break;
            case -1475740300:
                if(tag.equals("priceRange")) {
                    // offerType is read from the whole query, so the target key does not depend on
                    // entry order. A missing offerType, or any value other than RENT, sends the
                    // range to purchasePrice.
                    JsonPrimitive offerType = (JsonPrimitive)($query.get("offerType"));
                    if(dx.k_2.c(offerType != null ? JsonElementKt.getJsonPrimitive(offerType).getContent() : null, "RENT")) {
                        $builder.put("monthlyRent", jsonElement);
                    } else {
                        $builder.put("purchasePrice", jsonElement);
                    }
                } else {
                    $builder.put(SearchTagMapper.toSearchTag(tag), jsonElement);
                }
                break;
            case -1197189282:
                if(tag.equals("locations")) {
                    // The value is taken from $query rather than the entry argument, and nothing
                    // is written to the builder.
                    $locations.element = (JsonElement)$query.get("locations");
                } else {
                    $builder.put(SearchTagMapper.toSearchTag(tag), jsonElement);
                }
                break;
            case -938578798:
                if(tag.equals("radius")) {
                    JsonPrimitive radiusValue = (JsonPrimitive)($query.get("radius"));
                    // A non-integer radius such as 2.5 stores null in the holder.
                    $radius.element = radiusValue != null ? JsonElementKt.getIntOrNull(JsonElementKt.getJsonPrimitive(radiusValue)) : null;
                } else {
                    $builder.put(SearchTagMapper.toSearchTag(tag), jsonElement);
                }
                break;
            case 131314214:
                if(tag.equals("geoLocation")) {
                    // Only inPolygon.polyline and inMultiPolygon.multiPolygon are captured; both
                    // holders are set when both are present, and other fields are ignored. A
                    // non-object inPolygon or inMultiPolygon makes getJsonObject fail.
                    JsonElement inPolygon = (JsonElement)(JsonElementKt.getJsonObject(jsonElement).get("inPolygon"));
                    if(inPolygon != null) {
                        JsonElement polyline = (JsonElement)(JsonElementKt.getJsonObject(inPolygon).get("polyline"));
                        if(polyline != null) {
                            $polyline.element = polyline;
                        }
                    }
                    JsonElement inMultiPolygon = (JsonElement)(JsonElementKt.getJsonObject(jsonElement).get("inMultiPolygon"));
                    if(inMultiPolygon != null) {
                        JsonElement multiPolygon = (JsonElement)(JsonElementKt.getJsonObject(inMultiPolygon).get("multiPolygon"));
                        if(multiPolygon != null) {
                            $multiPolygon.element = multiPolygon;
                        }
                    }
                } else {
                    $builder.put(SearchTagMapper.toSearchTag(tag), jsonElement);
                }
                break;
            case 1737587768:
                if(tag.equals("surfaceUsableRange")) {
                    // Each bound is split into its own object. For example, {"from":50,"to":200}
                    // writes totalFloorSpace {"from":50} and singleFloorSpace {"to":200}. A
                    // missing or non-integer bound writes nothing for that side.
                    JsonPrimitive from = (JsonPrimitive)(JsonElementKt.getJsonObject(jsonElement).get("from"));
                    if(from != null) {
                        Number fromValue = JsonElementKt.getIntOrNull(JsonElementKt.getJsonPrimitive(from));
                        if(fromValue != null) {
                            JsonElementBuildersKt.putJsonObject($builder, "totalFloorSpace", new FromValueLambda(fromValue.intValue()));
                        }
                    }
                    JsonPrimitive to = (JsonPrimitive)(JsonElementKt.getJsonObject(jsonElement).get("to"));
                    if(to != null) {
                        Number toValue = JsonElementKt.getIntOrNull(JsonElementKt.getJsonPrimitive(to));
                        if(toValue != null) {
                            JsonElementBuildersKt.putJsonObject($builder, "singleFloorSpace", new ToValueLambda(toValue.intValue()));
                        }
                    }
                } else {
                    $builder.put(SearchTagMapper.toSearchTag(tag), jsonElement);
                }
                break;
            default:
                // Unknown tags, like every else branch above, are copied unchanged under their
                // toSearchTag name.
                $builder.put(SearchTagMapper.toSearchTag(tag), jsonElement);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
