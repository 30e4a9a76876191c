/*
 * Holds a nullable description and a four-level nested list of doubles, and converts it to and
 * from any kotlinx.serialization format through the nested serializer. Decoding reads elements by
 * index in whatever order the input gives them and records each one as a bit in a mask. It hands
 * that mask to the constructor, which fails unless both fields arrived. Encoding writes the two
 * fields in descriptor order. The companion returns the single serializer instance built in the
 * static block, and that block's descriptor is also what the constructor reports when a field is
 * missing.
 */
package searchparameters;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.ArrayListSerializer;

import kotlinx.serialization.internal.DoubleSerializer;

import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class InMultiPolygon {
    public static final Companion2 Companion = new Companion2();
    public final String description;
    /**
     * Four list levels with doubles at the bottom, encoded and decoded by the four nested list
     * serializers kept in slot 1 of childSerializers.
     */
    public final List<List<List<List<Double>>>> multiPolygon;

    /**
     * Slot 0 is left null here; childSerializers() supplies a nullable string serializer for that
     * slot, while deserialize and serialize only read slot 1 of this array.
     */
    public static final KSerializer<Object>[] childSerializers = new KSerializer[]{null, new ArrayListSerializer(new ArrayListSerializer(new ArrayListSerializer(new ArrayListSerializer(DoubleSerializer.INSTANCE))))};

    /**
     * The seen mask uses bit 1 for description and bit 2 for multiPolygon, and both are required
     * even though description may be null. For example, input holding only description gives seen
     * 1; 1 & 3 is 1, not 3, so a missing-field exception naming the absent element is thrown.
     */
    public InMultiPolygon(int seen, String description, List multiPolygon) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, InMultiPolygonSerializer.descriptor);
            // The helper throws, so execution continues to the assignments only when both bits
            // were set.
            throw null;
        }
        this.description = description;
        this.multiPolygon = multiPolygon;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof InMultiPolygon))
            return false;
        InMultiPolygon that = (InMultiPolygon) o;
        if (!Intrinsics.areEqual(this.description, that.description))
            return false;
        if (!Intrinsics.areEqual(this.multiPolygon, that.multiPolygon))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A null description contributes 0, so in that case the hash is just the list's hash.
        int result = this.description == null ? 0 : this.description.hashCode();
        return result * 31 + this.multiPolygon.hashCode();
    }

    @Override
    public final String toString() {
        return "InMultiPolygon(description=" + this.description + ", multiPolygon=" + this.multiPolygon + ")";
    }

    public static final class Companion2 {
        public final KSerializer<InMultiPolygon> serializer() {
            return InMultiPolygonSerializer.instance;
        }
    }

    public static final class InMultiPolygonSerializer implements GeneratedSerializer {
        public static final InMultiPolygonSerializer instance;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            InMultiPolygonSerializer it = new InMultiPolygonSerializer();
            instance = it;
            // The order of addElement calls fixes the indices, 0 for description and 1 for
            // multiPolygon, used by deserialize and serialize; false marks neither as optional,
            // matching the constructor's mask check.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("group.swissmarketplace.core.searchparameters.data.model.InMultiPolygon", it, 2);
            desc.addElement("description", false);
            desc.addElement("multiPolygon", false);
            descriptor = desc;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer<Object>[] serializers = childSerializers;
            // Description gets a nullable string serializer, so a null value decodes to a null
            // field instead of failing, while the list uses the shared non-nullable nested
            // serializer.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), serializers[1]};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            KSerializer<Object>[] serializers = childSerializers;
            input.decodeSequentially();
            Object multiPolygon = null;
            boolean reading = true;
            int seen = 0;
            Object description = null;

            // Loops until decodeElementIndex returns -1, the end marker; each known index stores
            // its value and sets its bit, and any other index throws UnknownFieldException.
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                switch(index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        description = input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, description);
                        seen |= 1;
                        break;
                    case 1:
                        multiPolygon = input.decodeSerializableElement(serialDescriptor, 1, serializers[1], multiPolygon);
                        seen |= 2;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            // The structure is closed before construction, and the constructor then validates the
            // mask, so a missing element surfaces only after all present ones were read.
            input.endStructure(serialDescriptor);
            return new InMultiPolygon(seen, (String) description, (List) multiPolygon);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            InMultiPolygon polygon = (InMultiPolygon) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(polygon, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Companion2 companion = InMultiPolygon.Companion;
            // Fields are written in index order, 0 then 1, with description going through the
            // nullable path so a null description is accepted.
            output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, polygon.description);
            output.encodeSerializableElement(serialDescriptor, 1, childSerializers[1], polygon.multiPolygon);
            output.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the empty shared array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
