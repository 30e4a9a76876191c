/*
 * Holds one listing's detail record and converts it to and from kotlinx.serialization formats.
 * ListingSerializer.deserialize reads the fourteen elements in any order and records each one it
 * finds as a bit in a mask. It passes that mask to the decoding constructor, which fails when
 * address, id or offerType is missing and fills defaults for the rest. serialize writes the same
 * elements by index and leaves out those that still hold their default, unless the format asks for
 * defaults. The static serializers array, the descriptor, the constructor, equals, hashCode and
 * toString all follow one element order, so they must change together when a field is added.
 */
package group.swissmarketplace.core.model.listing.detail;

import androidx.appcompat.widget.o1_2;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.collections.EmptyList;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import group.swissmarketplace.core.model.geo.LatLon;
import group.swissmarketplace.core.model.listing.Type;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;
import listing.OfferType;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import java.util.List;

@Serializable
public final class Listing {
    /**
     * Singleton through which callers reach serializer() and createEmpty.
     */
    public static final ListingCompanion Companion = new ListingCompanion();
    /**
     * Indexed by element position in the descriptor. Only slots 2 (categories), 10 (offerType) and
     * 11 (platforms) hold serializers, and serialize, deserialize and childSerializers read
     * exactly those slots; every other element names its serializer inline, so its slot stays
     * null.
     */
    public static final KSerializer<Object>[] serializers = new KSerializer[]{null, null, new ArrayListSerializer(Type.Companion.serializer()), null, null, null, null, null, null, null, OfferType.Companion.serializer(), new ArrayListSerializer(StringSerializer.INSTANCE), null, null};
    public final Address address;
    public final String availableFrom;
    public final List<Type> categories;
    public final Characteristics characteristics;
    public final ContactForm contactForm;
    public final ExternalIds externalIds;
    /**
     * Serialized under the element name "id", not "listingId", and toString also labels it id.
     */
    public final String listingId;
    public final Lister lister;
    public final Localization localization;
    /**
     * Serialized under the element name "meta".
     */
    public final AvailabilityInfo meta;
    public final OfferType offerType;
    public final List<String> platforms;
    public final ListingLocale prices;
    public final ValueAddedServices valueAddedServices;

    /**
     * Decoding constructor: bit 2^i of mask is set when element i of the descriptor was read. Bits
     * 1 (address, index 0), 64 (id, index 6) and 1024 (offerType, index 10) add up to 1089, the
     * required set. A payload without id gives, for example, mask 1025; 1025 & 1089 = 1025, which
     * is not 1089, so the missing-field exception is thrown with the descriptor.
     */
    public Listing(int mask, Address address, String availableFrom, List categories, Characteristics characteristics, ContactForm contactForm, ExternalIds externalIds, String listingId, Lister lister, Localization localization, AvailabilityInfo availabilityInfo, OfferType offerType, List platforms, ListingLocale listingLocale, ValueAddedServices valueAddedServices) {
        if (1089 != (mask & 1089)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(mask, 1089, ListingSerializer.descriptor);
            throw null;
        }
        // Required elements are assigned without a mask check, because the check above has already
        // ensured they were present.
        this.address = address;
        if ((mask & 2) == 0) {
            this.availableFrom = null;
        } else {
            this.availableFrom = availableFrom;
        }
        // An absent list element becomes EmptyList rather than null, which is the same default
        // that serialize compares against when deciding whether to omit the element.
        if ((mask & 4) == 0) {
            this.categories = EmptyList.INSTANCE;
        } else {
            this.categories = categories;
        }
        if ((mask & 8) == 0) {
            this.characteristics = null;
        } else {
            this.characteristics = characteristics;
        }
        if ((mask & 16) == 0) {
            this.contactForm = null;
        } else {
            this.contactForm = contactForm;
        }
        if ((mask & 32) == 0) {
            this.externalIds = null;
        } else {
            this.externalIds = externalIds;
        }
        this.listingId = listingId;
        if ((mask & 128) == 0) {
            this.lister = null;
        } else {
            this.lister = lister;
        }
        if ((mask & 256) == 0) {
            this.localization = null;
        } else {
            this.localization = localization;
        }
        if ((mask & 512) == 0) {
            this.meta = null;
        } else {
            this.meta = availabilityInfo;
        }
        // No default applies here, since bit 1024 is part of the required set.
        this.offerType = offerType;
        if ((mask & 2048) == 0) {
            this.platforms = EmptyList.INSTANCE;
        } else {
            this.platforms = platforms;
        }
        if ((mask & 4096) == 0) {
            this.prices = null;
        } else {
            this.prices = listingLocale;
        }
        if ((mask & 8192) == 0) {
            this.valueAddedServices = null;
        } else {
            this.valueAddedServices = valueAddedServices;
        }
    }

