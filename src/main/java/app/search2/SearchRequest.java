/*
 * Models a search request made of a JSON query, sort type and direction, paging offset and size, a
 * total-hits flag and a field-set name, serializable with kotlinx.serialization. The nested
 * serializer reads elements by index into locals and records each one in a bit mask. It then
 * passes the mask to a constructor that enforces the two required elements and fills defaults for
 * the rest. Serializing writes the optional elements only when they differ from those same
 * defaults or the encoder asks. Code callers use a second constructor whose mask selects defaults.
 * The companion hands out the singleton serializer.
 */
package app.search2;

import ads.callbacks.StringConcat;


import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import listing.SortDirection;
import listing.SortType;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;

@Serializable
public final class SearchRequest {
    public static final SearchRequest.SearchRequestCompanion Companion = new SearchRequest.SearchRequestCompanion();
    /**
     * Indexed like the descriptor's elements; only slots 1 and 2 (the enum types) are filled,
     * since the other elements get fixed serializers directly in childSerializers, deserialize and
     * serialize.
     */
    public static final KSerializer<Object>[] typeSerializers = new KSerializer[]{null, SortType.Companion.serializer(), SortDirection.Companion.serializer(), null, null, null, null};
    /**
     * Serialized under the name "fieldset", not "fieldSet", as registered in the descriptor.
     */
    public final String fieldSet;
    public final int from;
    public final JsonObject query;
    public final int size;
    public final SortDirection sortDirection;
    public final SortType sortBy;
    public final boolean trackTotalHits;

