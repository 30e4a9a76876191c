/*
 * Holds a required currency string and a long amount and converts them with kotlinx.serialization.
 * Both descriptor elements are required. The decoder collects them into a two-bit mask, and the
 * mask constructor throws a missing-field exception unless both bits are set. Encoding writes both
 * elements every time, currency first and then number, without checking for defaults. equals and
 * hashCode compare both fields.
 */
package notification;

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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class PricePreview {
    /**
     * serializer() returns the shared PricePreviewSerializer.INSTANCE.
     */
    public static final Companion2 Companion = new Companion2();
    public final String currency;
    public final long number;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PricePreview)) {
            return false;
        }
        PricePreview pricePreview = (PricePreview) other;
        if (!Intrinsics.areEqual(this.currency, pricePreview.currency)) {
            return false;
        }
        if (this.number != pricePreview.number) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long numberValue = this.number;
        // currency is dereferenced directly, which relies on it having been set. For example,
        // currency "CHF" (hash 66689) and number 1500 give 1500 + 66689 * 31 = 2068859.
        return Long.hashCode(numberValue) + (this.currency.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PricePreview(currency=" + this.currency + ", number=" + this.number + ")";
    }

    /**
     * Bit 1 is currency and bit 2 is number, and both are required. Mask 1, for example, gives 1
     * != 3, so the exception is raised with the seen mask, the required mask 3 and the descriptor,
     * and no field is assigned.
     */
    public PricePreview(int seenMask, String currency, long number) {
        if (3 != (seenMask & 3)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, 3, PricePreviewSerializer.descriptor);
            throw null;
        }
        this.currency = currency;
        this.number = number;
    }

    public static final class Companion2 {
        public final KSerializer<PricePreview> serializer() {
            return PricePreviewSerializer.INSTANCE;
        }
    }

    /**
     * Stateless; its INSTANCE is also used by TorsaLio to nest a price inside a listing.
     */
    public static final class PricePreviewSerializer implements GeneratedSerializer {
        public static final PricePreviewSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            PricePreviewSerializer pricePreviewSerializer = new PricePreviewSerializer();
            INSTANCE = pricePreviewSerializer;
            // Two elements with the false flag, so both are required; index 0 is currency and
            // index 1 is number.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("group.swissmarketplace.searchalert.data.model.notification.PricePreview", pricePreviewSerializer, 2);
            serialDescriptor.addElement("currency", false);
            serialDescriptor.addElement("number", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Plain string and long serializers, not nullable ones, which matches the required
            // elements.
            return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            composite.decodeSequentially();
            boolean reading = true;
            String currency = null;
            // The initial 0 never reaches an instance: if number is not read, bit 2 stays clear
            // and the constructor throws.
            long number = 0;
            int seenMask = 0;
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // Typed decode calls are used instead of the nullable element decoder because
                    // neither element may be null.
                    currency = composite.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    number = composite.decodeLongElement(serialDescriptor, 1);
                    seenMask |= 2;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(serialDescriptor);
            // A missing element is reported here, through the constructor's mask check, rather
            // than inside the loop.
            return new PricePreview(seenMask, currency, number);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            PricePreview pricePreview = (PricePreview) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(pricePreview, "value");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            // No shouldEncodeElementDefault check is made, because both elements are required and
            // there is no default to skip.
            composite.encodeStringElement(serialDescriptor, 0, pricePreview.currency);
            composite.encodeLongElement(serialDescriptor, 1, pricePreview.number);
            composite.endStructure(serialDescriptor);
        }
    }
}