    /**
     * Convenience constructor with the same defaults that decoding uses for absent elements: empty
     * categories and platforms, null for the other optional fields, and offerType fixed to RENT.
     * categories and platforms share one EmptyList instance.
     */
    public Listing(Address address, ExternalIds externalIds, String listingId, Lister lister, Localization localization, ValueAddedServices valueAddedServices) {
        EmptyList categories = EmptyList.INSTANCE;
        OfferType offerType = OfferType.RENT;
        this.address = address;
        this.availableFrom = null;
        this.categories = categories;
        this.characteristics = null;
        this.contactForm = null;
        this.externalIds = externalIds;
        this.listingId = listingId;
        this.lister = lister;
        this.localization = localization;
        this.meta = null;
        this.offerType = offerType;
        this.platforms = categories;
        this.prices = null;
        this.valueAddedServices = valueAddedServices;
    }

    /**
     * Returns the address coordinates as a LatLon only when coordinates exist, their accuracy is
     * High or Medium, and LatLon.isValid accepts them; in every other case it returns null.
     * address is read directly because decoding requires it.
     */
    public final LatLon getLocation() {
        GeoCoordinates geoCoordinates = this.address.geoCoordinates;
        LatLon latLon = null;
        if (geoCoordinates != null) {
            Accuracy accuracy = geoCoordinates.accuracy;
            // Only high or medium accuracy coordinates are used
            if (((accuracy == null || (accuracy != Accuracy.High && accuracy != Accuracy.Medium)) ? 0 : 1) != 0) {
                LatLon candidate = new LatLon(geoCoordinates.latitude, geoCoordinates.longitude);
                if (candidate.isValid()) {
                    latLon = candidate;
                }
            }
        }
        return latLon;
    }

    /**
     * Field-by-field equality over all fourteen properties, with Intrinsics.areEqual handling
     * nulls. offerType is compared by identity, which is enough for an enum constant.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Listing)) {
            return false;
        }
        Listing listing = (Listing) obj;
        if (!Intrinsics.areEqual(this.address, listing.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.availableFrom, listing.availableFrom)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categories, listing.categories)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.characteristics, listing.characteristics)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contactForm, listing.contactForm)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.externalIds, listing.externalIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.listingId, listing.listingId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lister, listing.lister)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.localization, listing.localization)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.meta, listing.meta)) {
            return false;
        }
        if (this.offerType != listing.offerType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.platforms, listing.platforms)) {
            return false;
        }
        if (Intrinsics.areEqual(this.prices, listing.prices)) {
            return Intrinsics.areEqual(this.valueAddedServices, listing.valueAddedServices);
        }
        return false;
    }

    /**
     * Folds the fields in declaration order: the running value is multiplied by 31 before each
     * field is added, and a null field adds 0.
     */
    public final int hashCode() {
        int iHashCode = this.address.hashCode() * 31;
        String str = this.availableFrom;
        int withCategories = o1_2.b(this.categories, (iHashCode + (str == null ? 0 : str.hashCode())) * 31, 31);
        Characteristics characteristics = this.characteristics;
        int iHashCode2 = (withCategories + (characteristics == null ? 0 : characteristics.hashCode())) * 31;
        ContactForm contactForm = this.contactForm;
        int iHashCode3 = (iHashCode2 + (contactForm == null ? 0 : contactForm.hashCode())) * 31;
        ExternalIds externalIds = this.externalIds;
        int withId = androidx.activity.b_2.a(this.listingId, (iHashCode3 + (externalIds == null ? 0 : externalIds.hashCode())) * 31, 31);
        Lister lister = this.lister;
        int iHashCode4 = (withId + (lister == null ? 0 : lister.hashCode())) * 31;
        Localization localization = this.localization;
        int iHashCode5 = (iHashCode4 + (localization == null ? 0 : localization.hashCode())) * 31;
        AvailabilityInfo availabilityInfo = this.meta;
        int withPlatforms = o1_2.b(this.platforms, (this.offerType.hashCode() + ((iHashCode5 + (availabilityInfo == null ? 0 : availabilityInfo.hashCode())) * 31)) * 31, 31);
        ListingLocale listingLocale = this.prices;
        int iHashCode6 = (withPlatforms + (listingLocale == null ? 0 : listingLocale.hashCode())) * 31;
        ValueAddedServices valueAddedServices = this.valueAddedServices;
        return iHashCode6 + (valueAddedServices != null ? valueAddedServices.hashCode() : 0);
    }

