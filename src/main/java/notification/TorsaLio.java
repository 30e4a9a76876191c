/*
 * Models a listing preview: a required listingId plus an optional title, address, price, rooms,
 * surface and imageURL, converted with kotlinx.serialization. Address and price are encoded as
 * nested structures through the serializers of AddressPreview and PricePreview. Decoding walks
 * element indexes 0 to 6, sets one mask bit per element it sees, and passes the mask to the
 * constructor, which rejects input without listingId and stores null for every other absent field.
 * Encoding always writes listingId first and writes each optional field only when it is non-null
 * or the format requests defaults. equals, hashCode and toString cover all seven fields in
 * descriptor order.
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
public final class TorsaLio {
    /**
     * serializer() returns the shared TorsaLioSerializer.INSTANCE.
     */
    public static final Companion2 Companion = new Companion2();
    public final AddressPreview address;
    public final String imageURL;
    public final String listingId;
    public final PricePreview price;
    public final String rooms;
    public final String surface;
    public final String title;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TorsaLio)) {
            return false;
        }
        TorsaLio torsaLio = (TorsaLio) other;
        if (!Intrinsics.areEqual(this.listingId, torsaLio.listingId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, torsaLio.title)) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise delegates to
        // AddressPreview.equals; the same applies to price below with PricePreview.equals.
        if (!Intrinsics.areEqual(this.address, torsaLio.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, torsaLio.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rooms, torsaLio.rooms)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.surface, torsaLio.surface)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageURL, torsaLio.imageURL)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // listingId is dereferenced without a null test, while each nullable field contributes 0
        // when null. With only listingId set, the result is listingId.hashCode() multiplied by 31
        // six times, with ordinary int overflow wrapping.
        int hashCode = this.listingId.hashCode() * 31;
        String titleValue = this.title;
        int imageHash = 0;
        int hashCode2 = (hashCode + (titleValue == null ? 0 : titleValue.hashCode())) * 31;
        AddressPreview addressPreview = this.address;
        int hashCode3 = (hashCode2 + (addressPreview == null ? 0 : addressPreview.hashCode())) * 31;
        PricePreview pricePreview = this.price;
        int hashCode4 = (hashCode3 + (pricePreview == null ? 0 : pricePreview.hashCode())) * 31;
        String roomsValue = this.rooms;
        int hashCode5 = (hashCode4 + (roomsValue == null ? 0 : roomsValue.hashCode())) * 31;
        String surfaceValue = this.surface;
        int hashCode6 = (hashCode5 + (surfaceValue == null ? 0 : surfaceValue.hashCode())) * 31;
        String imageValue = this.imageURL;
        if (imageValue != null) {
            imageHash = imageValue.hashCode();
        }
        return hashCode6 + imageHash;
    }

    @Override
    public final String toString() {
        return "TorsaLio(listingId=" + this.listingId + ", title=" + this.title + ", address=" + this.address + ", price=" + this.price + ", rooms=" + this.rooms + ", surface=" + this.surface + ", imageURL=" + this.imageURL + ")";
    }

    /**
     * Bit layout: 1 listingId, 2 title, 4 address, 8 price, 16 rooms, 32 surface, 64 imageURL. For
     * example, seenMask 9 sets listingId and price and leaves the rest null. Without bit 1 the
     * mask goes to throwMissingFieldException and no field is assigned.
     */
    public TorsaLio(int seenMask, String listingId, String title, AddressPreview addressPreview, PricePreview pricePreview, String rooms, String surface, String imageURL) {
        if (1 != (seenMask & 1)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, 1, TorsaLioSerializer.descriptor);
            throw null;
        }
        // Assigned without a bit test, because the check above has already confirmed bit 1.
        this.listingId = listingId;
        if ((seenMask & 2) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((seenMask & 4) == 0) {
            this.address = null;
        } else {
            this.address = addressPreview;
        }
        if ((seenMask & 8) == 0) {
            this.price = null;
        } else {
            this.price = pricePreview;
        }
        if ((seenMask & 16) == 0) {
            this.rooms = null;
        } else {
            this.rooms = rooms;
        }
        if ((seenMask & 32) == 0) {
            this.surface = null;
        } else {
            this.surface = surface;
        }
        if ((seenMask & 64) == 0) {
            this.imageURL = null;
        } else {
            this.imageURL = imageURL;
        }
    }

    public static final class Companion2 {
        public final KSerializer<TorsaLio> serializer() {
            return TorsaLioSerializer.INSTANCE;
        }
    }

    /**
     * Stateless; INSTANCE is the serializer that the companion returns.
     */
    public static final class TorsaLioSerializer implements GeneratedSerializer {
        public static final TorsaLioSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            TorsaLioSerializer torsaLioSerializer = new TorsaLioSerializer();
            INSTANCE = torsaLioSerializer;
            // Seven elements, and only listingId carries the false (required) flag. Indexes 0 to 6
            // must stay aligned with the mask bits, childSerializers, the switch in deserialize
            // and the writes in serialize.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("group.swissmarketplace.searchalert.data.model.notification.TorsaLio", torsaLioSerializer, 7);
            serialDescriptor.addElement("listingId", false);
            serialDescriptor.addElement("title", true);
            serialDescriptor.addElement("address", true);
            serialDescriptor.addElement("price", true);
            serialDescriptor.addElement("rooms", true);
            serialDescriptor.addElement("surface", true);
            serialDescriptor.addElement("imageURL", true);
            descriptor = serialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // listingId uses the plain string serializer. The other six are wrapped as nullable,
            // and address and price reuse the nested types' INSTANCE serializers.
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(AddressPreview.AddressPreviewSerializer.INSTANCE), BuiltinSerializersKt.getNullable(PricePreview.PricePreviewSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            int nextMask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            composite.decodeSequentially();
            boolean reading = true;
            Object title = null;
            Object address = null;
            Object price = null;
            Object rooms = null;
            Object surface = null;
            Object imageUrl = null;
            int seenMask = 0;
            // Stays null if index 0 never appears; in that case the constructor throws before the
            // null can be stored.
            String listingId = null;
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                // An index that repeats overwrites the earlier value for that element; -1 ends the
                // loop.
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        listingId = composite.decodeStringElement(serialDescriptor, 0);
                        nextMask = seenMask | 1;
                        seenMask = nextMask;
                        break;
                    case 1:
                        title = composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, title);
                        nextMask = seenMask | 2;
                        seenMask = nextMask;
                        break;
                    case 2:
                        // Decodes a whole nested AddressPreview structure through its own
                        // serializer, passing the previous value for this element.
                        address = composite.decodeNullableSerializableElement(serialDescriptor, 2, AddressPreview.AddressPreviewSerializer.INSTANCE, address);
                        nextMask = seenMask | 4;
                        seenMask = nextMask;
                        break;
                    case 3:
                        // Decoding a nested price can itself throw when the nested structure lacks
                        // currency or number.
                        price = composite.decodeNullableSerializableElement(serialDescriptor, 3, PricePreview.PricePreviewSerializer.INSTANCE, price);
                        nextMask = seenMask | 8;
                        seenMask = nextMask;
                        break;
                    case 4:
                        rooms = composite.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, rooms);
                        nextMask = seenMask | 16;
                        seenMask = nextMask;
                        break;
                    case 5:
                        surface = composite.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, surface);
                        nextMask = seenMask | 32;
                        seenMask = nextMask;
                        break;
                    case 6:
                        imageUrl = composite.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, imageUrl);
                        nextMask = seenMask | 64;
                        seenMask = nextMask;
                        break;
                    default:
                        // Any index outside 0..6 aborts decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(serialDescriptor);
            // Each Object local was filled only by its own element's serializer, so these casts
            // match. The casts of the optional locals also accept null.
            return new TorsaLio(seenMask, listingId, (String) title, (AddressPreview) address, (PricePreview) price, (String) rooms, (String) surface, (String) imageUrl);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            TorsaLio torsaLio = (TorsaLio) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(torsaLio, "value");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            // Written unconditionally, because listingId is required and has no default.
            composite.encodeStringElement(serialDescriptor, 0, torsaLio.listingId);
            if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || torsaLio.title != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, torsaLio.title);
            }
            // A non-null address is written as a nested structure through AddressPreview's
            // serializer; a null one is skipped unless defaults are requested.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || torsaLio.address != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 2, AddressPreview.AddressPreviewSerializer.INSTANCE, torsaLio.address);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || torsaLio.price != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 3, PricePreview.PricePreviewSerializer.INSTANCE, torsaLio.price);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 4) || torsaLio.rooms != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, torsaLio.rooms);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 5) || torsaLio.surface != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, torsaLio.surface);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 6) || torsaLio.imageURL != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, torsaLio.imageURL);
            }
            composite.endStructure(serialDescriptor);
        }
    }
}
