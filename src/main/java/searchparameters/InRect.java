/*
 * Holds a LatLon point plus a float width and height, and converts them to and from any
 * kotlinx.serialization format through the nested InRectSerializer. Decoding reads elements by
 * index and sets bits 1, 2 and 4. The constructor refuses the object unless all three bits are
 * present. Equality compares the floats with Float.compare, and hashing folds point, width and
 * height in that order.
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

import kotlinx.serialization.internal.FloatSerializer;

import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class InRect {
    public static final Companion2 Companion = new Companion2();
    public final LatLon point;
    public final float width;
    public final float height;

    /**
     * The mask 7 requires all three fields. For example, input with point and width only gives 1 |
     * 2 = 3; 3 & 7 is 3, not 7, so the missing-field exception is thrown for height.
     */
    public InRect(int seen,LatLon point, float width, float height) {
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, InRectSerializer.descriptor);
            // The helper throws, so the fields are assigned only when every bit is set.
            throw null;
        }
        this.point = point;
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof InRect))
            return false;
        InRect that = (InRect) o;
        if (!Intrinsics.areEqual(this.point, that.point))
            return false;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with Float.hashCode.
        if (Float.compare(this.width, that.width) != 0)
            return false;
        if (Float.compare(this.height, that.height) != 0)
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Expands to ((point*31) + width)*31 + height, folding the three fields in declaration
        // order with the multiplier 31.
        return Float.hashCode(this.height) + (this.point.hashCode() * 31 + Float.hashCode(this.width)) * 31;
    }

    @Override
    public final String toString() {
        return "InRect(point=" + this.point + ", width=" + this.width + ", height=" + this.height + ")";
    }

    public static final class Companion2 {
        public final KSerializer<InRect> serializer() {
            return InRectSerializer.instance;
        }
    }

    public static final class InRectSerializer implements GeneratedSerializer {
        public static final InRectSerializer instance;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            InRectSerializer serializer = new InRectSerializer();
            instance = serializer;
            // Three elements are declared, with index 0 for point, 1 for width and 2 for height,
            // and none is optional.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("group.swissmarketplace.core.searchparameters.data.model.InRect", serializer, 3);
            desc.addElement("point", false);
            desc.addElement("width", false);
            desc.addElement("height", false);
            descriptor = desc;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The order must match the descriptor indices: the LatLon serializer and then two
            // float serializers.
            return new KSerializer[]{LatLon.Companion.serializer(), FloatSerializer.INSTANCE, FloatSerializer.INSTANCE};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            input.decodeSequentially();
            Object point = null;
            boolean reading = true;
            // These zeros are only placeholders; the constructor's mask check prevents them from
            // being used when a dimension is absent from the input.
            float width = 0.0F;
            float height = 0.0F;
            int seen = 0;

            // Reads until decodeElementIndex returns -1; each known index fills its field and sets
            // its bit, and any other index throws UnknownFieldException.
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                switch(index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        point = input.decodeSerializableElement(serialDescriptor, 0, LatLon.Companion.serializer(), point);
                        seen |= 1;
                        break;
                    case 1:
                        width = input.decodeFloatElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        height = input.decodeFloatElement(serialDescriptor, 2);
                        // Height sets bit 4, the last of the three bits the constructor's mask 7
                        // checks.
                        seen |= 4;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            // The structure is closed before the constructor validates that all three elements
            // were seen.
            input.endStructure(serialDescriptor);
            return new InRect(seen, (LatLon)point, width, height);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            InRect rect = (InRect)value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(rect, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Companion2 companion = InRect.Companion;
            // The three elements are written in index order: the point through LatLon's
            // serializer, then width and height as primitive floats.
            output.encodeSerializableElement(serialDescriptor, 0, LatLon.Companion.serializer(), rect.point);
            output.encodeFloatElement(serialDescriptor, 1, rect.width);
            output.encodeFloatElement(serialDescriptor, 2, rect.height);
            output.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
