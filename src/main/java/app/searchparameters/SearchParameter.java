/*
 * Describes a listing search: the offer type, the chosen locations, an optional current location
 * and a free-form JSON query. The defaults are RENT, an empty list, null and an empty object. It
 * is a value type with field-by-field equals, hashCode and toString, and a copy helper that keeps
 * the source's values for masked arguments. SearchParameterSerializer reads and writes it through
 * kotlinx.serialization and leaves out fields equal to their defaults unless the format asks for
 * them. The seenMask constructor then refills any field the input lacked. Companion hands out the
 * default instance and the serializer.
 */
package app.searchparameters;

import group.swissmarketplace.core.model.geo.GeoLocation;
import java.util.List;
import java.util.Map;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;
import listing.OfferType;

@Serializable
public final class SearchParameter implements SearchParameterSource {
    public static final Companion Companion = new Companion();
    /**
     * Child serializers by element index. The entries for currentLocation and query are null
     * because childSerializers and the deserializer build those serializers directly.
     */
    public static final KSerializer<Object>[] serializers = new KSerializer[]{
            OfferType.Companion.serializer(),
            new ArrayListSerializer<>(GeoLocation.Companion.serializer()),
            null,
            null
    };
    public final OfferType offerType;
    public final List<GeoLocation> locations;
    public final GeoLocation currentLocation;
    public final JsonObject query;

    /**
     * Delegates to the int constructor, giving the instance with all four defaults.
     */
    public SearchParameter() {
        this(0);
    }

    // Used by the generated serializer; bits of seenMask mark which fields were decoded
    public SearchParameter(int seenMask, OfferType offerType, List locations, GeoLocation currentLocation,
            JsonObject query) {
        // The required-field mask is zero, so no field is mandatory; any field the input lacked
        // falls back to its default below.
        if ((seenMask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 0, SearchParameterSerializer.descriptor);
            throw null;
        }
        // Bit 1 stands for offerType, 2 for locations, 4 for currentLocation and 8 for query. For
        // example, mask 0b1010 keeps the decoded locations and query but sets offerType to RENT
        // and currentLocation to null.
        this.offerType = (seenMask & 1) == 0 ? OfferType.RENT : offerType;
        if ((seenMask & 2) == 0) {
            this.locations = (List) EmptyList.INSTANCE;
        } else {
            this.locations = locations;
        }
        if ((seenMask & 4) == 0) {
            this.currentLocation = null;
        } else {
            this.currentLocation = currentLocation;
        }
        if ((seenMask & 8) == 0) {
            this.query = new JsonObject(MapsKt.emptyMap());
        } else {
            this.query = query;
        }
    }

    /**
     * Main constructor: offerType, locations and query must be non-null, while currentLocation may
     * be null.
     */
    public SearchParameter(OfferType offerType, List<GeoLocation> locations, GeoLocation currentLocation,
            JsonObject query) {
        Intrinsics.checkNotNullParameter(offerType, "offerType");
        Intrinsics.checkNotNullParameter(locations, "locations");
        Intrinsics.checkNotNullParameter(query, "query");
        this.offerType = offerType;
        this.locations = locations;
        this.currentLocation = currentLocation;
        this.query = query;
    }

    /**
     * The int argument is ignored; this builds the default value of each of the four fields.
     */
    public SearchParameter(int unused) {
        this(OfferType.RENT, (List) EmptyList.INSTANCE, null, new JsonObject(MapsKt.emptyMap()));
    }

    /**
     * Takes each value from the source's getters and stores the list reference it returns without
     * making another copy.
     */
    public SearchParameter(SearchParameterSource searchParameter) {
        this(searchParameter.getOfferType(), searchParameter.getLocations(), searchParameter.getCurrentLocation(),
                searchParameter.getQuery());
    }

