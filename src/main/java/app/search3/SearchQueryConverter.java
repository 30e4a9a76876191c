/*
 * Converts a search query JSON object into another JSON object in a single pass over its entries.
 * convert walks every entry with TagFilterHandler, which writes most entries straight into a
 * shared builder. The handler also gathers true-valued tags into a facility list and stores two
 * floor-space bounds in ObjectRef holders. After the pass, convert turns the list into a
 * facilitiesRequired array and the bounds into a surfaceUsableRange object, then builds the
 * result. These later steps depend on the forEach pass having finished, since they read the state
 * the handler filled.
 */
package app.search3;

import kotlinx.serialization.json.JsonElementBuildersKt;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

import app.search5.SearchTagMapper;

import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Lambda;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonArrayBuilder;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;


public final class SearchQueryConverter {
    /**
     * Builds a fresh object and only reads the input. An empty input yields {} because no entry,
     * facility or bound is produced.
     */
    public static JsonObject convert(JsonObject searchQuery) {

        ObjectRef<Integer> singleTo;
        ObjectRef<Integer> totalFrom;
        dx.k_2.h(searchQuery, "searchQuery");
        // Holds tags whose value serializes as true, in the order the query's forEach visits them.
        ArrayList facilityTags = new ArrayList();


        // The holders let the handler publish totalFloorSpace.from and singleFloorSpace.to back to
        // convert. Both start as null.
        totalFrom = new ObjectRef<Integer>();
        singleTo = new ObjectRef<Integer>();
        kotlinx.serialization.json.JsonObjectBuilder $this$buildJsonObject = new kotlinx.serialization.json.JsonObjectBuilder();

        // The handler shares the holders, list and builder with convert, so the handler's writes
        // are exactly what the steps below read.
        TagFilterHandler tagFilter = new TagFilterHandler(totalFrom, singleTo, facilityTags, $this$buildJsonObject);

        searchQuery.forEach(new LocalActionConsumer(tagFilter));


        // Skipping an empty list keeps facilitiesRequired out of the output instead of writing [].
        if(!facilityTags.isEmpty()) {
            FacilitiesArrayWriter facilitiesWriter = new FacilitiesArrayWriter(facilityTags);
            JsonArrayBuilder $this$putJsonArray$iv = new JsonArrayBuilder();
            // Two collected tags become a two-element array of their SearchTagMapper.toApiKey
            // strings, in collection order.
            facilitiesWriter.invoke($this$putJsonArray$iv);
            $this$buildJsonObject.put("facilitiesRequired", $this$putJsonArray$iv.build());
        }

        // Either bound alone is enough. For example, totalFloorSpace.from 80 with no
        // singleFloorSpace.to yields surfaceUsableRange {"from":80}.
        if(totalFrom.element != null || singleTo.element != null) {
            final class SurfaceRangeWriter extends Lambda implements Function1 {
                SurfaceRangeWriter() {
                    super(1);
                }

                @Override
                public final Object invoke(Object p0) {
                    kotlinx.serialization.json.JsonObjectBuilder jsonObjectBuilder = (kotlinx.serialization.json.JsonObjectBuilder)p0;
                    dx.k_2.h(jsonObjectBuilder, "$this$putJsonObject");
                    // The holders are read when putJsonObject runs this callback, which is after
                    // the forEach pass has set them.
                    Integer from = (Integer)(totalFrom.element);
                    if(from != null) {
                        JsonElementBuildersKt.put(jsonObjectBuilder, "from", from.intValue());
                    }
                    Integer to = (Integer)(singleTo.element);
                    if(to != null) {
                        JsonElementBuildersKt.put(jsonObjectBuilder, "to", to.intValue());
                    }
                    return kotlin.Unit.INSTANCE;
                }
            }
            JsonElementBuildersKt.putJsonObject($this$buildJsonObject, "surfaceUsableRange", new SurfaceRangeWriter());
        }



        return $this$buildJsonObject.build();
    }

    /**
     * The per-entry callback for convert. Given a tag name and its JSON value, it either updates a
     * shared holder, writes a mapped entry to the builder, records a facility, or drops the entry.
     */
    static final class TagFilterHandler extends Lambda implements Function2 {
        final ObjectRef<Integer> totalFrom;
        final ObjectRef<Integer> singleTo;
        final List facilityTags;
        final kotlinx.serialization.json.JsonObjectBuilder jsonObjectBuilder;

        TagFilterHandler(ObjectRef<Integer> totalFrom, ObjectRef<Integer> singleTo, List facilityTags, kotlinx.serialization.json.JsonObjectBuilder jsonObjectBuilder) {
            super(2);
            this.totalFrom = totalFrom;
            this.singleTo = singleTo;
            this.facilityTags = facilityTags;
            this.jsonObjectBuilder = jsonObjectBuilder;
        }

