/*
 * Decodes an InPolygon by reading the raw JSON object key by key, and encodes it as a two-element
 * structure with a nullable description and a list of number lists. Decoding needs a JSON decoder.
 * Any failure, including a non-JSON decoder, a non-object input or a malformed polyline, is
 * logged, and the values gathered so far are used. A decoded polyline whose first and last points
 * differ gets its first point appended.
 */
package searchparameters;

import app.serialization.JsonFactory;


import java.util.Iterator;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.ArrayListSerializer;

import kotlinx.serialization.internal.DoubleSerializer;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.json.Json;

import kotlinx.serialization.json.JsonDecoder;

import kotlinx.serialization.json.JsonElement;

import kotlinx.serialization.json.JsonElementKt;

import kotlinx.serialization.json.JsonObject;

import timber.log.Timber;

public final class InPolygonSerializer implements KSerializer<Object> {
    public static final InPolygonSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;


    static {
        InPolygonSerializer serializer = new InPolygonSerializer();
        instance = serializer;
        // No generated serializer is attached; this descriptor only names the two elements and
        // their order, which serialize relies on.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("group.swissmarketplace.core.searchparameters.data.model.InPolygon", null, 2);
        desc.addElement("description", false);
        desc.addElement("polyline", false);
        descriptor = desc;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // Fallback polyline holding one point with both values 0.0; it is returned whenever no
        // usable polyline key is read.
        List polyline = CollectionsKt.mutableListOf(CollectionsKt.listOf(Double.valueOf(0.0D), Double.valueOf(0.0D)));
        String description = null;

        try {
            // The cast fails for a non-JSON decoder, and getJsonObject throws for input that is
            // not an object; both end in the catch below.
            JsonObject jsonObject = JsonElementKt.getJsonObject(((JsonDecoder) decoder).decodeJsonElement());
            Iterator keysIterator = jsonObject.keySet().iterator();

            while (keysIterator.hasNext()) {
                String key = (String) keysIterator.next();
                if (Intrinsics.areEqual(key, "description")) {
                    JsonElement element = (JsonElement) jsonObject.get(key);
                    // A JSON null yields a null description; a non-primitive value makes
                    // getJsonPrimitive throw, which is caught and logged.
                    description = element != null ? JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(element)) : null;
                } else {
                    if (Intrinsics.areEqual(key, "polyline")) {
                        JsonElement element = (JsonElement) jsonObject.get(key);
                        if (element != null) {
                            Json json = JsonFactory.getJson();
                            // Decoded with the shared Json configuration from JsonFactory rather
                            // than with the incoming decoder, into an ArrayList that the
                            // ring-closing step can append to.
                            polyline = (List) json.decodeFromJsonElement(new ArrayListSerializer(new ArrayListSerializer(DoubleSerializer.INSTANCE)), element);
                            // close the polygon ring by repeating the first point at the end
                            if (!polyline.isEmpty() && !Intrinsics.areEqual(CollectionsKt.first(polyline), CollectionsKt.last(polyline))) {
                                // Example: [[1,2],[3,4],[5,6]] becomes [[1,2],[3,4],[5,6],[1,2]].
                                // A list that is already closed or is empty is left unchanged,
                                // since points compare by list equality.
                                polyline.add(CollectionsKt.first(polyline));
                            }
                        }
                    } else {
                        // An unknown key is logged together with the whole object, but the loop
                        // goes on with the remaining keys.
                        Timber.e(new Exception(jsonObject.toString()));
                    }
                }
            }
        } catch (Exception e) {
            // The exception is swallowed after logging, so deserialize does not throw from
            // parsing; the result keeps whatever was read before the failure.
            Timber.e(e);
        }

        return new InPolygon(description, polyline);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        InPolygon polygon = (InPolygon) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(polygon, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, polygon.description);
        // The ring closing added on decode is kept, so a decoded polyline is written back
        // including its repeated closing point.
        output.encodeSerializableElement(serialDescriptor, 1, new ArrayListSerializer(new ArrayListSerializer(DoubleSerializer.INSTANCE)), polygon.polyline);
        output.endStructure(serialDescriptor);
    }
}