    // Bits of mask mark which arguments fall back to the source's values
    public static SearchParameter copy(SearchParameter source, OfferType offerType, List locations,
            GeoLocation currentLocation, JsonObject query, int mask) {
        // Mask bit 1 keeps the source's offerType, 2 its locations, 4 its currentLocation and 8
        // its query. For example, mask 0b0101 with a new locations list and query replaces just
        // those two.
        if ((mask & 1) != 0) {
            offerType = source.offerType;
        }
        if ((mask & 2) != 0) {
            locations = source.locations;
        }
        if ((mask & 4) != 0) {
            currentLocation = source.currentLocation;
        }
        if ((mask & 8) != 0) {
            query = source.query;
        }
        // Fails with NullPointerException on a null source even when the mask is zero and no field
        // was read from it.
        source.getClass();
        // The merged values must still meet the main constructor's non-null rules, so a null
        // passed without its mask bit is rejected here.
        Intrinsics.checkNotNullParameter(offerType, "offerType");
        Intrinsics.checkNotNullParameter(locations, "locations");
        Intrinsics.checkNotNullParameter(query, "query");
        return new SearchParameter(offerType, locations, currentLocation, query);
    }

    @Override
    public final JsonObject getQuery() {
        return query;
    }

    @Override
    public final GeoLocation getCurrentLocation() {
        return currentLocation;
    }

    @Override
    public final List<GeoLocation> getLocations() {
        return locations;
    }

