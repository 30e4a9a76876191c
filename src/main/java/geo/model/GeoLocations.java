/*
 * Holds a list of GeoResult values together with three int counters, from, size and total; every
 * element is optional, with an empty list or 0 as its default. Serializer.deserialize walks the
 * elements in any order, records each one in a four-bit mask and passes the mask to the mask
 * constructor, which substitutes the default for every clear bit. Serializer.serialize writes an
 * element only when it differs from its default or the format asks for defaults, so decoding that
 * output restores the same values. CHILD_SERIALIZERS supplies the list serializer used by
 * childSerializers, deserialize and serialize.
 */
package geo.model;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import java.util.List;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.collections.EmptyList;

@Serializable
public final class GeoLocations {
    /**
     * Index 0 holds the serializer for the results list; slots 1 to 3 are null because those int
     * elements use IntSerializer directly.
     */
    public static final KSerializer<Object>[] CHILD_SERIALIZERS = new KSerializer[]{new ArrayListSerializer(GeoResult.Serializer.INSTANCE), null, null, null};
    public static final Companion Companion = new Companion();
    public final int from;
    public final List<GeoResult> results;
    public final int size;
    public final int total;

    // Used by the generated serializer: bits 0 to 3 of seenMask mark results, from, size and total as read.
    public GeoLocations(int seenMask, List results, int from, int size, int total) {
        if ((seenMask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 0, Serializer.descriptor);
            throw null;
        }
        // When bit 0 is clear, results was absent, so the shared empty list replaces the null
        // placeholder that deserialize passes in.
        this.results = (seenMask & 1) == 0 ? EmptyList.INSTANCE : results;
        // Example: a mask of 10 (binary 1010) has the bits for from and total set, so those two
        // keep their decoded values, results becomes the empty list and size becomes 0.
        if ((seenMask & 2) == 0) {
            this.from = 0;
        } else {
            this.from = from;
        }
        if ((seenMask & 4) == 0) {
            this.size = 0;
        } else {
            this.size = size;
        }
        if ((seenMask & 8) == 0) {
            this.total = 0;
        } else {
            this.total = total;
        }
    }

    /**
     * Produces the same state as the mask constructor with a mask of 0: an empty results list and
     * all counters at zero.
     */
    public GeoLocations() {
        EmptyList emptyList = EmptyList.INSTANCE;
        this.results = emptyList;
        this.from = 0;
        this.size = 0;
        this.total = 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof GeoLocations)) {
                return false;
            }
            GeoLocations geoLocations = (GeoLocations) obj;
            // Results are compared by list equality first, and then the three ints are compared
            // one by one; any difference ends the comparison with false.
            if (!Intrinsics.areEqual(this.results, geoLocations.results)) {
                return false;
            }
            if (this.from != geoLocations.from) {
                return false;
            }
            if (this.size != geoLocations.size) {
                return false;
            }
            return this.total == geoLocations.total;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.total) + com.google.android.gms.ads.a_2.a(this.size, com.google.android.gms.ads.a_2.a(this.from, this.results.hashCode() * 31, 31), 31);
    }

    @Override
    public String toString() {
        return "GeoLocations(results=" + this.results + ", from=" + this.from + ", size=" + this.size + ", total=" + this.total + ")";
    }

    public static final class Companion {
        public KSerializer<GeoLocations> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer<GeoLocations> {
        public static final Serializer INSTANCE = new Serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialClassDescImpl = new PluginGeneratedSerialDescriptor("group.swissmarketplace.geo.data.api.model.response.GeoLocations", INSTANCE, 4);
            serialClassDescImpl.addElement("results", true);
            serialClassDescImpl.addElement("from", true);
            serialClassDescImpl.addElement("size", true);
            serialClassDescImpl.addElement("total", true);
            descriptor = serialClassDescImpl;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The shared list serializer is reused at index 0, so the element serializers line up
            // with those used in deserialize and serialize.
            KSerializer<Object>[] serializers = GeoLocations.CHILD_SERIALIZERS;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{serializers[0], intSerializer, intSerializer, intSerializer};
        }

        @Override
        public GeoLocations deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = GeoLocations.CHILD_SERIALIZERS;
            compositeDecoder.decodeSequentially();
            boolean reading = true;
            int seenMask = 0;
            int total = 0;
            int from = 0;
            int size = 0;
            // results stays null until index 0 is read; if it never is, bit 0 stays clear and the
            // constructor replaces the null with the empty list.
            Object results = null;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The current value is passed back as the previous value, so a repeated
                    // results key is handed to the list serializer together with what was already
                    // read.
                    results = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, serializers[0], results);
                    seenMask |= 1;
                } else if (index == 1) {
                    from = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                    seenMask |= 2;
                } else if (index == 2) {
                    size = compositeDecoder.decodeIntElement(serialDescriptor, 2);
                    seenMask |= 4;
                } else {
                    if (index != 3) {
                        // The descriptor declares only indexes 0 to 3, so any other index stops
                        // decoding.
                        throw new UnknownFieldException(index);
                    }
                    total = compositeDecoder.decodeIntElement(serialDescriptor, 3);
                    seenMask |= 8;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // The raw cast relies on index 0 having been decoded with the ArrayListSerializer from
            // CHILD_SERIALIZERS.
            return new GeoLocations(seenMask, (List) results, from, size, total);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, GeoLocations geoLocations) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(geoLocations, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Each element is left out when it equals its default, unless
            // shouldEncodeElementDefault asks for defaults. Example: from=0, size=20, total=135
            // with an empty results list writes only size and total, and decoding that output
            // gives back from=0 and the empty list.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(geoLocations.results, EmptyList.INSTANCE)) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 0, GeoLocations.CHILD_SERIALIZERS[0], geoLocations.results);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || geoLocations.from != 0) {
                compositeEncoder.encodeIntElement(serialDescriptor, 1, geoLocations.from);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || geoLocations.size != 0) {
                compositeEncoder.encodeIntElement(serialDescriptor, 2, geoLocations.size);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || geoLocations.total != 0) {
                compositeEncoder.encodeIntElement(serialDescriptor, 3, geoLocations.total);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
