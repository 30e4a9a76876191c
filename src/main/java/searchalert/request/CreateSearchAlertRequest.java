/*
 * Request body for creating a search alert, holding a recipient, channel, name, language and a
 * free-form JSON search criteria object, along with its kotlinx.serialization serializer. Decoding
 * gathers the fields that are present into a bitmask, and the synthetic constructor checks that
 * mask, so every field except channel must appear; channel falls back to "android" when it is
 * absent. Encoding writes the fields in descriptor index order and skips channel when it holds
 * that default and defaults are not being encoded. The companion hands out the single serializer
 * instance.
 */
package searchalert.request;


import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;

/**
 * Immutable value type whose equals, hashCode and toString all cover the five fields.
 */
@Serializable
public final class CreateSearchAlertRequest {
    public final String channel;
    public final String language;
    public final String name;
    public final String recipient;
    /**
     * Serialized under the key search_criteria rather than the field name, and decoded with
     * JsonObjectSerializer.
     */
    public final JsonObject searchCriteria;
    public static final CreateSearchAlertRequestCompanion Companion = new CreateSearchAlertRequestCompanion();

    /**
     * Deserialization constructor. The mask bits are 1 recipient, 2 channel, 4 name, 8 language
     * and 16 searchCriteria, and 29 is every bit except channel. With mask 31 all fields are
     * taken; with 29 channel becomes "android"; with 27, where name is missing, 27 & 29 is 25, so
     * throwMissingFieldException fires.
     */
    public CreateSearchAlertRequest(int i, String str, String str2, String str3, String str4, JsonObject jsonElement) {
        if (29 != (i & 29)) {
            PluginExceptionsKt.throwMissingFieldException(i, 29, CreateSearchAlertRequestSerializer.descriptor);
            // throwMissingFieldException always throws; this line only ends the branch so that the
            // final fields need not be assigned on it.
            throw null;
        }
        this.recipient = str;
        if ((i & 2) == 0) {
            this.channel = "android";
        } else {
            this.channel = str2;
        }
        this.name = str3;
        this.language = str4;
        this.searchCriteria = jsonElement;
    }

