package searchalert;

import app.searchalert3.SearchAlertStatus;

import c1.x_2;

import contexts.v_2;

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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.json.JsonObject;
import n00.d0_2;

/**
 * Search alert model. The serializer reads and writes elements by descriptor index, and that index
 * order follows the serial names below, not the order the fields are declared in.
 */
@Serializable
public final class SearchAlertResponse {
    public static final Companion Companion = new Companion();

    /**
     * Only slot 10 holds a serializer, the one for status, and deserialize and serialize both use
     * it. The other slots stay null because Serializer picks their serializers directly. Indices
     * must match the descriptor.
     */
    public static final KSerializer<Object>[] childSerializers = {null, null, null, null, null, null, null, null, null, null, SearchAlertStatus.Companion.serializer(), null, null};

    public final String identifier;
    public final String channel;
    public final Integer legacyIs24Id;
    public final String location;
    public final String name;
    public final Boolean newId;
    public final String platform;
    public final String recipient;
    public final JsonObject searchCriteria;
    public final SearchAlertStatus status;
    public final String createdAt;
    public final String updatedAt;
    public final String language;

    public static final class Companion {
        /**
         * Always returns the single Serializer instance.
         */
        public final KSerializer<SearchAlertResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // INSTANCE is assigned before the descriptor is built because the descriptor holds a
            // reference to this serializer.
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The count 13 must equal the number of addElement calls. Each call's position is the
            // index used in childSerializers, deserialize and serialize.
            PluginGeneratedSerialDescriptor serialClassDescImpl = new PluginGeneratedSerialDescriptor("group.swissmarketplace.searchalert.data.model.response.SearchAlertResponse", serializer, 13);
            // Multi-word fields use snake_case serial names. The second argument true marks
            // location, new_id and is24_id as optional; these match bits 256, 512 and 4096 in
            // seenMask.
            serialClassDescImpl.addElement("identifier", false);
            serialClassDescImpl.addElement("recipient", false);
            serialClassDescImpl.addElement("channel", false);
            serialClassDescImpl.addElement("platform", false);
            serialClassDescImpl.addElement("name", false);
            serialClassDescImpl.addElement("created_at", false);
            serialClassDescImpl.addElement("updated_at", false);
            serialClassDescImpl.addElement("language", false);
            serialClassDescImpl.addElement("location", true);
            serialClassDescImpl.addElement("new_id", true);
            serialClassDescImpl.addElement("status", false);
            serialClassDescImpl.addElement("search_criteria", false);
            serialClassDescImpl.addElement("is24_id", true);
            descriptor = serialClassDescImpl;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer<Object>[] kSerializerArr = SearchAlertResponse.childSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), kSerializerArr[10], d0_2.a, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer<Object>[] kSerializerArr = SearchAlertResponse.childSerializers;
            // The result is ignored, so elements are always read through the index loop below.
            compositeDecoder.decodeSequentially();
            Object status = null;
            Object searchCriteria = null;
            Object location = null;
            Object newId = null;
            Object legacyIs24Id = null;
            String identifier = null;
            String recipient = null;
            String channel = null;
            String platform = null;
            String name = null;
            String createdAt = null;
            String updatedAt = null;
            String language = null;
            int seenMask = 0;
            boolean reading = true;
            while (reading) {
                // An index of -1 ends the structure, and any index above 12 throws
                // UnknownFieldException.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        // Each case sets bit (1 << index); for example, index 5 sets 32. The
                        // constructor uses these bits to tell which elements were present.
                        identifier = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        seenMask |= 1;
                        continue;
                    case 1:
                        recipient = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        seenMask |= 2;
                        continue;
                    case 2:
                        channel = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                        seenMask |= 4;
                        continue;
                    case 3:
                        platform = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                        seenMask |= 8;
                        continue;
                    case 4:
                        name = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                        seenMask |= 16;
                        continue;
                    case 5:
                        createdAt = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                        seenMask |= 32;
                        continue;
                    case 6:
                        updatedAt = compositeDecoder.decodeStringElement(serialDescriptor, 6);
                        seenMask |= 64;
                        continue;
                    case 7:
                        language = compositeDecoder.decodeStringElement(serialDescriptor, 7);
                        seenMask |= 128;
                        continue;
                    case 8:
                        location = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, location);
                        seenMask |= 256;
                        continue;
                    case 9:
                        newId = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, BooleanSerializer.INSTANCE, newId);
                        seenMask |= 512;
                        continue;
                    case 10:
                        status = compositeDecoder.decodeSerializableElement(serialDescriptor, 10, kSerializerArr[10], status);
                        seenMask |= 1024;
                        continue;
                    case 11:
                        searchCriteria = compositeDecoder.decodeSerializableElement(serialDescriptor, 11, d0_2.a, searchCriteria);
                        seenMask |= 2048;
                        continue;
                    case 12:
                        legacyIs24Id = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, IntSerializer.INSTANCE, legacyIs24Id);
                        seenMask |= 4096;
                        continue;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Missing required elements are not caught here; the mask check in the constructor
            // rejects them.
            return new SearchAlertResponse(seenMask, identifier, recipient, channel, platform, name, createdAt, updatedAt, language, (String) location, (Boolean) newId, (SearchAlertStatus) status, (JsonObject) searchCriteria, (Integer) legacyIs24Id);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            SearchAlertResponse searchAlertResponse = (SearchAlertResponse) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(searchAlertResponse, "value");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Required elements 0-7, 10 and 11 are always written, in index order.
            compositeEncoder.encodeStringElement(serialDescriptor, 0, searchAlertResponse.identifier);
            compositeEncoder.encodeStringElement(serialDescriptor, 1, searchAlertResponse.recipient);
            compositeEncoder.encodeStringElement(serialDescriptor, 2, searchAlertResponse.channel);
            compositeEncoder.encodeStringElement(serialDescriptor, 3, searchAlertResponse.platform);
            compositeEncoder.encodeStringElement(serialDescriptor, 4, searchAlertResponse.name);
            compositeEncoder.encodeStringElement(serialDescriptor, 5, searchAlertResponse.createdAt);
            compositeEncoder.encodeStringElement(serialDescriptor, 6, searchAlertResponse.updatedAt);
            compositeEncoder.encodeStringElement(serialDescriptor, 7, searchAlertResponse.language);
            // An optional element is written only when it is non-null or when m returns true for
            // this descriptor. Otherwise its key is left out.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || searchAlertResponse.location != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, searchAlertResponse.location);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || searchAlertResponse.newId != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, BooleanSerializer.INSTANCE, searchAlertResponse.newId);
            }
            compositeEncoder.encodeSerializableElement(serialDescriptor, 10, SearchAlertResponse.childSerializers[10], searchAlertResponse.status);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 11, d0_2.a, searchAlertResponse.searchCriteria);
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 12) || searchAlertResponse.legacyIs24Id != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 12, IntSerializer.INSTANCE, searchAlertResponse.legacyIs24Id);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    // seenMask has one bit per decoded field; 3327 marks the fields that must be present
    public SearchAlertResponse(int seenMask, String identifier, String recipient, String channel, String platform, String name, String createdAt, String updatedAt, String language, String location, Boolean newId, SearchAlertStatus status, JsonObject searchCriteria, Integer legacyIs24Id) {
        // 3327 is bits 0-7 plus 1024 and 2048, which covers every element except location (256),
        // new_id (512) and is24_id (4096). A mask of 3327 | 256 passes. A mask missing status
        // (3327 - 1024 = 2303) fails.
        if (3327 != (seenMask & 3327)) {
            // The throw after this call runs only if the call returns, so construction never
            // completes with a required element missing.
            v_2.q(seenMask, 3327, Serializer.descriptor);
            throw null;
        }
        this.identifier = identifier;
        this.recipient = recipient;
        this.channel = channel;
        this.platform = platform;
        this.name = name;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.language = language;
        // An absent optional element always yields null here, whatever argument was passed for it.
        if ((seenMask & 256) == 0) {
            this.location = null;
        } else {
            this.location = location;
        }
        if ((seenMask & 512) == 0) {
            this.newId = null;
        } else {
            this.newId = newId;
        }
        this.status = status;
        this.searchCriteria = searchCriteria;
        if ((seenMask & 4096) == 0) {
            this.legacyIs24Id = null;
        } else {
            this.legacyIs24Id = legacyIs24Id;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchAlertResponse)) {
            return false;
        }
        SearchAlertResponse searchAlertResponse = (SearchAlertResponse) obj;
        // status is compared with ==, so two status values count as equal only if they are the
        // same instance.
        return Intrinsics.areEqual(this.identifier, searchAlertResponse.identifier) && Intrinsics.areEqual(this.recipient, searchAlertResponse.recipient) && Intrinsics.areEqual(this.channel, searchAlertResponse.channel) && Intrinsics.areEqual(this.platform, searchAlertResponse.platform) && Intrinsics.areEqual(this.name, searchAlertResponse.name) && Intrinsics.areEqual(this.createdAt, searchAlertResponse.createdAt) && Intrinsics.areEqual(this.updatedAt, searchAlertResponse.updatedAt) && Intrinsics.areEqual(this.language, searchAlertResponse.language) && Intrinsics.areEqual(this.location, searchAlertResponse.location) && Intrinsics.areEqual(this.newId, searchAlertResponse.newId) && this.status == searchAlertResponse.status && Intrinsics.areEqual(this.searchCriteria, searchAlertResponse.searchCriteria) && Intrinsics.areEqual(this.legacyIs24Id, searchAlertResponse.legacyIs24Id);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in from identifier through language, and each step multiplies by 31,
        // so reordering changes every hash. identifier, status and searchCriteria are dereferenced
        // directly and throw NullPointerException if null.
        int stringsHash = androidx.activity.b_2.a(this.language, androidx.activity.b_2.a(this.updatedAt, androidx.activity.b_2.a(this.createdAt, androidx.activity.b_2.a(this.name, androidx.activity.b_2.a(this.platform, androidx.activity.b_2.a(this.channel, androidx.activity.b_2.a(this.recipient, this.identifier.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31);
        String str = this.location;
        // A null optional field contributes 0 before the next multiply by 31.
        int locationHash = (stringsHash + (str == null ? 0 : str.hashCode())) * 31;
        Boolean bool = this.newId;
        int criteriaHash = (this.searchCriteria.hashCode() + ((this.status.hashCode() + ((locationHash + (bool == null ? 0 : bool.hashCode())) * 31)) * 31)) * 31;
        Integer num = this.legacyIs24Id;
        return criteriaHash + (num != null ? num.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Fields are listed in descriptor order, not declaration order.
        StringBuilder sb = new StringBuilder("SearchAlertResponse(identifier=");
        sb.append(this.identifier);
        sb.append(", recipient=");
        sb.append(this.recipient);
        sb.append(", channel=");
        sb.append(this.channel);
        sb.append(", platform=");
        sb.append(this.platform);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(", language=");
        sb.append(this.language);
        sb.append(", location=");
        sb.append(this.location);
        sb.append(", newId=");
        sb.append(this.newId);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", searchCriteria=");
        sb.append(this.searchCriteria);
        sb.append(", legacyIs24Id=");
        sb.append(this.legacyIs24Id);
        sb.append(")");
        return sb.toString();
    }
}
