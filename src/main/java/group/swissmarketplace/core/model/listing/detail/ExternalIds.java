/*
 * Holds five optional string identifiers for a listing and serializes each one with
 * kotlinx.serialization as a nullable string element. The descriptor fixes the element indices,
 * and those indices, not the field order in the class, drive the bit mask. Bits 1, 2, 4, 8 and 16
 * stand for displayPropertyReferenceID, displayReferenceID, internalReferenceID,
 * propertyReferenceID and platformListingId. ExternalIdsSerializer fills one local slot per index
 * and ORs in the matching bit, then passes the mask and the slots to the six-argument constructor,
 * which stores null for each clear bit. Encoding skips any null id unless the encoder asks for
 * defaults, so null is both the default and the form that is left out.
 */
package group.swissmarketplace.core.model.listing.detail;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@kotlinx.serialization.Serializable
public final class ExternalIds {
    public static final ExternalIdsCompanion Companion = new ExternalIdsCompanion();
    public final String displayPropertyReferenceID;
    public final String displayReferenceID;
    public final String internalReferenceID;
    /**
     * Declared before propertyReferenceID, yet it is element 4 in the descriptor and the last
     * constructor argument, while propertyReferenceID is element 3.
     */
    public final String platformListingId;
    public final String propertyReferenceID;

    public static final class ExternalIdsSerializer implements GeneratedSerializer {
        public static final ExternalIdsSerializer INSTANCE = new ExternalIdsSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The order of the addElement calls sets the element indices. Moving one call shifts
            // the index that deserialize, serialize and the constructor's mask bits all expect.
            PluginGeneratedSerialDescriptor serialClassDescImpl = new PluginGeneratedSerialDescriptor("group.swissmarketplace.core.model.listing.detail.ExternalIds", INSTANCE, 5);
            serialClassDescImpl.addElement("displayPropertyReferenceID", true);
            serialClassDescImpl.addElement("displayReferenceID", true);
            serialClassDescImpl.addElement("internalReferenceID", true);
            serialClassDescImpl.addElement("propertyReferenceID", true);
            // Index 4, mask bit 16. All five elements are marked optional, so any subset may
            // appear in the input.
            serialClassDescImpl.addElement("platformListingId", true);
            descriptor = serialClassDescImpl;
        }