        @Override
        public final Object invoke(Object p0, Object p1) {
            String tag = (String)p0;
            JsonElement jsonElement = (JsonElement)p1;
            dx.k_2.h(tag, "tag");
            dx.k_2.h(jsonElement, "jsonElement");
            // Dispatches on the tag's hash code, with equals confirming the name. A hash match
            // with a different name breaks out of the switch into the generic handling below, just
            // like default.
            int i = tag.hashCode();
            label_18:
            {
                switch (i) {
                    case -1887897922:
                        if(!tag.equals("totalFloorSpace")) {
                            break;
                        }
                        // The value must be an object. A missing or non-integer from stores null
                        // in totalFrom, and the totalFloorSpace tag itself is never copied to the
                        // output.
                        JsonPrimitive from = (JsonPrimitive)(JsonElementKt.getJsonObject(jsonElement).get("from"));
                        Integer fromValue = (from != null ? JsonElementKt.getIntOrNull(JsonElementKt.getJsonPrimitive(
                            from)) : null);
                        totalFrom.element = fromValue;
                        break label_18;
                    case 97526796:
                        if(!tag.equals("floor")) {
                            break;
                        }
                        // String.valueOf gives the JSON text of from, or "null" when from is
                        // missing. Only the exact text 0 counts as ground floor: from 0 gives
                        // ground_floor, while 2, a missing value, or the quoted string "0" give
                        // not_ground_floor.
                        String floorValue = String.valueOf(JsonElementKt.getJsonObject(jsonElement).get("from"));
                        boolean isGroundFloor = dx.k_2.c(floorValue, "0");
                        JsonElementBuildersKt.put(
                            jsonObjectBuilder,
                            SearchTagMapper.toApiKey(tag),
                            isGroundFloor ? "ground_floor" : "not_ground_floor"
                        );
                        break label_18;
                    case 1265511106:
                        if(!tag.equals("singleFloorSpace")) {
                            break;
                        }
                        // Only the to bound is kept. A missing or non-integer to stores null in
                        // singleTo.
                        JsonPrimitive to = (JsonPrimitive)(JsonElementKt.getJsonObject(jsonElement).get("to"));
                        singleTo.element = (to != null ? JsonElementKt.getIntOrNull(JsonElementKt.getJsonPrimitive(to)) : null);
                        break label_18;
                    case 1872585239:
                        if(!tag.equals("availableDate")) {
                            break;
                        }
                        // availableDate is not carried over
                        break label_18;
                    case 1901043637:
                        if(!tag.equals("location")) {
                            break;
                        }
                        // geoTags is copied as locations and the radius primitive as radius, each
                        // only when present. Any other fields of the location object are dropped.
                        JsonElement geoTags = (JsonElement)(JsonElementKt.getJsonObject(jsonElement).get("geoTags"));
                        if(geoTags != null) {
                            jsonObjectBuilder.put("locations", geoTags);
                        }
                        JsonPrimitive radius = (JsonPrimitive)(JsonElementKt.getJsonObject(jsonElement).get("radius"));
                        if(radius != null) {
                            jsonObjectBuilder.put("radius", radius);
                        }
                        // A present polygon is wrapped by GeoLocationLambda, which picks
                        // inMultiPolygon or inPolygon from the array's size.
                        JsonElement polygon = (JsonElement)(JsonElementKt.getJsonObject(jsonElement).get("polygon"));
                        if(polygon != null) {
                            JsonElementBuildersKt.putJsonObject(
                                jsonObjectBuilder,
                                "geoLocation",
                                new GeoLocationLambda(polygon)
                            );
                        }
                        break label_18;
                    default:
                        break;
                }
                // Other tags set to true are collected as facilities; the rest are copied under their API key
                if(dx.k_2.c(jsonElement.toString(), "true") && !dx.k_2.c(
                    tag,
                    "isPriceDefined"
                )) {
                    facilityTags.add(tag);
                } else {
                    // False and non-boolean values land here; a tag whose value is false is copied
                    // as false under its toApiKey name.
                    jsonObjectBuilder.put(SearchTagMapper.toApiKey(tag), jsonElement);
                }
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Fills a JSON array with the SearchTagMapper.toApiKey form of each collected tag, keeping
     * collection order. convert only creates it when the list is non-empty.
     */
    static final class FacilitiesArrayWriter extends Lambda implements Function1 {
        final List facilityTags;

        FacilitiesArrayWriter(List facilityTags) {
            super(1);
            this.facilityTags = facilityTags;
        }

        @Override
        public final Object invoke(Object p0) {
            JsonArrayBuilder $this$putJsonArray = (JsonArrayBuilder)p0;
            dx.k_2.h($this$putJsonArray, "$this$putJsonArray");
            // The unchecked cast holds because TagFilterHandler only ever adds String tags to this
            // list.
            for(String tag: (List<String>)facilityTags) {
                JsonPrimitive element = JsonElementKt.JsonPrimitive(SearchTagMapper.toApiKey(tag));
                dx.k_2.h(element, "element");
                $this$putJsonArray.add(element);
            }

            return kotlin.Unit.INSTANCE;
        }
    }
}
