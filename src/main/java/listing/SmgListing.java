/*
 * Serializable model of one listing entry with fourteen properties: id, listing details, a type
 * wrapper, a card, favourite and contact state, two longs, branding and several status flags. A
 * nested singleton serializer maps each property to a fixed descriptor index. Decoding records
 * every index it sees in a bitmask, and the constructor uses that mask to demand id, listing and
 * listingCard and to fill defaults for the rest. Encoding mirrors those defaults, skipping an
 * optional property that still holds its default unless the format asks for defaults. equals,
 * hashCode and toString cover all fourteen properties in descriptor order.
 */
package listing;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginExceptionsKt;

import group.swissmarketplace.core.model.listing.detail.ListerBranding;
import group.swissmarketplace.core.model.listing.detail.Listing;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import listing2.ListingTypeWrapper;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class SmgListing {

    public static final SmgListingCompanion Companion = new SmgListingCompanion();
    public static final KSerializer<Object>[] $childSerializers = new KSerializer[]{
            null,
            null,
            null,
            null,
            null,
            null,
            new EnumSerializer("group.swissmarketplace.core.model.listing.ContactType", ContactType.values()),
            null,
            null,
            null,
            null,
            null,
            null,
            null,
    };
    public final boolean isContactedMultipleTimes;
    public final boolean isFavourite;
    public final boolean isNewItem;
    public final boolean isOffline;
    /**
     * This is -1 when absent from the input, the same convention lastContactedTimestamp follows.
     */
    public final long dateAdded;
    public final Listing listing;
    public final ListerBranding listerBranding;
    public final String id;
    /**
     * Required key with no default, but nullable. The input must carry the key even when its value
     * is null.
     */
    public final ListingCard listingCard;
    public final ListingTypeWrapper listingType;
    public final long lastContactedTimestamp;

    /**
     * Set to NOT_CONTACTED when the input has no lastContactType.
     */
    public final ContactType lastContactType;
    public final boolean paused;
    public final boolean remoteViewing;

    public static final class SmgListingSerializer implements GeneratedSerializer {
        public static final SmgListingSerializer INSTANCE;
        public static final SerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            SmgListingSerializer smgListingSerializer = new SmgListingSerializer();
            INSTANCE = smgListingSerializer;
            // The element count 14 must equal the number of addElement calls below. Each call's
            // position becomes the index used by the switch in deserialize, by serialize and by
            // childSerializers.
            PluginGeneratedSerialDescriptor serialClassDesc = new PluginGeneratedSerialDescriptor("group.swissmarketplace.core.model.listing.SmgListing", smgListingSerializer, 14);
            // The boolean marks an element as optional. Only id, listing and listingCard pass
            // false, and that is where the required mask 0xb (bits 0, 1 and 3) comes from.
            serialClassDesc.addElement("id", false);
            serialClassDesc.addElement("listing", false);
            serialClassDesc.addElement("listingType", true);
            serialClassDesc.addElement("listingCard", false);
            // The serial name "isFavorite" is spelled differently from the field isFavourite. Keys
            // in the input and output follow this string.
            serialClassDesc.addElement("isFavorite", true);
            serialClassDesc.addElement("lastContactedTimestamp", true);
            serialClassDesc.addElement("lastContactType", true);
            serialClassDesc.addElement("isContactedMultipleTimes", true);
            serialClassDesc.addElement("isNewItem", true);
            serialClassDesc.addElement("dateAdded", true);
            serialClassDesc.addElement("listerBranding", true);
            serialClassDesc.addElement("paused", true);
            serialClassDesc.addElement("remoteViewing", true);
            serialClassDesc.addElement("isOffline", true);
            descriptor = serialClassDesc;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer<Object>[] serializers = $childSerializers;
            // The order must match the descriptor indices. Entries 3 and 10 are wrapped, and they
            // pair with the nullable element calls used for those indices in deserialize and serialize.
            return new KSerializer[]{StringSerializer.INSTANCE, Listing.ListingSerializer.INSTANCE, ListingTypeWrapper.ListingTypeWrapperSerializer.INSTANCE, BuiltinSerializersKt.getNullable(ListingCard.ListingCardSerializer.INSTANCE), BooleanSerializer.INSTANCE, LongSerializer.INSTANCE, serializers[6], BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(ListerBranding.ListerBrandingSerializer.INSTANCE), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            kotlinx.serialization.encoding.CompositeDecoder inputComposite = decoder.beginStructure(desc);
            // Only serializers[6] is read from this array. Every other element uses a serializer
            // referenced inline.
            KSerializer[] serializers = $childSerializers;
            inputComposite.decodeSequentially();
            boolean decoding = true;
            // Locals start at zero, false or null. For any key the input omits, the constructor
            // ignores these values and applies the real defaults, so -1 and NOT_CONTACTED never
            // need to be set here.
            boolean paused = false;
            boolean isContactedMultipleTimes = false;
            Object contactType = null;
            Object listerBranding = null;
            String id = null;
            Object listing = null;
            Object listingType = null;
            Object listingCard = null;
            long lastContactedTimestamp = 0;
            long dateAdded = 0;
            boolean isFavourite = false;
            boolean isNewItem = false;
            boolean remoteViewing = false;
            boolean isOffline = false;
            // Bit k of i records that element index k was read. For example, case 10 sets 1 << 10
            // = 1024.
            int i = 0;
            while (decoding) {
                // Reading stops when the decoder returns -1. Keys may arrive in any order, and a
                // repeated key overwrites the earlier local.
                int index = inputComposite.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        decoding = false;
                        continue;
                    case 0:
                        id = inputComposite.decodeStringElement(desc, 0);
                        i |= 1;
                        continue;
                    case 1:
                        listing = inputComposite.decodeSerializableElement(desc, 1, Listing.ListingSerializer.INSTANCE, listing);
                        i |= 2;
                        continue;
                    case 2:
                        listingType = inputComposite.decodeSerializableElement(desc, 2, ListingTypeWrapper.ListingTypeWrapperSerializer.INSTANCE, listingType);
                        i |= 4;
                        continue;
                    case 3:
                        // Nullable decoding accepts an explicit null and still sets bit 8, so a
                        // null card satisfies the required-field check.
                        listingCard = inputComposite.decodeNullableSerializableElement(desc, 3, ListingCard.ListingCardSerializer.INSTANCE, listingCard);
                        i |= 8;
                        continue;
                    case 4:
                        isFavourite = inputComposite.decodeBooleanElement(desc, 4);
                        i |= 16;
                        continue;
                    case 5:
                        lastContactedTimestamp = inputComposite.decodeLongElement(desc, 5);
                        i |= 32;
                        continue;
                    case 6:
                        // Uses the ContactType EnumSerializer from slot 6 and, like the other
                        // object elements, passes in the previous local.
                        contactType = inputComposite.decodeSerializableElement(desc, 6, serializers[6], contactType);
                        i |= 64;
                        continue;
                    case 7:
                        isContactedMultipleTimes = inputComposite.decodeBooleanElement(desc, 7);
                        i |= 128;
                        continue;
                    case 8:
                        isNewItem = inputComposite.decodeBooleanElement(desc, 8);
                        i |= 256;
                        continue;
                    case 9:
                        dateAdded = inputComposite.decodeLongElement(desc, 9);
                        i |= 512;
                        continue;
                    case 10:
                        // An explicit null branding sets bit 1024, which leaves the same null as
                        // the absent default.
                        listerBranding = inputComposite.decodeNullableSerializableElement(desc, 10, ListerBranding.ListerBrandingSerializer.INSTANCE, listerBranding);
                        i |= 1024;
                        continue;
                    case 11:
                        paused = inputComposite.decodeBooleanElement(desc, 11);
                        i |= 2048;
                        continue;
                    case 12:
                        remoteViewing = inputComposite.decodeBooleanElement(desc, 12);
                        i |= 4096;
                        continue;
                    case 13:
                        isOffline = inputComposite.decodeBooleanElement(desc, 13);
                        i |= 8192;
                        continue;
                    default:
                        // Any index outside 0..13 aborts decoding.
                        throw new UnknownFieldException(index);
                }
            }
            inputComposite.endStructure(desc);
            return new SmgListing(i, id, (Listing) listing, (ListingTypeWrapper) listingType, (ListingCard) listingCard, isFavourite, lastContactedTimestamp, (ContactType) contactType, isContactedMultipleTimes, isNewItem, dateAdded, (ListerBranding) listerBranding, paused, remoteViewing, isOffline);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            SmgListing value = (SmgListing) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(desc);
            KSerializer[] serializers = $childSerializers;
            // id, listing and listingCard are required, so they are written unconditionally.
            output.encodeStringElement(desc, 0, value.id);
            output.encodeSerializableElement(desc, 1, Listing.ListingSerializer.INSTANCE, value.listing);
            // Optional elements are written when the format asks for defaults or when the value
            // differs from the constructor's default. Here the default is a freshly built
            // ListingTypeWrapper, compared by equals.
            if (output.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(value.listingType, new ListingTypeWrapper())) {
                output.encodeSerializableElement(desc, 2, ListingTypeWrapper.ListingTypeWrapperSerializer.INSTANCE, value.listingType);
            }
            output.encodeNullableSerializableElement(desc, 3, ListingCard.ListingCardSerializer.INSTANCE, value.listingCard);
            if (output.shouldEncodeElementDefault(desc, 4) || value.isFavourite) {
                output.encodeBooleanElement(desc, 4, value.isFavourite);
            }
            // Example: a timestamp of -1 is omitted unless defaults are encoded. Decoding that
            // output leaves bit 32 clear, so the constructor restores -1 and the round trip holds.
            // Each of these checks must match the constructor's default, or a round trip can
            // change the value.
            if (output.shouldEncodeElementDefault(desc, 5) || value.lastContactedTimestamp != -1) {
                output.encodeLongElement(desc, 5, value.lastContactedTimestamp);
            }
            if (output.shouldEncodeElementDefault(desc, 6) || value.lastContactType != ContactType.NOT_CONTACTED) {
                output.encodeSerializableElement(desc, 6, serializers[6], value.lastContactType);
            }
            if (output.shouldEncodeElementDefault(desc, 7) || value.isContactedMultipleTimes) {
                output.encodeBooleanElement(desc, 7, value.isContactedMultipleTimes);
            }
            if (output.shouldEncodeElementDefault(desc, 8) || value.isNewItem) {
                output.encodeBooleanElement(desc, 8, value.isNewItem);
            }
            if (output.shouldEncodeElementDefault(desc, 9) || value.dateAdded != -1) {
                output.encodeLongElement(desc, 9, value.dateAdded);
            }
            // A null branding counts as the default and is skipped. A non-null one goes through
            // the nullable encoder to match the nullable child serializer.
            if (output.shouldEncodeElementDefault(desc, 10) || value.listerBranding != null) {
                output.encodeNullableSerializableElement(desc, 10, ListerBranding.ListerBrandingSerializer.INSTANCE, value.listerBranding);
            }
            if (output.shouldEncodeElementDefault(desc, 11) || value.paused) {
                output.encodeBooleanElement(desc, 11, value.paused);
            }
            if (output.shouldEncodeElementDefault(desc, 12) || value.remoteViewing) {
                output.encodeBooleanElement(desc, 12, value.remoteViewing);
            }
            if (output.shouldEncodeElementDefault(desc, 13) || value.isOffline) {
                output.encodeBooleanElement(desc, 13, value.isOffline);
            }
            output.endStructure(desc);
        }
    }

    public static final class SmgListingCompanion {
        public final KSerializer<SmgListing> serializer() {
            return SmgListingSerializer.INSTANCE;
        }
    }

    // n is the bitmask of fields present in the decoded input; absent optional fields get their defaults
    public SmgListing(int n, String id, Listing listing, ListingTypeWrapper listingType, ListingCard listingCard, boolean isFavourite, long lastContactedTimestamp, ContactType contactType, boolean isContactedMultipleTimes, boolean isNewItem, long dateAdded, ListerBranding listerBranding, boolean paused, boolean remoteViewing, boolean isOffline) {
        // 0xb = 11 covers bits 0, 1 and 3 (id, listing, listingCard). Example: n = 0b1011 passes.
        // n = 0b0011 lacks listingCard, so n & 0xb = 3 and throwMissingFieldException reports it
        // against the descriptor.
        if (11 != (n & 0xb)) {
            PluginExceptionsKt.throwMissingFieldException(n, 11, SmgListingSerializer.descriptor);
            throw null;
        }
        // id, listing and listingCard need no fallback because the check above guarantees their
        // bits.
        this.id = id;
        this.listing = listing;
        // An absent listingType gets a new ListingTypeWrapper. serialize compares against the same
        // kind of value when deciding whether to omit it.
        if ((n & 4) == 0) {
            this.listingType = new ListingTypeWrapper();
        } else {
            this.listingType = listingType;
        }
        this.listingCard = listingCard;
        this.isFavourite = (n & 0x10) == 0 ? false : isFavourite;
        // An absent timestamp becomes -1, which serialize also treats as the default.
        this.lastContactedTimestamp = (n & 0x20) == 0 ? -1L : lastContactedTimestamp;
        this.lastContactType = (n & 0x40) == 0 ? ContactType.NOT_CONTACTED : contactType;
        this.isContactedMultipleTimes = (n & 0x80) == 0 ? false : isContactedMultipleTimes;
        this.isNewItem = (n & 0x100) == 0 ? false : isNewItem;
        // Same -1 default as lastContactedTimestamp, written with the condition inverted.
        this.dateAdded = (n & 0x200) != 0 ? dateAdded : -1L;
        // An explicitly supplied null and an absent key both yield null.
        this.listerBranding = (n & 0x400) == 0 ? null : listerBranding;
        this.paused = (n & 0x800) == 0 ? false : paused;
        this.remoteViewing = (n & 0x1000) == 0 ? false : remoteViewing;
        this.isOffline = (n & 0x2000) == 0 ? false : isOffline;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SmgListing)) {
            return false;
        }
        SmgListing smgListing = (SmgListing) obj;
        // Compares all fourteen properties. Intrinsics.areEqual handles the reference fields,
        // which may be null, while primitives and the enum use ==.
        return Intrinsics.areEqual(this.id, smgListing.id) && Intrinsics.areEqual(this.listing, smgListing.listing) && Intrinsics.areEqual(this.listingType, smgListing.listingType) && Intrinsics.areEqual(this.listingCard, smgListing.listingCard) && this.isFavourite == smgListing.isFavourite && this.lastContactedTimestamp == smgListing.lastContactedTimestamp && this.lastContactType == smgListing.lastContactType && this.isContactedMultipleTimes == smgListing.isContactedMultipleTimes && this.isNewItem == smgListing.isNewItem && this.dateAdded == smgListing.dateAdded && Intrinsics.areEqual(this.listerBranding, smgListing.listerBranding) && this.paused == smgListing.paused && this.remoteViewing == smgListing.remoteViewing && this.isOffline == smgListing.isOffline;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over the same properties in the same order as equals, so equal
        // instances hash alike. Nullable listingCard and listerBranding add 0 when null, booleans
        // add 1 or 0, and longs go through Long.hashCode.
        int hashCode = (this.listing.hashCode() + (this.id.hashCode() * 31)) * 31;
        int hashCode2 = (this.listingType.hashCode() + hashCode) * 31;
        ListingCard card = this.listingCard;
        int hashCode3 = (hashCode2 + (card == null ? 0 : card.hashCode())) * 31;
        int favouriteHash = (hashCode3 + (this.isFavourite ? 1 : 0)) * 31;
        int timestampHash = (Long.hashCode(this.lastContactedTimestamp) + favouriteHash) * 31;
        int contactTypeHash = (this.lastContactType.hashCode() + timestampHash) * 31;
        int multipleHash = (contactTypeHash + (this.isContactedMultipleTimes ? 1 : 0)) * 31;
        int newItemHash = (multipleHash + (this.isNewItem ? 1 : 0)) * 31;
        int dateHash = (Long.hashCode(this.dateAdded) + newItemHash) * 31;
        ListerBranding branding = this.listerBranding;
        int brandingHash = (dateHash + (branding == null ? 0 : branding.hashCode())) * 31;
        int pausedHash = (brandingHash + (this.paused ? 1 : 0)) * 31;
        int remoteHash = (pausedHash + (this.remoteViewing ? 1 : 0)) * 31;
        return remoteHash + (this.isOffline ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Uses the field names, so it prints isFavourite rather than the serial name.
        return "SmgListing(id=" + this.id + ", listing=" + this.listing + ", listingType=" + this.listingType + ", listingCard=" + this.listingCard + ", isFavourite=" + this.isFavourite + ", lastContactedTimestamp=" + this.lastContactedTimestamp + ", lastContactType=" + this.lastContactType + ", isContactedMultipleTimes=" + this.isContactedMultipleTimes + ", isNewItem=" + this.isNewItem + ", dateAdded=" + this.dateAdded + ", listerBranding=" + this.listerBranding + ", paused=" + this.paused + ", remoteViewing=" + this.remoteViewing + ", isOffline=" + this.isOffline + ")";
    }
}
