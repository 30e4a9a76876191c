/*
 * Serializable envelope around one required list of SmgListing entries. Its nested singleton
 * serializer has a one-element descriptor and wraps SmgListing's serializer in an
 * ArrayListSerializer, so each list item goes through SmgListing's own decode and encode. Decoding
 * records the key in a bitmask, and the constructor refuses input without "listings"; encoding
 * always writes the list.
 */
package listing;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class SmgListingsResponse {

    public static final SmgListingsResponseCompanion Companion = new SmgListingsResponseCompanion();
    /**
     * Slot 0 matches descriptor element 0, "listings". Decoded lists are built by
     * ArrayListSerializer.
     */
    public static final KSerializer<Object>[] $childSerializers = new KSerializer[]{new kotlinx.serialization.internal.ArrayListSerializer(SmgListing.SmgListingSerializer.INSTANCE)};
    public final List<SmgListing> listings;

    public static final class SmgListingsResponseSerializer implements GeneratedSerializer {
        public static final SmgListingsResponseSerializer INSTANCE;
        public static final SerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            SmgListingsResponseSerializer smgListingsResponseSerializer = new SmgListingsResponseSerializer();
            INSTANCE = smgListingsResponseSerializer;
            // The element count of 1 matches the single addElement, and false makes "listings"
            // required.
            PluginGeneratedSerialDescriptor serialClassDesc = new PluginGeneratedSerialDescriptor("group.swissmarketplace.core.model.listing.SmgListingsResponse", smgListingsResponseSerializer, 1);
            serialClassDesc.addElement("listings", false);
            descriptor = serialClassDesc;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Reuses the shared list serializer from $childSerializers rather than building a new
            // one.
            return new KSerializer[]{SmgListingsResponse.$childSerializers[0]};
        }

        @Override
        public Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            kotlinx.serialization.encoding.CompositeDecoder inputComposite = decoder.beginStructure(desc);
            KSerializer[] serializers = SmgListingsResponse.$childSerializers;
            inputComposite.decodeSequentially();
            boolean decoding = true;
            int i = 0;
            Object listings = null;
            // Runs until the decoder returns -1. Any index other than 0 is an unexpected element
            // and throws UnknownFieldException.
            while (decoding) {
                int index = inputComposite.decodeElementIndex(desc);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    // The current local is passed as the prior value. Whatever the list serializer
                    // returns replaces the local, and bit 0 is set.
                    listings = inputComposite.decodeSerializableElement(desc, 0, serializers[0], listings);
                    i |= 1;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            inputComposite.endStructure(desc);
            // Example: input lacking "listings" leaves i at 0, and the constructor then fails with
            // a missing-field error instead of storing null.
            return new SmgListingsResponse(i, (List) listings);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            SmgListingsResponse value = (SmgListingsResponse) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(desc);
            KSerializer[] serializers = SmgListingsResponse.$childSerializers;
            // Written unconditionally because the element has no default.
            output.encodeSerializableElement(desc, 0, serializers[0], value.listings);
            output.endStructure(desc);
        }
    }

    public static final class SmgListingsResponseCompanion {
        public final KSerializer<SmgListingsResponse> serializer() {
            return SmgListingsResponseSerializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SmgListingsResponse)) {
            return false;
        }
        // Delegates to the list's equals, so both order and element equality matter.
        return Intrinsics.areEqual(this.listings, ((SmgListingsResponse) obj).listings);
    }

    @Override
    public final int hashCode() {
        // Consistent with equals because it hashes only the list.
        return this.listings.hashCode();
    }

    @Override
    public final String toString() {
        return "SmgListingsResponse(listings=" + this.listings + ")";
    }

    // n is the bitmask of fields present in the decoded input; "listings" is required
    public SmgListingsResponse(int n, List list) {
        // With n = 1 the list is stored. With n = 0 it throws with the expected mask 1 and the
        // descriptor that names the missing element.
        if (1 == (n & 1)) {
            this.listings = list;
            return;
        }
        PluginExceptionsKt.throwMissingFieldException(n, 1, SmgListingsResponseSerializer.descriptor);
        throw null;
    }

}
