/*
 * Reads a JSON object whose values are each a GeoLocation, collects those values into a
 * GeoLocationById and discards the keys; writing emits the list as a single locations element.
 * Decoding needs a JsonDecoder and uses the Json instance from JsonFactory for each value, while
 * encoding goes through the regular CompositeEncoder path. As a result, the shape that is written
 * differs from the shape that is read.
 */
package geo.model;

import kotlin.jvm.internal.Intrinsics;

import group.swissmarketplace.core.model.geo.GeoLocation;

import java.util.ArrayList;
import java.util.Iterator;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import kotlin.collections.EmptyList;

import app.serialization.JsonFactory;

import timber.log.Timber;

public final class GeoLocationByIdSerializer implements KSerializer<GeoLocationById> {

    public static final GeoLocationByIdSerializer INSTANCE = new GeoLocationByIdSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // No serializer is attached and there is one optional element, so locations may be left
        // out when encoding, in line with the empty-list default.
        PluginGeneratedSerialDescriptor serialClassDescImpl = new PluginGeneratedSerialDescriptor("group.swissmarketplace.geo.data.api.model.response.GeoLocationById", null, 1);
        serialClassDescImpl.addElement("locations", true);
        descriptor = serialClassDescImpl;
    }

    @Override
    public GeoLocationById deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        ArrayList arrayList = new ArrayList();
        // Every value of the JSON object is decoded as a GeoLocation; on failure the error is
        // logged and the locations read so far are kept.
        try {
            // The cast fails for decoders that are not JSON decoders, and getJsonObject fails for
            // input that is not a JSON object; both exceptions are caught below. Example: an
            // object with two keys whose values are both valid locations yields a list of two
            // GeoLocation values.
            JsonObject jsonObject = JsonElementKt.getJsonObject(((JsonDecoder) decoder).decodeJsonElement());
            Iterator iterator = jsonObject.keySet().iterator();
            while (iterator.hasNext()) {
                JsonElement jsonElement = (JsonElement) jsonObject.get((String) iterator.next());
                if (jsonElement != null) {
                    arrayList.add(JsonFactory.getJson().decodeFromJsonElement(GeoLocation.Companion.serializer(), jsonElement));
                }
            }
        } catch (Exception e) {
            Timber.e(e);
        }
        return new GeoLocationById(arrayList);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, GeoLocationById geoLocationById) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(geoLocationById, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // The list is skipped when it equals the empty-list default, unless the format asks for
        // defaults; an empty ArrayList also compares equal to EmptyList, so it is skipped too.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(geoLocationById.locations, EmptyList.INSTANCE)) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, new ArrayListSerializer(GeoLocation.Companion.serializer()), geoLocationById.locations);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