    public final String toString() {
        return "Listing(address=" + this.address + ", availableFrom=" + this.availableFrom + ", categories=" + this.categories + ", characteristics=" + this.characteristics + ", contactForm=" + this.contactForm + ", externalIds=" + this.externalIds + ", id=" + this.listingId + ", lister=" + this.lister + ", localization=" + this.localization + ", meta=" + this.meta + ", offerType=" + this.offerType + ", platforms=" + this.platforms + ", prices=" + this.prices + ", valueAddedServices=" + this.valueAddedServices + ")";
    }

    /**
     * createEmpty takes the companion as an explicit argument; calling getClass on it makes a null
     * argument fail with NullPointerException before anything is built.
     */
    public static final class ListingCompanion {
        // Builds a listing filled with default values
        public static Listing createEmpty(ListingCompanion companion) {
            companion.getClass();
            Object listingCompanion = Listing.Companion;
            Address address = new Address();
            ExternalIds externalIds = new ExternalIds(0);
            Lister lister = new Lister();
            Localization localization = new Localization();
            Object offerTypeCompanion = OfferType.Companion;
            Boolean enabled = Boolean.TRUE;
            ValueAddedServices valueAddedServices = new ValueAddedServices(enabled);
            // The listing id is an empty string and offerType comes out as RENT through the
            // six-argument constructor. address, lister and localization are their no-argument
            // instances.
            return new Listing(address, externalIds, "", lister, localization, valueAddedServices);
        }

        public KSerializer<Listing> serializer() {
            return ListingSerializer.INSTANCE;
        }
    }

    /**
     * Serializer singleton for Listing. INSTANCE and descriptor are set once in the static block
     * and shared by every encode and decode call.
     */
    public static final class ListingSerializer implements GeneratedSerializer {
        public static final ListingSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        public ListingSerializer() {
        }

        static {
            ListingSerializer listingSerializer = new ListingSerializer();
            INSTANCE = listingSerializer;
            // The element order here fixes the indices used by serialize, deserialize, the
            // serializers array and the decoding mask. The boolean marks an element optional; the
            // three false ones (address, id, offerType) are exactly the mask bits the constructor
            // checks as required.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("group.swissmarketplace.core.model.listing.detail.Listing", listingSerializer, 14);
            desc.addElement("address", false);
            desc.addElement("availableFrom", true);
            desc.addElement("categories", true);
            desc.addElement("characteristics", true);
            desc.addElement("contactForm", true);
            desc.addElement("externalIds", true);
            desc.addElement("id", false);
            desc.addElement("lister", true);
            desc.addElement("localization", true);
            desc.addElement("meta", true);
            desc.addElement("offerType", false);
            desc.addElement("platforms", true);
            desc.addElement("prices", true);
            desc.addElement("valueAddedServices", true);
            descriptor = desc;
        }

