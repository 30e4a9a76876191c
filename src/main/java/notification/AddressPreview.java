/*
 * Holds an optional zip, street and city, each a nullable string, and converts it to and from
 * kotlinx.serialization formats. The nested serializer reads elements in whatever order the
 * decoder reports their indexes and records each element it sees as a bit in a mask. It then hands
 * that mask to the mask constructor, which stores null for every element it did not see. Encoding
 * writes a field only when it is non-null or the encoder asks for defaults, so an instance whose
 * three fields are all null can encode as an empty structure. equals, hashCode and toString all
 * cover the fields in zip, street, city order.
 */
package notification;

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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class AddressPreview {
    /**
     * Single shared entry point; serializer() returns the same AddressPreviewSerializer.INSTANCE
     * on every call.
     */
    public static final Companion2 Companion = new Companion2();
    public final String city;
    public final String street;
    public final String zip;

    /**
     * Gives the same state as decoding an empty structure: all three fields null.
     */
    public AddressPreview() {
        this.zip = null;
        this.street = null;
        this.city = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddressPreview)) {
            return false;
        }
        AddressPreview addressPreview = (AddressPreview) other;
        if (!Intrinsics.areEqual(this.zip, addressPreview.zip)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.street, addressPreview.street)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.city, addressPreview.city)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String zipValue = this.zip;
        int cityHash = 0;
        // Each null field counts as 0 and every step multiplies the running sum by 31. For
        // example, zip and street null with city "A" gives ((0 * 31) + 0) * 31 + 65 = 65.
        int hashCode = (zipValue == null ? 0 : zipValue.hashCode()) * 31;
        String streetValue = this.street;
        int hashCode2 = (hashCode + (streetValue == null ? 0 : streetValue.hashCode())) * 31;
        String cityValue = this.city;
        if (cityValue != null) {
            cityHash = cityValue.hashCode();
        }
        return hashCode2 + cityHash;
    }

    @Override
    public final String toString() {
        return "AddressPreview(zip=" + this.zip + ", street=" + this.street + ", city=" + this.city + ")";
    }

    /**
     * Used by deserialize. Bit 1 is zip, 2 is street and 4 is city. A field whose bit is clear is
     * set to null even if its argument is not null; mask 5, for example, keeps zip and city and
     * stores null for street.
     */
    public AddressPreview(int seenMask, String zip, String street, String city) {
        if ((seenMask & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, 0, AddressPreviewSerializer.descriptor);
            throw null;
        } else if ((seenMask & 1) == 0) {
            this.zip = null;
        } else {
            this.zip = zip;
        }
        if ((seenMask & 2) == 0) {
            this.street = null;
        } else {
            this.street = street;
        }
        if ((seenMask & 4) == 0) {
            this.city = null;
        } else {
            this.city = city;
        }
    }

    public static final class Companion2 {
        public final KSerializer<AddressPreview> serializer() {
            return AddressPreviewSerializer.INSTANCE;
        }
    }

    /**
     * Stateless, so the single INSTANCE is shared by this class's companion and by TorsaLio, which
     * nests an address inside its own structure.
     */
    public static final class AddressPreviewSerializer implements GeneratedSerializer {
        public static final AddressPreviewSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            AddressPreviewSerializer addressPreviewSerializer = new AddressPreviewSerializer();
            INSTANCE = addressPreviewSerializer;
            // Declares three elements whose index order (zip 0, street 1, city 2) must match the
            // mask bits, childSerializers and the branches in deserialize and serialize. The true
            // flag marks each element optional, so none has to be present in the input.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("group.swissmarketplace.searchalert.data.model.notification.AddressPreview", addressPreviewSerializer, 3);
            serialDescriptor.addElement("zip", true);
            serialDescriptor.addElement("street", true);
            serialDescriptor.addElement("city", true);
            descriptor = serialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // One nullable string serializer per element, in the same index order as the
            // descriptor.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            int nextMask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            // The result is ignored; the index loop below handles both sequential and keyed input.
            composite.decodeSequentially();
            boolean reading = true;
            Object city = null;
            Object street = null;
            Object zip = null;
            int seenMask = 0;
            // Loops until decodeElementIndex reports the end of the structure with -1. An index
            // that repeats overwrites the earlier value, and its bit is simply set again.
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The value already read is passed in as the previous value for this element.
                    zip = composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, zip);
                    nextMask = seenMask | 1;
                    seenMask = nextMask;
                } else if (index == 1) {
                    street = composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, street);
                    nextMask = seenMask | 2;
                    seenMask = nextMask;
                } else if (index == 2) {
                    city = composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, city);
                    nextMask = seenMask | 4;
                    seenMask = nextMask;
                } else {
                    // An index outside 0..2 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(serialDescriptor);
            // The locals are only ever assigned by the nullable string decoder, so the casts hold;
            // unseen elements stay null through the mask.
            return new AddressPreview(seenMask, (String) zip, (String) street, (String) city);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            AddressPreview addressPreview = (AddressPreview) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(addressPreview, "value");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            Companion2 companion = AddressPreview.Companion;
            // A null field is left out unless the format asks for default values to be written.
            // Decoding then restores it as null, because its mask bit stays clear.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || addressPreview.zip != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, addressPreview.zip);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || addressPreview.street != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, addressPreview.street);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || addressPreview.city != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, addressPreview.city);
            }
            composite.endStructure(serialDescriptor);
        }
    }
}
