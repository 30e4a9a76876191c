/*
 * Holds three optional values, an AreaUnit and two Long amounts, all null by default, with value
 * equality. BuySerializer maps them to the elements area, extra and price at indices 0 to 2. Its
 * deserialize fills locals and a presence mask for the mask constructor. Its serialize writes each
 * value that is non-null, or that the format wants written as a default.
 */
package group.swissmarketplace.core.model.listing.detail;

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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class Buy {
    public static final Companion Companion = new Companion();
    /**
     * Slot 0 carries the AreaUnit serializer; slots 1 and 2 stay null because the Long elements
     * use LongSerializer directly.
     */
    public static final KSerializer<Object>[] $childSerializers = new KSerializer[]{AreaUnit.Companion.serializer(), null, null};
    public final AreaUnit area;
    public final Long extra;
    public final Long price;

    /**
     * All fields are null, the same result as decoding an empty object.
     */
    public Buy() {
        this.area = null;
        this.extra = null;
        this.price = null;
    }

    // Bit n of seenMask is set when element n was read; missing elements default to null.
    public Buy(int seenMask, AreaUnit area, Long extra, Long price) {
        // No element is required, so masking with 0 always yields 0 and nothing is thrown.
        if ((seenMask & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, 0, BuySerializer.descriptor);
            throw null;
        }
        // Example: seenMask 5 (1 | 4) keeps area and price and sets extra to null.
        if ((seenMask & 1) == 0) {
            this.area = null;
        } else {
            this.area = area;
        }
        if ((seenMask & 2) == 0) {
            this.extra = null;
        } else {
            this.extra = extra;
        }
        if ((seenMask & 4) == 0) {
            this.price = null;
        } else {
            this.price = price;
        }
    }

    /**
     * area is an enum compared by identity. The Longs compare by value through
     * Intrinsics.areEqual, so two nulls or two equal boxed values match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Buy) {
            Buy buy = (Buy) obj;
            if (this.area == buy.area && Intrinsics.areEqual(this.extra, buy.extra) && Intrinsics.areEqual(this.price, buy.price)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Combines the fields as ((areaHash * 31) + extraHash) * 31 + priceHash, with null counting as
     * 0. For example, area null, extra 0L and price null give 0.
     */
    @Override
    public final int hashCode() {
        AreaUnit areaUnit = this.area;
        int hashCode = (areaUnit == null ? 0 : areaUnit.hashCode()) * 31;
        Long extra = this.extra;
        int hashCode2 = (hashCode + (extra == null ? 0 : extra.hashCode())) * 31;
        Long price = this.price;
        return hashCode2 + (price != null ? price.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Buy(area=" + this.area + ", extra=" + this.extra + ", price=" + this.price + ")";
    }

    /**
     * Encodes Buy as a three-element structure whose element order fixes both the decode indices
     * and the mask bits.
     */
    public static final class BuySerializer implements GeneratedSerializer {
        public static final BuySerializer INSTANCE = new BuySerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Each element is added as optional, so any of area, extra and price may be absent
            // from the input.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("group.swissmarketplace.core.model.listing.detail.Buy", INSTANCE, 3);
            serialDescriptor.addElement("area", true);
            serialDescriptor.addElement("extra", true);
            serialDescriptor.addElement("price", true);
            descriptor = serialDescriptor;
        }

        /**
         * Returns nullable serializers in element order: the AreaUnit one for area, and
         * LongSerializer for extra and price.
         */
        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer<Object>[] childSerializers = Buy.$childSerializers;
            KSerializer[] serializers = new KSerializer[3];
            serializers[0] = BuiltinSerializersKt.getNullable(childSerializers[0]);
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            serializers[1] = BuiltinSerializersKt.getNullable(longSerializer);
            serializers[2] = BuiltinSerializersKt.getNullable(longSerializer);
            return serializers;
        }

        /**
         * Reads indices until -1 (DECODE_DONE), decoding each element into its local and setting
         * bit 1, 2 or 4. Any index other than 0, 1, 2 or -1 throws UnknownFieldException. Example:
         * input with only price yields mask 4 and Buy(area=null, extra=null, price=value).
         */
        @Override
        public final Buy deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            KSerializer[] childSerializers = Buy.$childSerializers;
            composite.decodeSequentially();
            Long extra = null;
            int running = 1;
            int seenMask = 0;
            Long price = null;
            AreaUnit area = null;
            while (running != 0) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        area = (AreaUnit) composite.decodeNullableSerializableElement(serialDescriptor, 0, childSerializers[0], area);
                        seenMask |= 1;
                    } else if (index == 1) {
                        extra = (Long) composite.decodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, extra);
                        seenMask |= 2;
                    } else {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        price = (Long) composite.decodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, price);
                        seenMask |= 4;
                    }
                } else {
                    running = 0;
                }
            }
            // The structure is closed after the last index is read and before the object is built.
            composite.endStructure(serialDescriptor);
            return new Buy(seenMask, area, extra, price);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes area, extra and price in index order, skipping a null field unless
         * shouldEncodeElementDefault asks for defaults. A Buy with only price set writes just that
         * element when defaults are not encoded.
         */
        @Override
        public final void serialize(Encoder encoder, Object value) {
            Buy buy = (Buy) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(buy, "value");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            Companion companion = Buy.Companion;
            boolean encodeArea = composite.shouldEncodeElementDefault(serialDescriptor, 0);
            AreaUnit areaUnit = buy.area;
            // area goes through the AreaUnit serializer from $childSerializers, so Km2 is written
            // as KM2.
            if (encodeArea || areaUnit != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 0, Buy.$childSerializers[0], areaUnit);
            }
            boolean encodeExtra = composite.shouldEncodeElementDefault(serialDescriptor, 1);
            Long extra = buy.extra;
            if (encodeExtra || extra != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, extra);
            }
            boolean encodePrice = composite.shouldEncodeElementDefault(serialDescriptor, 2);
            Long price = buy.price;
            if (encodePrice || price != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, price);
            }
            composite.endStructure(serialDescriptor);
        }

        /**
         * Buy has no type parameters, so no serializers are needed here.
         */
        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * Returns the BuySerializer singleton directly; unlike the enums, there is no Lazy.
     */
    public static final class Companion {
        public final KSerializer<Buy> serializer() {
            return BuySerializer.INSTANCE;
        }
    }
}