        @Override
        public final kotlinx.serialization.KSerializer<?>[] childSerializers() {
            // Five nullable string serializers, one per descriptor index. Since all five are
            // alike, only their count has to match the descriptor.
            return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.StringSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.StringSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.StringSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.StringSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.StringSerializer.INSTANCE)};
        }

        @Override
        public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
            dx.k_2.h(decoder, "decoder");
            PluginGeneratedSerialDescriptor descriptor2 = descriptor;
            kotlinx.serialization.encoding.CompositeDecoder compositeDecoderB = decoder.beginStructure(descriptor2);
            compositeDecoderB.decodeSequentially();
            boolean z = true;
            int i = 0;
            Object obj = null;
            Object obj2 = null;
            Object obj3 = null;
            Object obj4 = null;
            Object obj5 = null;
            // Each pass handles one element: -1 ends the loop and an index above 4 throws
            // UnknownFieldException. For example, input holding internalReferenceID and
            // platformListingId gives indices 2 and 4, so the mask is 4 | 16 = 20 and the other
            // three ids stay null.
            while (z) {
                int iO = compositeDecoderB.decodeElementIndex(descriptor2);
                switch (iO) {
                    case -1:
                        z = false;
                        break;
                    case 0:
                        // The current slot value is passed back in, so a repeated element is
                        // decoded with the earlier value available and then overwrites the slot.
                        obj = compositeDecoderB.decodeNullableSerializableElement(descriptor2, 0, kotlinx.serialization.internal.StringSerializer.INSTANCE, obj);
                        i |= 1;
                        break;
                    case 1:
                        obj2 = compositeDecoderB.decodeNullableSerializableElement(descriptor2, 1, kotlinx.serialization.internal.StringSerializer.INSTANCE, obj2);
                        i |= 2;
                        break;
                    case 2:
                        obj3 = compositeDecoderB.decodeNullableSerializableElement(descriptor2, 2, kotlinx.serialization.internal.StringSerializer.INSTANCE, obj3);
                        i |= 4;
                        break;
                    case 3:
                        obj4 = compositeDecoderB.decodeNullableSerializableElement(descriptor2, 3, kotlinx.serialization.internal.StringSerializer.INSTANCE, obj4);
                        i |= 8;
                        break;
                    case 4:
                        obj5 = compositeDecoderB.decodeNullableSerializableElement(descriptor2, 4, kotlinx.serialization.internal.StringSerializer.INSTANCE, obj5);
                        i |= 16;
                        break;
                    default:
                        throw new kotlinx.serialization.UnknownFieldException(iO);
                }
            }
            compositeDecoderB.endStructure(descriptor2);
            // Arguments follow descriptor order, so obj4 becomes propertyReferenceID and obj5
            // becomes platformListingId.
            return new ExternalIds(i, (String) obj, (String) obj2, (String) obj3, (String) obj4, (String) obj5);
        }

        @Override
        public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
            ExternalIds externalIds = (ExternalIds) value;
            dx.k_2.h(encoder, "encoder");
            dx.k_2.h(externalIds, "value");
            PluginGeneratedSerialDescriptor descriptor2 = descriptor;
            kotlinx.serialization.encoding.CompositeEncoder compositeEncoderB = encoder.beginStructure(descriptor2);
            // Each id is checked on its own. An ExternalIds with every id null writes an empty
            // structure unless defaults are requested.
            if (compositeEncoderB.shouldEncodeElementDefault(descriptor2, 0) || externalIds.displayPropertyReferenceID != null) {
                compositeEncoderB.encodeNullableSerializableElement(descriptor2, 0, kotlinx.serialization.internal.StringSerializer.INSTANCE, externalIds.displayPropertyReferenceID);
            }
            if (compositeEncoderB.shouldEncodeElementDefault(descriptor2, 1) || externalIds.displayReferenceID != null) {
                compositeEncoderB.encodeNullableSerializableElement(descriptor2, 1, kotlinx.serialization.internal.StringSerializer.INSTANCE, externalIds.displayReferenceID);
            }
            if (compositeEncoderB.shouldEncodeElementDefault(descriptor2, 2) || externalIds.internalReferenceID != null) {
                compositeEncoderB.encodeNullableSerializableElement(descriptor2, 2, kotlinx.serialization.internal.StringSerializer.INSTANCE, externalIds.internalReferenceID);
            }
            if (compositeEncoderB.shouldEncodeElementDefault(descriptor2, 3) || externalIds.propertyReferenceID != null) {
                compositeEncoderB.encodeNullableSerializableElement(descriptor2, 3, kotlinx.serialization.internal.StringSerializer.INSTANCE, externalIds.propertyReferenceID);
            }
            if (compositeEncoderB.shouldEncodeElementDefault(descriptor2, 4) || externalIds.platformListingId != null) {
                compositeEncoderB.encodeNullableSerializableElement(descriptor2, 4, kotlinx.serialization.internal.StringSerializer.INSTANCE, externalIds.platformListingId);
            }
            compositeEncoderB.endStructure(descriptor2);
        }

        @Override
        public final kotlinx.serialization.KSerializer<?>[] typeParametersSerializers() {
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * Delegates to the one-argument constructor, giving the same all-null state as decoding an
     * empty structure.
     */
    public ExternalIds() {
        this(0);
    }

    // The argument is not used; every id starts out null.
    public ExternalIds(int i) {
        this.displayPropertyReferenceID = null;
        this.displayReferenceID = null;
        this.internalReferenceID = null;
        this.propertyReferenceID = null;
        this.platformListingId = null;
    }

    /**
     * A set bit with a null string stores null, so an explicit null in the input and a missing
     * element build equal objects.
     */
    public ExternalIds(int i, String str, String str2, String str3, String str4, String str5) {
        if ((i & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(i, 0, ExternalIdsSerializer.descriptor);
            throw null;
        }
        // Bit 1 covers element 0. The later checks use 2, 4, 8 and 16 for elements 1 to 4 in
        // descriptor order.
        if ((i & 1) == 0) {
            this.displayPropertyReferenceID = null;
        } else {
            this.displayPropertyReferenceID = str;
        }
        if ((i & 2) == 0) {
            this.displayReferenceID = null;
        } else {
            this.displayReferenceID = str2;
        }
        if ((i & 4) == 0) {
            this.internalReferenceID = null;
        } else {
            this.internalReferenceID = str3;
        }
        if ((i & 8) == 0) {
            this.propertyReferenceID = null;
        } else {
            this.propertyReferenceID = str4;
        }
        if ((i & 16) == 0) {
            this.platformListingId = null;
        } else {
            this.platformListingId = str5;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExternalIds)) {
            return false;
        }
        ExternalIds externalIds = (ExternalIds) other;
        // Runs dx.k_2.c over the five ids in descriptor order and stops at the first pair for
        // which it is false.
        return dx.k_2.c(this.displayPropertyReferenceID, externalIds.displayPropertyReferenceID) && dx.k_2.c(this.displayReferenceID, externalIds.displayReferenceID) && dx.k_2.c(this.internalReferenceID, externalIds.internalReferenceID) && dx.k_2.c(this.propertyReferenceID, externalIds.propertyReferenceID) && dx.k_2.c(this.platformListingId, externalIds.platformListingId);
    }

    @Override
    public final int hashCode() {
        String str = this.displayPropertyReferenceID;
        // Folds the five ids in descriptor order with multiplier 31, counting nulls as 0. An
        // instance with every id null hashes to 0, and one with only platformListingId set hashes
        // to that string's hash.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.displayReferenceID;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.internalReferenceID;
        int iHashCode3 = (iHashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.propertyReferenceID;
        int iHashCode4 = (iHashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.platformListingId;
        return iHashCode4 + (str5 != null ? str5.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists the ids in descriptor order; null ids print as "null".
        return "ExternalIds(displayPropertyReferenceID=" + this.displayPropertyReferenceID + ", displayReferenceID=" + this.displayReferenceID + ", internalReferenceID=" + this.internalReferenceID + ", propertyReferenceID=" + this.propertyReferenceID + ", platformListingId=" + this.platformListingId + ")";
    }

    public static final class ExternalIdsCompanion {
        /**
         * Every call returns the same shared serializer instance.
         */
        public final kotlinx.serialization.KSerializer<ExternalIds> serializer() {
            return ExternalIdsSerializer.INSTANCE;
        }
    }
}