    // Used by the serializer: each bit of seenMask marks an element that was read.
    public SearchRequest(int seenMask, JsonObject query, SortType sortBy, SortDirection sortDirection, int from, int size,
            boolean trackTotalHits, String fieldSet) {
        // 0x11 covers bit 0 (query) and bit 4 (size), the two required elements. If either is
        // missing, throwMissingFieldException reports it; should that call return, throw null raises
        // NullPointerException.
        if (17 != (seenMask & 0x11)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 17, SearchRequest.SearchRequestSerializer.descriptor);
            throw null;
        }
        this.query = query;
        // Each missing bit selects a default. For example, seenMask 0x11 (only query and size
        // read) gives ListingType, Desc, from 0, trackTotalHits true and "srp-list".
        if ((seenMask & 2) == 0) {
            this.sortBy = SortType.ListingType;
        } else {
            this.sortBy = sortBy;
        }
        if ((seenMask & 4) == 0) {
            this.sortDirection = SortDirection.Desc;
        } else {
            this.sortDirection = sortDirection;
        }
        if ((seenMask & 8) == 0) {
            this.from = 0;
        } else {
            this.from = from;
        }
        this.size = size;
        // Bit 0x20 is trackTotalHits; when it was not read the default is true, matching the check
        // in serialize.
        if ((seenMask & 0x20) == 0) {
            this.trackTotalHits = true;
        } else {
            this.trackTotalHits = trackTotalHits;
        }
        if ((seenMask & 0x40) == 0) {
            this.fieldSet = "srp-list";
        } else {
            this.fieldSet = fieldSet;
        }
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public SearchRequest(JsonObject query, SortType sortBy, SortDirection sortDirection, int from, int size, String fieldSet,
            int defaultsMask) {
        // Bits share positions with seenMask; query (bit 0) and size (bit 4) have no default, so
        // those bits are ignored here. For example, defaultsMask 0x6E replaces sortBy,
        // sortDirection, from and fieldSet and sets trackTotalHits.
        if ((defaultsMask & 2) != 0) {
            sortBy = SortType.ListingType;
        }
        if ((defaultsMask & 4) != 0) {
            sortDirection = SortDirection.Desc;
        }
        // This constructor has no trackTotalHits parameter, so the field is false unless bit 0x20
        // is set.
        boolean trackTotalHits = false;
        if ((defaultsMask & 8) != 0) {
            from = 0;
        }
        if ((defaultsMask & 0x20) != 0) {
            trackTotalHits = true;
        }
        if ((defaultsMask & 0x40) != 0) {
            fieldSet = "srp-list";
        }
        // The null checks run after defaults are applied, so a null sortBy, sortDirection or
        // fieldSet passes whenever its default bit is set.
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(sortBy, "sortBy");
        Intrinsics.checkNotNullParameter(sortDirection, "sortDirection");
        Intrinsics.checkNotNullParameter(fieldSet, "fieldSet");
        this.query = query;
        this.sortBy = sortBy;
        this.sortDirection = sortDirection;
        this.from = from;
        this.size = size;
        this.trackTotalHits = trackTotalHits;
        this.fieldSet = fieldSet;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SearchRequest)) {
            return false;
        }
        SearchRequest other = (SearchRequest) o;
        // query and fieldSet are compared with areEqual, which is null-safe; the enum fields
        // compare by reference.
        if (!Intrinsics.areEqual(query, other.query)) {
            return false;
        }
        if (sortBy != other.sortBy) {
            return false;
        }
        if (sortDirection != other.sortDirection) {
            return false;
        }
        if (from != other.from) {
            return false;
        }
        if (size != other.size) {
            return false;
        }
        if (trackTotalHits != other.trackTotalHits) {
            return false;
        }
        if (!Intrinsics.areEqual(fieldSet, other.fieldSet)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, multiplying by 31 at each step. Every field
        // equals compares feeds in, so equal requests hash alike; trackTotalHits adds 1 or 0.
        int result = query.hashCode() * 31;
        result = (sortBy.hashCode() + result) * 31;
        result = (sortDirection.hashCode() + result) * 31;
        result = com.google.android.gms.ads.a_2.a(from, result, 31);
        result = com.google.android.gms.ads.a_2.a(size, result, 31);
        result = (result + (trackTotalHits ? 1 : 0)) * 31;
        return fieldSet.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The builder carries everything up to "fieldSet="; fieldSet and the closing parenthesis
        // go to StringConcat.concat separately.
        return StringConcat.concat(new StringBuilder("SearchRequest(query=").append(query).append(", sortBy=").append(sortBy)
                .append(", sortDirection=").append(sortDirection).append(", from=").append(from).append(", size=")
                .append(size).append(", trackTotalHits=").append(trackTotalHits).append(", fieldSet="), fieldSet, ")");
    }

    public static final class SearchRequestSerializer implements GeneratedSerializer {
        public static final SearchRequest.SearchRequestSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public KSerializer[] childSerializers() {
            // Element order here must match the descriptor indices 0–6; the enum serializers come
            // from typeSerializers.
            KSerializer[] serializers = SearchRequest.typeSerializers;
            return new KSerializer[]{JsonObjectSerializer.INSTANCE, serializers[1], serializers[2], IntSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor sd = this.getDescriptor();
            CompositeDecoder dec = decoder.beginStructure(sd);
            KSerializer[] serializers = SearchRequest.typeSerializers;
            boolean reading = true;
            int seenMask = 0;
            Object query = null;
            Object sortBy = null;
            Object sortDirection = null;
            int from = 0;
            int size = 0;
            dec.decodeSequentially();
            boolean trackTotalHits = false;
            String fieldSet = null;

            // Reads elements in whatever order the decoder reports them until -1 ends the
            // structure. Each case sets the bit for its index, and an index outside 0–6 raises
            // UnknownFieldException.
            while(reading) {
                int i = dec.decodeElementIndex(sd);
                switch(i) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The current local is passed as the previous value, so an element that
                        // appears twice is decoded again with the first result on hand.
                        query = dec.decodeSerializableElement(sd, 0, JsonObjectSerializer.INSTANCE, query);
                        seenMask |= 1;
                        break;
                    case 1:
                        sortBy = dec.decodeSerializableElement(sd, 1, serializers[1], sortBy);
                        seenMask |= 2;
                        break;
                    case 2:
                        sortDirection = dec.decodeSerializableElement(sd, 2, serializers[2], sortDirection);
                        seenMask |= 4;
                        break;
                    case 3:
                        from = dec.decodeIntElement(sd, 3);
                        seenMask |= 8;
                        break;
                    case 4:
                        size = dec.decodeIntElement(sd, 4);
                        seenMask |= 16;
                        break;
                    case 5:
                        trackTotalHits = dec.decodeBooleanElement(sd, 5);
                        seenMask |= 32;
                        break;
                    case 6:
                        fieldSet = dec.decodeStringElement(sd, 6);
                        seenMask |= 64;
                        break;
                    default:
                        throw new UnknownFieldException(i);
                }
            }

            dec.endStructure(sd);
            // Missing elements keep their zero or null locals here; the constructor throws if
            // query or size is absent and replaces the other unset values with defaults.
            return new SearchRequest(seenMask, (JsonObject) query, (SortType) sortBy, (SortDirection) sortDirection, from, size, trackTotalHits, fieldSet);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        // Optional elements are written only when the encoder asks for them or they differ from their defaults.
        @Override
        public void serialize(Encoder encoder, Object o) {
            SearchRequest value = (SearchRequest) o;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor sd = descriptor;
            CompositeEncoder out = encoder.beginStructure(sd);
            SearchRequest.SearchRequestCompanion companion = SearchRequest.Companion;
            // query and size (below) are written unconditionally because they are required
            // elements with no default.
            out.encodeSerializableElement(sd, 0, JsonObjectSerializer.INSTANCE, value.query);
            KSerializer<Object>[] serializers = SearchRequest.typeSerializers;
            // When the value equals the default and the encoder does not ask for defaults, the
            // element is omitted; decoding then restores ListingType because bit 2 stays clear, so
            // the round trip keeps the value.
            if (out.shouldEncodeElementDefault(sd, 1) || value.sortBy != SortType.ListingType) {
                out.encodeSerializableElement(sd, 1, serializers[1], value.sortBy);
            }
            if (out.shouldEncodeElementDefault(sd, 2) || value.sortDirection != SortDirection.Desc) {
                out.encodeSerializableElement(sd, 2, serializers[2], value.sortDirection);
            }
            if (out.shouldEncodeElementDefault(sd, 3) || value.from != 0) {
                out.encodeIntElement(sd, 3, value.from);
            }
            out.encodeIntElement(sd, 4, value.size);
            // The default is true, so this element is written only for false unless the encoder
            // asks for defaults.
            if (out.shouldEncodeElementDefault(sd, 5) || !value.trackTotalHits) {
                out.encodeBooleanElement(sd, 5, value.trackTotalHits);
            }
            // Compared by value against "srp-list", the same default the constructors fill in.
            if (out.shouldEncodeElementDefault(sd, 6) || !Intrinsics.areEqual(value.fieldSet, "srp-list")) {
                out.encodeStringElement(sd, 6, value.fieldSet);
            }
            out.endStructure(sd);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // SearchRequest has no type parameters, so the array is empty.
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            SearchRequest.SearchRequestSerializer serializer = new SearchRequest.SearchRequestSerializer();
            INSTANCE = serializer;
            // Registers the serial name and a count of seven elements; the second argument of each
            // addElement marks the element optional, and only query and size are registered as
            // required.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("group.swissmarketplace.core.model.search.request.SearchRequest", serializer, 7);
            desc.addElement("query", false);
            desc.addElement("sortBy", true);
            desc.addElement("sortDirection", true);
            desc.addElement("from", true);
            desc.addElement("size", false);
            desc.addElement("trackTotalHits", true);
            desc.addElement("fieldset", true);
            descriptor = desc;
        }
    }

    public static final class SearchRequestCompanion {
        public SearchRequestCompanion() {
        }

        /**
         * Returns the one serializer instance created in the nested class's static initializer.
         */
        public final KSerializer<SearchRequest> serializer() {
            return SearchRequest.SearchRequestSerializer.INSTANCE;
        }
    }
}
