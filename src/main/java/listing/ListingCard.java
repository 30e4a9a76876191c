/*
 * Serializable wrapper that holds one required CardSize. A nested singleton serializer, built in a
 * static block with a one-element descriptor, reads element indices from the decoder in a loop and
 * records each field it sees in a bitmask. The bitmask constructor rejects input that lacks
 * "size", and encoding always writes that single element. The companion returns the serializer
 * singleton.
 */
package listing;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class ListingCard {

    public static final ListingCardCompanion Companion = new ListingCardCompanion();
    /**
     * Child serializers are indexed like the descriptor elements. Slot 0 holds CardSize's cached
     * serializer, which is fetched when ListingCard is first initialized.
     */
    public static final KSerializer<Object>[] $childSerializers = new KSerializer[]{CardSize.Companion.serializer()};
    public final CardSize size;

    /**
     * Stateless singleton. Both directions use the same descriptor, so element index 0 always
     * means "size".
     */
    public static final class ListingCardSerializer implements GeneratedSerializer {
        public static final ListingCardSerializer INSTANCE;
        public static final SerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            ListingCardSerializer listingCardSerializer = new ListingCardSerializer();
            INSTANCE = listingCardSerializer;
            // The element count of 1 must match the number of addElement calls that follow.
            PluginGeneratedSerialDescriptor serialClassDesc = new PluginGeneratedSerialDescriptor("group.swissmarketplace.core.model.listing.ListingCard", listingCardSerializer, 1);
            // false marks "size" as required, which is why the constructor throws when it is
            // absent.
            serialClassDesc.addElement("size", false);
            descriptor = serialClassDesc;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{ListingCard.$childSerializers[0]};
        }

        @Override
        public Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            kotlinx.serialization.encoding.CompositeDecoder inputComposite = decoder.beginStructure(desc);
            KSerializer[] serializers = ListingCard.$childSerializers;
            inputComposite.decodeSequentially();
            boolean decoding = true;
            int i = 0;
            Object size = null;
            while (decoding) {
                // The loop runs until the decoder returns -1, so keys may arrive in any order. In
                // a one-element class, 0 is the only valid index.
                int index = inputComposite.decodeElementIndex(desc);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    // A repeated "size" key is decoded again and its result overwrites the local.
                    // The bit simply stays set.
                    size = inputComposite.decodeSerializableElement(desc, 0, serializers[0], size);
                    i |= 1;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            inputComposite.endStructure(desc);
            // The raw mask is passed on so the constructor can decide whether the required field
            // arrived. For example, empty input leaves i at 0, and construction then fails with a
            // missing-field error.
            return new ListingCard(i, (CardSize) size);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            ListingCard value = (ListingCard) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(desc);
            KSerializer[] serializers = ListingCard.$childSerializers;
            // There is no default check, because a required element is written on every call.
            output.encodeSerializableElement(desc, 0, serializers[0], value.size);
            output.endStructure(desc);
        }
    }

    public static final class ListingCardCompanion {
        public final KSerializer<ListingCard> serializer() {
            return ListingCardSerializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListingCard)) {
            return false;
        }
        // Enum constants are singletons, so comparing size by reference is enough. hashCode
        // likewise depends only on size.
        return this.size == ((ListingCard) obj).size;
    }

    @Override
    public final int hashCode() {
        return this.size.hashCode();
    }

    @Override
    public final String toString() {
        return "ListingCard(size=" + this.size + ")";
    }

    // n is the bitmask of fields present in the decoded input; "size" is required
    public ListingCard(int n, CardSize cardSize) {
        // Bit 0 stands for "size". With n = 1 the value is stored; with n = 0 the code calls
        // throwMissingFieldException with the expected mask 1.
        if (1 == (n & 1)) {
            this.size = cardSize;
            return;
        }
        PluginExceptionsKt.throwMissingFieldException(n, 1, ListingCardSerializer.descriptor);
        throw null;
    }

}