    @Override
    public final OfferType getOfferType() {
        return offerType;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SearchParameter)) {
            return false;
        }
        SearchParameter other = (SearchParameter) o;
        OfferType otherOfferType = other.offerType;
        // The enum is compared by identity; the other fields use null-safe equality, so two null
        // currentLocations count as equal.
        if (offerType != otherOfferType) {
            return false;
        }
        if (!Intrinsics.areEqual(locations, other.locations)) {
            return false;
        }
        if (!Intrinsics.areEqual(currentLocation, other.currentLocation)) {
            return false;
        }
        if (!Intrinsics.areEqual(query, other.query)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier chain, with 0 for a null currentLocation and wrapping on int
        // overflow: ((h(offerType)*31 + h(locations))*31 + h(currentLocation))*31 + h(query).
        int result = offerType.hashCode() * 31;
        int withLocations = (result + locations.hashCode()) * 31;
        GeoLocation currentLocation = this.currentLocation;
        int withCurrentLocation = (withLocations + (currentLocation == null ? 0 : currentLocation.hashCode())) * 31;
        return query.hashCode() + withCurrentLocation;
    }

    @Override
    public final String toString() {
        return "SearchParameter(offerType=" + offerType + ", locations=" + locations + ", currentLocation="
                + currentLocation + ", query=" + query + ")";
    }

    /**
     * kotlinx.serialization serializer with four optional elements in the fixed order offerType,
     * locations, currentLocation, query. These indices must match the bit positions the seenMask
     * constructor reads.
     */
    public static final class SearchParameterSerializer implements GeneratedSerializer {
        public static final SearchParameterSerializer INSTANCE = new SearchParameterSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Each element is added as optional, which agrees with the zero required-field mask in
            // the seenMask constructor.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "group.swissmarketplace.core.searchparameters.domain.entity.SearchParameter", INSTANCE, 4);
            serialDescriptor.addElement("offerType", true);
            serialDescriptor.addElement("locations", true);
            serialDescriptor.addElement("currentLocation", true);
            serialDescriptor.addElement("query", true);
            descriptor = serialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer<Object>[] childSerializers = SearchParameter.serializers;
            // currentLocation is wrapped as nullable so that an explicit null can be written and
            // read back.
            return new KSerializer[]{childSerializers[0], childSerializers[1],
                    BuiltinSerializersKt.getNullable(GeoLocation.Companion.serializer()), JsonObjectSerializer.INSTANCE};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            KSerializer<Object>[] childSerializers = SearchParameter.serializers;
            input.decodeSequentially();
            Object locations = null;
            int reading = 1;
            Object currentLocation = null;
            Object query = null;
            Object offerType = null;
            int seenMask = 0;
            // Reads elements in whatever order the input gives until decodeElementIndex returns
            // -1, recording each index as a bit. An index above 3 throws UnknownFieldException,
            // and a repeated element gets the earlier decoded value passed to the decoder.
            while (reading != 0) {
                int index = input.decodeElementIndex(desc);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    throw new UnknownFieldException(index);
                                }
                                query = input.decodeSerializableElement(desc, 3, JsonObjectSerializer.INSTANCE, query);
                                seenMask |= 8;
                                continue;
                            }
                            currentLocation = input.decodeNullableSerializableElement(desc, 2,
                                    GeoLocation.Companion.serializer(), currentLocation);
                            seenMask |= 4;
                            continue;
                        }
                        locations = input.decodeSerializableElement(desc, 1, childSerializers[1], locations);
                        seenMask |= 2;
                        continue;
                    }
                    offerType = input.decodeSerializableElement(desc, 0, childSerializers[0], offerType);
                    seenMask |= 1;
                    continue;
                }
                reading = 0;
            }
            input.endStructure(desc);
            // Any field whose bit is unset gets its default in the seenMask constructor, so an
            // empty object decodes to the default instance.
            return new SearchParameter(seenMask, (OfferType) offerType, (List) locations,
                    (GeoLocation) currentLocation, (JsonObject) query);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object o) {
            SearchParameter value = (SearchParameter) o;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            Companion companion = SearchParameter.Companion;
            // Each element is written only when the format asks for defaults or the value differs
            // from its default. With a format that skips defaults, the default instance therefore
            // encodes as an empty object.
            boolean encodeDefaults = output.shouldEncodeElementDefault(desc, 0);
            int notEncoded = 0;
            OfferType offerType = value.offerType;
            int encodeOfferType = encodeDefaults || offerType != OfferType.RENT ? 1 : 0;
            KSerializer<Object>[] childSerializers = SearchParameter.serializers;
            if (encodeOfferType != 0) {
                output.encodeSerializableElement(desc, 0, childSerializers[0], offerType);
            }
            boolean encodeLocationsDefault = output.shouldEncodeElementDefault(desc, 1);
            List locations = value.locations;
            // Comparison is by list equality, so any empty list counts as the default and is left
            // out, not only the EmptyList instance.
            if ((encodeLocationsDefault || !Intrinsics.areEqual(locations, EmptyList.INSTANCE) ? 1 : 0) != 0) {
                output.encodeSerializableElement(desc, 1, childSerializers[1], locations);
            }
            boolean encodeCurrentLocationDefault = output.shouldEncodeElementDefault(desc, 2);
            GeoLocation currentLocation = value.currentLocation;
            // A non-null currentLocation is always written; a null one is written only when
            // defaults are encoded.
            if ((encodeCurrentLocationDefault || currentLocation != null ? 1 : 0) != 0) {
                output.encodeNullableSerializableElement(desc, 2, GeoLocation.Companion.serializer(), currentLocation);
            }
            boolean encodeQueryDefault = output.shouldEncodeElementDefault(desc, 3);
            JsonObject query = value.query;
            // Compared by value, so any query with no entries is treated as the default and
            // omitted.
            if ((encodeQueryDefault || !Intrinsics.areEqual(query, new JsonObject(MapsKt.emptyMap())) ? 1
                    : notEncoded) != 0) {
                output.encodeSerializableElement(desc, 3, JsonObjectSerializer.INSTANCE, query);
            }
            output.endStructure(desc);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        /**
         * Builds a new default instance on each call.
         */
        public static SearchParameter createDefault() {
            return new SearchParameter(0);
        }

        public final KSerializer<SearchParameter> serializer() {
            return SearchParameterSerializer.INSTANCE;
        }
    }
}
