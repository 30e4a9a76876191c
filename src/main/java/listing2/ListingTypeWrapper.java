/*
 * Wraps a single ListingType so it can be sent through kotlinx.serialization as an object with one
 * required element named "type". ListingTypeWrapperSerializer, a singleton reached through
 * Companion.serializer(), reads and writes that element using the shared $childSerializers array.
 * Decoding builds a bitmask of the elements it saw and passes it to the two-argument constructor,
 * which throws a missing-field exception unless bit 0 is set. The no-argument constructor defaults
 * to STANDARD. Equality and hashing depend only on the wrapped enum constant.
 */
package listing2;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;


import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import listing.ListingType;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class ListingTypeWrapper {
    public static final ListingTypeWrapperCompanion Companion = new ListingTypeWrapperCompanion();
    @SuppressWarnings("unchecked")
    public static final KSerializer<Object>[] $childSerializers = new KSerializer[]{ListingType.Companion.serializer()};
    public final ListingType type;

    public ListingTypeWrapper() {
        this.type = ListingType.STANDARD;
    }

    /**
     * Bit 0 of seen records that "type" was decoded, so seen=1 keeps the value and seen=0 reports
     * the missing field.
     */
    public ListingTypeWrapper(int seen, ListingType type) {
        if (1 == (seen & 1)) {
            this.type = type;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ListingTypeWrapper.ListingTypeWrapperSerializer.descriptor);
            throw null;
        }
    }

    @Override
    public final boolean equals(Object that) {
        if (this != that) {
            // Enum constants are singletons, so comparing with == is enough.
            return !(that instanceof ListingTypeWrapper) ? false : this.type == ((ListingTypeWrapper)that).type;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public final String toString() {
        return "ListingTypeWrapper(type=" + this.type + ")";
    }

    public static final class ListingTypeWrapperSerializer implements GeneratedSerializer {
        public static final ListingTypeWrapper.ListingTypeWrapperSerializer INSTANCE = new ListingTypeWrapperSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // One element; addElement(..., false) marks "type" as not optional, so input without
            // it fails at construction.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("group.swissmarketplace.core.model.listing.detail.ListingTypeWrapper", ListingTypeWrapper.ListingTypeWrapperSerializer.INSTANCE, 1);
            serialDescriptor.addElement("type", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{ListingTypeWrapper.$childSerializers[0]};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer<Object>[] childSerializers = ListingTypeWrapper.$childSerializers;
            // The result is ignored, so every format goes through the index loop below.
            compositeDecoder.decodeSequentially();
            boolean reading = true;
            Object type = null;
            int seen = 0;

            while (reading) {
                // -1 signals that no elements are left.
                int elementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (elementIndex == -1) {
                    reading = false;
                } else {
                    if (elementIndex != 0) {
                        throw new UnknownFieldException(elementIndex);
                    }

                    // The previous value is passed as the old value, so a repeated "type" key
                    // replaces it, and the bit stays set.
                    type = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, childSerializers[0], type);
                    seen |= 1;
                }
            }

            compositeDecoder.endStructure(serialDescriptor);
            // The constructor checks seen and throws if "type" never arrived.
            return new ListingTypeWrapper(seen, (ListingType)type);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            ListingTypeWrapper wrapper = (ListingTypeWrapper)value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(wrapper, "value");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Element 0 is always written with the enum's own serializer.
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, ListingTypeWrapper.$childSerializers[0], wrapper.type);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class ListingTypeWrapperCompanion {
        public final KSerializer<ListingTypeWrapper> serializer() {
            return ListingTypeWrapper.ListingTypeWrapperSerializer.INSTANCE;
        }
    }
}