        @Override // serialization.KSerializer
        public final void serialize(Encoder encoder, Object obj) {
            Listing listing = (Listing) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(listing, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
            ListingCompanion companion = Listing.Companion;
            // Required elements 0, 6 and 10 are always written. Each optional element is written
            // only when the format wants defaults encoded or the value differs from its default
            // (null, or the empty list).
            compositeEncoder.encodeSerializableElement(desc, 0, Address.Serializer.INSTANCE, listing.address);
            if (compositeEncoder.shouldEncodeElementDefault(desc, 1) || listing.availableFrom != null) {
                compositeEncoder.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, listing.availableFrom);
            }
            boolean encodeCategories = compositeEncoder.shouldEncodeElementDefault(desc, 2);
            EmptyList emptyList = EmptyList.INSTANCE;
            List categories = listing.categories;
            // The comparison uses list equality, so any empty list counts as the default and is
            // omitted, not just the EmptyList instance.
            if (encodeCategories || !Intrinsics.areEqual(categories, emptyList)) {
                compositeEncoder.encodeSerializableElement(desc, 2, Listing.serializers[2], categories);
            }
            if (compositeEncoder.shouldEncodeElementDefault(desc, 3) || listing.characteristics != null) {
                compositeEncoder.encodeNullableSerializableElement(desc, 3, Characteristics.CharacteristicsSerializer.INSTANCE, listing.characteristics);
            }
            if (compositeEncoder.shouldEncodeElementDefault(desc, 4) || listing.contactForm != null) {
                compositeEncoder.encodeNullableSerializableElement(desc, 4, ContactForm.ContactFormSerializer.INSTANCE, listing.contactForm);
            }
            if (compositeEncoder.shouldEncodeElementDefault(desc, 5) || listing.externalIds != null) {
                compositeEncoder.encodeNullableSerializableElement(desc, 5, ExternalIds.ExternalIdsSerializer.INSTANCE, listing.externalIds);
            }
            // Written with encodeStringElement, so id has no null form.
            compositeEncoder.encodeStringElement(desc, 6, listing.listingId);
            if (compositeEncoder.shouldEncodeElementDefault(desc, 7) || listing.lister != null) {
                compositeEncoder.encodeNullableSerializableElement(desc, 7, Lister.ListerSerializer.INSTANCE, listing.lister);
            }
            if (compositeEncoder.shouldEncodeElementDefault(desc, 8) || listing.localization != null) {
                compositeEncoder.encodeNullableSerializableElement(desc, 8, Localization.LocalizationSerializer.INSTANCE, listing.localization);
            }
            if (compositeEncoder.shouldEncodeElementDefault(desc, 9) || listing.meta != null) {
                compositeEncoder.encodeNullableSerializableElement(desc, 9, AvailabilityInfo.MetaSerializer.INSTANCE, listing.meta);
            }
            compositeEncoder.encodeSerializableElement(desc, 10, Listing.serializers[10], listing.offerType);
            // platforms is compared against the same EmptyList reference fetched for categories.
            if (compositeEncoder.shouldEncodeElementDefault(desc, 11) || !Intrinsics.areEqual(listing.platforms, emptyList)) {
                compositeEncoder.encodeSerializableElement(desc, 11, Listing.serializers[11], listing.platforms);
            }
            if (compositeEncoder.shouldEncodeElementDefault(desc, 12) || listing.prices != null) {
                compositeEncoder.encodeNullableSerializableElement(desc, 12, ListingLocale.PricesSerializer.INSTANCE, listing.prices);
            }
            if (compositeEncoder.shouldEncodeElementDefault(desc, 13) || listing.valueAddedServices != null) {
                compositeEncoder.encodeNullableSerializableElement(desc, 13, ValueAddedServices.ValueAddedServicesSerializer.INSTANCE, listing.valueAddedServices);
            }
            compositeEncoder.endStructure(desc);
        }

