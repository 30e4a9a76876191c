/*
 * Pairs a required GeoLocation with an optional map from string keys to lists of GeoHighlight, and
 * converts the pair to and from kotlinx.serialization structures. Serializer.deserialize reads
 * geoLocation with GeoLocation's own serializer and reads highlights with the map serializer in
 * CHILD_SERIALIZERS, tracking both in a two-bit mask. The mask constructor requires the
 * geoLocation bit and supplies an empty map when the highlights bit is clear. GeoLocations uses
 * Serializer.INSTANCE for every entry of its results list.
 */
package geo.model;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginExceptionsKt;

import group.swissmarketplace.core.model.geo.GeoLocation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.collections.MapsKt;

@Serializable
public final class GeoResult {
    /**
     * Slot 0 is null because childSerializers and both directions use
     * GeoLocation.Companion.serializer() directly. Slot 1 holds the map serializer.
     */
    public static final KSerializer<Object>[] CHILD_SERIALIZERS = new KSerializer[]{null, new LinkedHashMapSerializer(StringSerializer.INSTANCE, new ArrayListSerializer(GeoHighlight.Serializer.INSTANCE))};
    public static final Companion Companion = new Companion();
    public final GeoLocation geoLocation;
    public final Map<String, List<GeoHighlight>> highlights;

    // Used by the generated serializer: bit 0 of seenMask marks geoLocation as read, bit 1 marks highlights.
    public GeoResult(int seenMask, GeoLocation geoLocation, Map highlights) {
        // Only bit 0 is required: a mask of 2, where highlights was read but geoLocation was not,
        // fails here, while a mask of 1 passes and falls through to the empty-map default.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, Serializer.descriptor);
            throw null;
        }
        this.geoLocation = geoLocation;
        // Absent highlights become MapsKt.emptyMap(), so the field is never null when the key is
        // missing.
        if ((seenMask & 2) == 0) {
            this.highlights = MapsKt.emptyMap();
        } else {
            this.highlights = highlights;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof GeoResult)) {
                return false;
            }
            GeoResult geoResult = (GeoResult) obj;
            if (!Intrinsics.areEqual(this.geoLocation, geoResult.geoLocation)) {
                return false;
            }
            return Intrinsics.areEqual(this.highlights, geoResult.highlights);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same 31-multiplier combination over the same two fields that equals compares,
        // so equal results hash alike.
        return this.highlights.hashCode() + (this.geoLocation.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "GeoResult(geoLocation=" + this.geoLocation + ", highlights=" + this.highlights + ')';
    }

    public static final class Companion {
        public KSerializer<GeoResult> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer<GeoResult> {
        public static final Serializer INSTANCE = new Serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialClassDescImpl = new PluginGeneratedSerialDescriptor("group.swissmarketplace.geo.data.api.model.response.GeoResult", INSTANCE, 2);
            // false marks geoLocation as required and true marks highlights as optional, which
            // matches the bit check in the mask constructor and the conditional write in
            // serialize.
            serialClassDescImpl.addElement("geoLocation", false);
            serialClassDescImpl.addElement("highlights", true);
            descriptor = serialClassDescImpl;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer<Object>[] serializers = GeoResult.CHILD_SERIALIZERS;
            // Slot 0 of CHILD_SERIALIZERS is null, so the GeoLocation serializer is fetched here
            // instead.
            return new KSerializer[]{GeoLocation.Companion.serializer(), serializers[1]};
        }

        @Override
        public GeoResult deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = GeoResult.CHILD_SERIALIZERS;
            compositeDecoder.decodeSequentially();
            boolean reading = true;
            int seenMask = 0;
            // Both values start null and are passed back as the previous value on each read; a
            // value that is never read stays null, and the constructor then either rejects it
            // (geoLocation) or replaces it with an empty map (highlights).
            Object highlights = null;
            Object geoLocation = null;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    geoLocation = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, GeoLocation.Companion.serializer(), geoLocation);
                    seenMask |= 1;
                } else {
                    if (index != 1) {
                        // The descriptor declares only indexes 0 and 1, so any other index stops
                        // decoding.
                        throw new UnknownFieldException(index);
                    }
                    highlights = compositeDecoder.decodeSerializableElement(serialDescriptor, 1, serializers[1], highlights);
                    seenMask |= 2;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // The raw casts rely on index 0 having been read with GeoLocation's serializer and
            // index 1 with the map serializer from CHILD_SERIALIZERS.
            return new GeoResult(seenMask, (GeoLocation) geoLocation, (Map) highlights);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, GeoResult geoResult) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(geoResult, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // geoLocation is always written. highlights is written only when it is not equal to
            // MapsKt.emptyMap() or m(...) returns true.
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, GeoLocation.Companion.serializer(), geoResult.geoLocation);
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(geoResult.highlights, MapsKt.emptyMap())) {
                // Example: an empty highlights map is skipped by default, while a map such as
                // {"k": [GeoHighlight(from=0, to=3)]} is written as a map of lists, with each
                // entry going through GeoHighlight.Serializer.
                compositeEncoder.encodeSerializableElement(serialDescriptor, 1, GeoResult.CHILD_SERIALIZERS[1], geoResult.highlights);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
