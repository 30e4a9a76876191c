/*
 * Pairs an integer distance with a LatLon point and converts them to and from any
 * kotlinx.serialization format through the nested InRadiusSerializer. Decoding reads elements by
 * index and sets one bit per field. The constructor rejects the result unless both bits are set.
 * Encoding writes distance and then point, delegating the nested point to LatLon's own companion
 * serializer.
 */
package searchparameters;

import group.swissmarketplace.core.model.geo.LatLon;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.internal.IntSerializer;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class InRadius {
    public static final Companion2 Companion = new Companion2();
    public final int distance;
    public final LatLon point;

    /**
     * In the seen mask, bit 1 marks distance and bit 2 marks point. For example, input with only
     * point gives seen 2; 2 & 3 is 2, so the missing-field exception is thrown for distance before
     * any field is assigned.
     */
    public InRadius(int seen, int distance, LatLon point) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, InRadiusSerializer.descriptor);
            // The helper throws, so the assignments below run only when both bits are present.
            throw null;
        }
        this.distance = distance;
        this.point = point;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof InRadius))
            return false;
        InRadius that = (InRadius) o;
        // The int distance is compared directly, and the point then goes through LatLon's own
        // equals via areEqual.
        if (this.distance != that.distance)
            return false;
        if (!Intrinsics.areEqual(this.point, that.point))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Distance times 31 plus the point's hash; for example, distance 5 adds 155 to the point's
        // hash.
        return this.point.hashCode() + Integer.hashCode(this.distance) * 31;
    }

    @Override
    public final String toString() {
        return "InRadius(distance=" + this.distance + ", point=" + this.point + ")";
    }

    public static final class InRadiusSerializer implements GeneratedSerializer {
        public static final InRadiusSerializer instance;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            InRadiusSerializer it = new InRadiusSerializer();
            instance = it;
            // The order of addElement calls fixes index 0 for distance and index 1 for point;
            // false makes both required, matching the constructor's mask of 3.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("group.swissmarketplace.core.searchparameters.data.model.InRadius", it, 2);
            desc.addElement("distance", false);
            desc.addElement("point", false);
            descriptor = desc;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The array order must match the descriptor indices: the int serializer for distance,
            // then LatLon's serializer for point.
            return new KSerializer[]{IntSerializer.INSTANCE, LatLon.Companion.serializer()};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            input.decodeSequentially();
            Object point = null;
            boolean reading = true;
            // Distance starts at 0, but that placeholder can never reach an object, because the
            // constructor demands bit 1.
            int distance = 0;
            int seen = 0;

            // Reads until decodeElementIndex returns -1, the end marker; indices 0 and 1 fill
            // their field and set their bit, and any other index throws UnknownFieldException.
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                switch(index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The distance is read as a primitive int, so a value the decoder cannot
                        // read as an int fails here instead of reaching the constructor.
                        distance = input.decodeIntElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        point = input.decodeSerializableElement(serialDescriptor, 1, LatLon.Companion.serializer(), point);
                        seen |= 2;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            // The structure is closed first, and then the constructor checks that both elements
            // were seen.
            input.endStructure(serialDescriptor);
            return new InRadius(seen, distance, (LatLon)point);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            InRadius radius = (InRadius)value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(radius, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // Elements are written in index order, distance as a primitive int and point through
            // LatLon's serializer.
            output.encodeIntElement(serialDescriptor, 0, radius.distance);
            output.encodeSerializableElement(serialDescriptor, 1, LatLon.Companion.serializer(), radius.point);
            output.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion2 {
        public final KSerializer<InRadius> serializer() {
            return InRadiusSerializer.instance;
        }
    }
}
