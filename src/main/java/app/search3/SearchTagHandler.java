package app.search3;

import com.criteo.publisher.z0_2;

import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.functions.Function2;

import app.search5.SearchTagMapper;

import kotlin.jvm.internal.Lambda;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.JsonPrimitive;
import n00.l_2;

import ow.a0_2;

/**
 * Runs once for each tag and value of the query. Most tags are copied under their mapped search
 * key and a few are reshaped. Location values are kept in the shared holders instead of being
 * written to the builder.
 */
public final class SearchTagHandler extends Lambda implements Function2 {
    public final JsonObjectBuilder $builder;
    public final JsonObject $query;
    public final kotlin.jvm.internal.Ref.ObjectRef<JsonPrimitive> $locations;
    public final kotlin.jvm.internal.Ref.ObjectRef<Integer> $radius;
    public final kotlin.jvm.internal.Ref.ObjectRef<JsonPrimitive> $polyline;
    public final kotlin.jvm.internal.Ref.ObjectRef<JsonPrimitive> $multiPolygon;
    public SearchTagHandler(
        JsonObjectBuilder $builder,
        JsonObject $query,
        kotlin.jvm.internal.Ref.ObjectRef<JsonPrimitive> $locations,
        kotlin.jvm.internal.Ref.ObjectRef<Integer> $radius,
        kotlin.jvm.internal.Ref.ObjectRef<JsonPrimitive> $polyline,
        kotlin.jvm.internal.Ref.ObjectRef<JsonPrimitive> $multiPolygon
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
        JsonPrimitive jsonElement = (JsonPrimitive)p1;
        dx.k_2.h(tag, "tag");
        dx.k_2.h(jsonElement, "jsonElement");
        int i = tag.hashCode();
        // Each case matches on the hash and then confirms with equals. A tag that collides without
        // matching gets the plain copy.
        switch (i) {
            case -1935498944:
                if(tag.equals("facilitiesRequired")) {
                    // Each array entry becomes its own key set to true, so an array of two
                    // facilities turns into two boolean keys.
                    for(Iterator iterator = l_2.g(jsonElement).iterator(); iterator.hasNext();) {
                        JsonPrimitive jsonValue = (JsonPrimitive)iterator.next();
                        JsonObjectBuilder $this$putJsonObject_u24default$iv = $builder;
                        String tag_ = l_2.i(jsonValue).b();
                        Map $this$getValue$iv = SearchTagMapper.tagToApiKey;
                        String key = SearchTagMapper.toSearchTag(tag_);
                        Boolean boxBoolean = Boolean.TRUE;
                        z0_2.l($this$putJsonObject_u24default$iv, key, boxBoolean);
                    }
                } else {
                    $builder.put(SearchTagMapper.toSearchTag(tag), jsonElement);
                }
                break;
            case -1712373402:
                if(tag.equals("floorType")) {
                    // Any value other than ground_floor, including unexpected ones, is treated as
                    // floor one and up.
                    if(dx.k_2.c(l_2.i(jsonElement).b(), "ground_floor")) {
                        z0_2.o($builder, SearchTagMapper.toSearchTag(tag), GroundFloorLambda.INSTANCE);
                    } else {
                        z0_2.o($builder, SearchTagMapper.toSearchTag(tag), FloorFromOneLambda.INSTANCE);
                    }
                } else {
                    $builder.put(SearchTagMapper.toSearchTag(tag), jsonElement);
                }
                break;
            case -1475740300:
                if(tag.equals("priceRange")) {
                    JsonPrimitive offerType = (JsonPrimitive)($query.get("offerType"));
                    // The price key depends on offerType in the whole query, not on this value. A
                    // missing offerType counts as not RENT.
                    if(dx.k_2.c(offerType != null ? l_2.i(offerType).b() : null, "RENT")) {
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
                    // The value is read from the query and kept in the holder. Nothing is written
                    // to the builder for this tag.
                    $locations.element = (JsonPrimitive)$query.get("locations");
                } else {
                    $builder.put(SearchTagMapper.toSearchTag(tag), jsonElement);
                }
                break;
            case -938578798:
                if(tag.equals("radius")) {
                    JsonPrimitive radiusValue = (JsonPrimitive)($query.get("radius"));
                    // Stays null when the query has no radius.
                    $radius.element = radiusValue != null ? l_2.f(l_2.i(radiusValue)) : null;
                } else {
                    $builder.put(SearchTagMapper.toSearchTag(tag), jsonElement);
                }
                break;
            case 131314214:
                if(tag.equals("geoLocation")) {
                    // Each shape key is optional. A missing one leaves its holder as it was.
                    JsonPrimitive inPolygon = (JsonPrimitive)(l_2.h(jsonElement).get("inPolygon"));
                    if(inPolygon != null) {
                        JsonPrimitive polyline = (JsonPrimitive)(l_2.h(inPolygon).get("polyline"));
                        if(polyline != null) {
                            $polyline.element = polyline;
                        }
                    }
                    JsonPrimitive inMultiPolygon = (JsonPrimitive)(l_2.h(jsonElement).get("inMultiPolygon"));
                    if(inMultiPolygon != null) {
                        JsonPrimitive multiPolygon = (JsonPrimitive)(l_2.h(inMultiPolygon).get("multiPolygon"));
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
                    JsonPrimitive from = (JsonPrimitive)(l_2.h(jsonElement).get("from"));
                    if(from != null) {
                        // intValue truncates, so a from of 45.7 is written as 45.
                        Number fromValue = l_2.f(l_2.i(from));
                        if(fromValue != null) {
                            z0_2.o($builder, "totalFloorSpace", new FromValueLambda(fromValue.intValue()));
                        }
                    }
                    // The upper bound goes to a different key than the lower one: from feeds
                    // totalFloorSpace, while to feeds singleFloorSpace.
                    JsonPrimitive to = (JsonPrimitive)(l_2.h(jsonElement).get("to"));
                    if(to != null) {
                        Number toValue = l_2.f(l_2.i(to));
                        if(toValue != null) {
                            z0_2.o($builder, "singleFloorSpace", new ToValueLambda(toValue.intValue()));
                        }
                    }
                } else {
                    $builder.put(SearchTagMapper.toSearchTag(tag), jsonElement);
                }
                break;
            default:
                $builder.put(SearchTagMapper.toSearchTag(tag), jsonElement);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