    /**
     * Constructor for program code: channel is fixed to "android" and cannot be chosen, and only
     * name and searchCriteria go through the non-null parameter check.
     */
    public CreateSearchAlertRequest(String str, String str2, String str3, JsonObject jsonElement) {
        Intrinsics.checkNotNullParameter(str2, "name");
        Intrinsics.checkNotNullParameter(jsonElement, "searchCriteria");
        this.recipient = str;
        this.channel = "android";
        this.name = str2;
        this.language = str3;
        this.searchCriteria = jsonElement;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateSearchAlertRequest)) {
            return false;
        }
        CreateSearchAlertRequest createSearchAlertRequest = (CreateSearchAlertRequest) obj;
        // Intrinsics.areEqual treats two nulls as equal, so the comparison also holds for fields
        // left null.
        return Intrinsics.areEqual(this.recipient, createSearchAlertRequest.recipient) && Intrinsics.areEqual(this.channel, createSearchAlertRequest.channel) && Intrinsics.areEqual(this.name, createSearchAlertRequest.name) && Intrinsics.areEqual(this.language, createSearchAlertRequest.language) && Intrinsics.areEqual(this.searchCriteria, createSearchAlertRequest.searchCriteria);
    }

    public int hashCode() {
        // Starts from recipient's hash times 31, folds channel, name and language through b_2.a
        // with 31 each, then adds searchCriteria's hash; the same fields that feed equals feed
        // this value.
        return this.searchCriteria.hashCode() + androidx.activity.b_2.a(this.language, androidx.activity.b_2.a(this.name, androidx.activity.b_2.a(this.channel, this.recipient.hashCode() * 31, 31), 31), 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("CreateSearchAlertRequest(recipient=");
        sb.append(this.recipient);
        sb.append(", channel=");
        sb.append(this.channel);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", language=");
        sb.append(this.language);
        sb.append(", searchCriteria=");
        sb.append(this.searchCriteria);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Serializer whose five descriptor elements have indices 0 to 4, matching the constructor bits
     * 1, 2, 4, 8 and 16.
     */
    public static final class CreateSearchAlertRequestSerializer implements GeneratedSerializer {
        public static final CreateSearchAlertRequestSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            CreateSearchAlertRequestSerializer createSearchAlertRequestSerializer = new CreateSearchAlertRequestSerializer();
            INSTANCE = createSearchAlertRequestSerializer;
            // The serial name and the element names below form the wire contract: renaming a Java
            // field changes nothing on the wire, but renaming an element here does.
            PluginGeneratedSerialDescriptor serialClassDescImpl = new PluginGeneratedSerialDescriptor("group.swissmarketplace.searchalert.data.model.request.CreateSearchAlertRequest", createSearchAlertRequestSerializer, 5);
            serialClassDescImpl.addElement("recipient", false);
            // true marks channel as optional; it is the only element that may be absent, which
            // matches mask 29.
            serialClassDescImpl.addElement("channel", true);
            serialClassDescImpl.addElement("name", false);
            serialClassDescImpl.addElement("language", false);
            serialClassDescImpl.addElement("search_criteria", false);
            descriptor = serialClassDescImpl;
        }

        @Override
        public kotlinx.serialization.KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
            // The order must match the element indices: four string serializers, then JsonObject
            // for index 4.
            return new kotlinx.serialization.KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, JsonObjectSerializer.INSTANCE};
        }

        @Override
        public Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialClassDescImpl = descriptor;
            kotlinx.serialization.encoding.CompositeDecoder b = decoder.beginStructure(serialClassDescImpl);
            b.decodeSequentially();
            Object obj = null;
            boolean z = true;
            int i = 0;
            String str = null;
            String str2 = null;
            String str3 = null;
            String str4 = null;
            // Reads elements until decodeElementIndex returns -1 and sets each index's bit. A
            // repeated key overwrites the earlier value and leaves the bit set, and an index
            // outside 0 to 4 throws UnknownFieldException.
            while (z) {
                int o = b.decodeElementIndex(serialClassDescImpl);
                if (o == -1) {
                    z = false;
                } else if (o == 0) {
                    str = b.decodeStringElement(serialClassDescImpl, 0);
                    i |= 1;
                } else if (o == 1) {
                    str2 = b.decodeStringElement(serialClassDescImpl, 1);
                    i |= 2;
                } else if (o == 2) {
                    str3 = b.decodeStringElement(serialClassDescImpl, 2);
                    i |= 4;
                } else if (o == 3) {
                    str4 = b.decodeStringElement(serialClassDescImpl, 3);
                    i |= 8;
                } else if (o == 4) {
                    // The previous value is passed as the old value, so a repeated search_criteria
                    // replaces it.
                    obj = b.decodeSerializableElement(serialClassDescImpl, 4, JsonObjectSerializer.INSTANCE, obj);
                    i |= 16;
                } else {
                    throw new UnknownFieldException(o);
                }
            }
            b.endStructure(serialClassDescImpl);
            // Missing required fields surface here, when the constructor checks the mask against
            // 29.
            return new CreateSearchAlertRequest(i, str, str2, str3, str4, (JsonObject) obj);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
            CreateSearchAlertRequest createSearchAlertRequest = (CreateSearchAlertRequest) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(createSearchAlertRequest, "value");
            PluginGeneratedSerialDescriptor serialClassDescImpl = descriptor;
            // Writes the elements in index order 0 to 4 inside one structure, which endStructure
            // closes after the last element.
            CompositeEncoder b = encoder.beginStructure(serialClassDescImpl);
            b.encodeStringElement(serialClassDescImpl, 0, createSearchAlertRequest.recipient);
            // the channel is only written when encoding defaults or when it differs from the default
            if (b.shouldEncodeElementDefault(serialClassDescImpl, 1) || !Intrinsics.areEqual(createSearchAlertRequest.channel, "android")) {
                b.encodeStringElement(serialClassDescImpl, 1, createSearchAlertRequest.channel);
            }
            b.encodeStringElement(serialClassDescImpl, 2, createSearchAlertRequest.name);
            b.encodeStringElement(serialClassDescImpl, 3, createSearchAlertRequest.language);
            b.encodeSerializableElement(serialClassDescImpl, 4, JsonObjectSerializer.INSTANCE, createSearchAlertRequest.searchCriteria);
            b.endStructure(serialClassDescImpl);
        }

        @Override
        public kotlinx.serialization.KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the array is empty.
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class CreateSearchAlertRequestCompanion {
        /**
         * Returns the singleton built in the serializer's static block.
         */
        public final kotlinx.serialization.KSerializer<CreateSearchAlertRequest> serializer() {
            return CreateSearchAlertRequestSerializer.INSTANCE;
        }
    }
}