        @Override // serialization.KSerializer
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // serialization.KSerializer
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
            KSerializer<Object>[] fieldSerializers = Listing.serializers;
            compositeDecoder.decodeSequentially();
            Object address = null;
            Object availableFrom = null;
            Object categories = null;
            Object characteristics = null;
            Object contactForm = null;
            Object externalIds = null;
            Object lister = null;
            Object localization = null;
            Object meta = null;
            Object offerType = null;
            Object platforms = null;
            Object prices = null;
            Object valueAddedServices = null;
            String listingId = null;
            int mask = 0;
            boolean reading = true;
            while (reading) {
                // -1 is CompositeDecoder.DECODE_DONE and ends the loop; an index outside 0..13
                // raises UnknownFieldException.
                int index = compositeDecoder.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // Each decode call receives the slot's previous value. If an element
                        // repeats, it is decoded again with the earlier result passed in, and the
                        // later read is the one stored.
                        address = compositeDecoder.decodeSerializableElement(desc, 0, Address.Serializer.INSTANCE, address);
                        mask |= 1;
                        break;
                    case 1:
                        availableFrom = compositeDecoder.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, availableFrom);
                        mask |= 2;
                        break;
                    case 2:
                        categories = compositeDecoder.decodeSerializableElement(desc, 2, fieldSerializers[2], categories);
                        mask |= 4;
                        break;
                    case 3:
                        characteristics = compositeDecoder.decodeNullableSerializableElement(desc, 3, Characteristics.CharacteristicsSerializer.INSTANCE, characteristics);
                        mask |= 8;
                        break;
                    case 4:
                        contactForm = compositeDecoder.decodeNullableSerializableElement(desc, 4, ContactForm.ContactFormSerializer.INSTANCE, contactForm);
                        mask |= 16;
                        break;
                    case 5:
                        externalIds = compositeDecoder.decodeNullableSerializableElement(desc, 5, ExternalIds.ExternalIdsSerializer.INSTANCE, externalIds);
                        mask |= 32;
                        break;
                    case 6:
                        // id is read as a plain string element, with no nullable wrapper.
                        listingId = compositeDecoder.decodeStringElement(desc, 6);
                        mask |= 64;
                        break;
                    case 7:
                        lister = compositeDecoder.decodeNullableSerializableElement(desc, 7, Lister.ListerSerializer.INSTANCE, lister);
                        mask |= 128;
                        break;
                    case 8:
                        localization = compositeDecoder.decodeNullableSerializableElement(desc, 8, Localization.LocalizationSerializer.INSTANCE, localization);
                        mask |= 256;
                        break;
                    case 9:
                        meta = compositeDecoder.decodeNullableSerializableElement(desc, 9, AvailabilityInfo.MetaSerializer.INSTANCE, meta);
                        mask |= 512;
                        break;
                    case 10:
                        offerType = compositeDecoder.decodeSerializableElement(desc, 10, fieldSerializers[10], offerType);
                        mask |= 1024;
                        break;
                    case 11:
                        platforms = compositeDecoder.decodeSerializableElement(desc, 11, fieldSerializers[11], platforms);
                        mask |= 2048;
                        break;
                    case 12:
                        prices = compositeDecoder.decodeNullableSerializableElement(desc, 12, ListingLocale.PricesSerializer.INSTANCE, prices);
                        mask |= 4096;
                        break;
                    case 13:
                        valueAddedServices = compositeDecoder.decodeNullableSerializableElement(desc, 13, ValueAddedServices.ValueAddedServicesSerializer.INSTANCE, valueAddedServices);
                        mask |= 8192;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(desc);
            // The constructor ignores slots left null by absent optional elements because their
            // mask bits are clear; if a required element is absent, the constructor throws
            // instead.
            return new Listing(mask, (Address) address, (String) availableFrom, (List) categories, (Characteristics) characteristics, (ContactForm) contactForm, (ExternalIds) externalIds, listingId, (Lister) lister, (Localization) localization, (AvailabilityInfo) meta, (OfferType) offerType, (List) platforms, (ListingLocale) prices, (ValueAddedServices) valueAddedServices);
        }

        @Override // internal.GeneratedSerializer
        public final KSerializer<?>[] childSerializers() {
            KSerializer<Object>[] fieldSerializers = Listing.serializers;
            return new KSerializer[]{Address.Serializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), fieldSerializers[2], BuiltinSerializersKt.getNullable(Characteristics.CharacteristicsSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ContactForm.ContactFormSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ExternalIds.ExternalIdsSerializer.INSTANCE), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(Lister.ListerSerializer.INSTANCE), BuiltinSerializersKt.getNullable(Localization.LocalizationSerializer.INSTANCE), BuiltinSerializersKt.getNullable(AvailabilityInfo.MetaSerializer.INSTANCE), fieldSerializers[10], fieldSerializers[11], BuiltinSerializersKt.getNullable(ListingLocale.PricesSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ValueAddedServices.ValueAddedServicesSerializer.INSTANCE)};
        }

        @Override // internal.GeneratedSerializer
        public final KSerializer<?>[] typeParametersSerializers() {
            // Listing has no type parameters, so the empty array is returned.
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
