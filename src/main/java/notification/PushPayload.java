/*
 * Models a push notification payload together with its kotlinx.serialization serializer. The
 * descriptor lists eight elements in a fixed index order. deserialize reads elements in whatever
 * order the decoder yields them and records each index in a bit mask. The serialization
 * constructor checks that mask for the six required fields and fills defaults for the two optional
 * ones. serialize writes the fields in index order and omits token and listingIds when they hold
 * their defaults, unless the format asks for defaults. equals, hashCode and toString cover all
 * eight fields.
 */
package notification;

import androidx.appcompat.widget.o1_2;


import kotlin.collections.EmptyList;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;


import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class PushPayload {
    public static final Companion Companion = new Companion();
    /**
     * The array is indexed like the descriptor. Only element 6, a list of strings, needs a stored
     * serializer; the others are built in childSerializers.
     */
    public static final KSerializer[] serializers = {null, null, null, null, null, null, new ArrayListSerializer(StringSerializer.INSTANCE), null};

    public final String body;
    public final String inquiryId;
    public final List<String> listingIds;
    public final String notificationId;
    public final TorsaLio preview;
    public final String title;
    public final String token;
    public final int version;

    public static final class Companion {
        public final KSerializer<PushPayload> serializer() {
            return PushPayloadSerializer.INSTANCE;
        }
    }

    public static final class PushPayloadSerializer implements GeneratedSerializer {
        public static final PushPayloadSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PushPayloadSerializer pushPayload = new PushPayloadSerializer();
            INSTANCE = pushPayload;
            // This element order fixes each field's index for deserialize, serialize and the seen
            // mask. The boolean marks the elements that may be absent, which are token and
            // listingIds.
            PluginGeneratedSerialDescriptor serialClassDescImpl = new PluginGeneratedSerialDescriptor("group.swissmarketplace.searchalert.data.model.notification.PushPayload", pushPayload, 8);
            serialClassDescImpl.addElement("notificationId", false);
            serialClassDescImpl.addElement("token", true);
            serialClassDescImpl.addElement("inquiryId", false);
            serialClassDescImpl.addElement("version", false);
            serialClassDescImpl.addElement("title", false);
            serialClassDescImpl.addElement("body", false);
            serialClassDescImpl.addElement("listingIds", true);
            serialClassDescImpl.addElement("preview", false);
            descriptor = serialClassDescImpl;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer[] serializerArray = PushPayload.serializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Token is wrapped as nullable because its field may hold null. The list serializer
            // comes from the shared array, and preview uses its own generated serializer.
            return new KSerializer[]{stringSerializer, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, IntSerializer.INSTANCE, stringSerializer, stringSerializer, serializerArray[6], TorsaLio.TorsaLioSerializer.INSTANCE};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            KSerializer[] serializerArray;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialClassDescImpl = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialClassDescImpl);
            serializerArray = PushPayload.serializers;
            // The result is not consulted. The loop below asks the decoder for each next index,
            // which handles ordered and keyed input alike.
            composite.decodeSequentially();
            String notificationId = null;
            String inquiryId = null;
            String title = null;
            String body = null;
            Object listingIds = null;
            Object token = null;
            Object preview = null;
            boolean reading = true;
            int version = 0;
            // Bit i is set once element i is read. For example, a payload with every field except
            // token and listingIds ends with seen = 1+4+8+16+32+128 = 189.
            int seen = 0;
            while (reading) {
                int index = composite.decodeElementIndex(serialClassDescImpl);
                switch (index) {
                    // -1 is the decoder's signal that the structure has no more elements.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        notificationId = composite.decodeStringElement(serialClassDescImpl, 0);
                        seen |= 1;
                        break;
                    case 1:
                        // A null token is accepted. The previous value is passed in, and a
                        // repeated key replaces it.
                        token = composite.decodeNullableSerializableElement(serialClassDescImpl, 1, StringSerializer.INSTANCE, token);
                        seen |= 2;
                        break;
                    case 2:
                        inquiryId = composite.decodeStringElement(serialClassDescImpl, 2);
                        seen |= 4;
                        break;
                    case 3:
                        version = composite.decodeIntElement(serialClassDescImpl, 3);
                        seen |= 8;
                        break;
                    case 4:
                        title = composite.decodeStringElement(serialClassDescImpl, 4);
                        seen |= 16;
                        break;
                    case 5:
                        body = composite.decodeStringElement(serialClassDescImpl, 5);
                        seen |= 32;
                        break;
                    case 6:
                        listingIds = composite.decodeSerializableElement(serialClassDescImpl, 6, serializerArray[6], listingIds);
                        seen |= 64;
                        break;
                    case 7:
                        preview = composite.decodeSerializableElement(serialClassDescImpl, 7, TorsaLio.TorsaLioSerializer.INSTANCE, preview);
                        seen |= 128;
                        break;
                    default:
                        // An index outside 0 to 7 fails the whole decode.
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(serialClassDescImpl);
            // Absent optional fields reach the constructor as null or uncast values, and their
            // defaults are applied there.
            return new PushPayload(seen, notificationId, (String) token, inquiryId, version, title, body, (List) listingIds, (TorsaLio) preview);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object instance) {
            PushPayload value = (PushPayload) instance;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            output.encodeStringElement(serialDesc, 0, value.notificationId);
            // Token is written only when it is non-null or when the format encodes defaults.
            // Otherwise a null token is left out of the output.
            if (output.shouldEncodeElementDefault(serialDesc, 1) || value.token != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value.token);
            }
            output.encodeStringElement(serialDesc, 2, value.inquiryId);
            output.encodeIntElement(serialDesc, 3, value.version);
            output.encodeStringElement(serialDesc, 4, value.title);
            output.encodeStringElement(serialDesc, 5, value.body);
            // In the same way, listingIds is skipped when it equals the empty list. A payload with
            // no ids therefore omits the key unless defaults are encoded.
            if (output.shouldEncodeElementDefault(serialDesc, 6) || !Intrinsics.areEqual(value.listingIds, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDesc, 6, PushPayload.serializers[6], value.listingIds);
            }
            output.encodeSerializableElement(serialDesc, 7, TorsaLio.TorsaLioSerializer.INSTANCE, value.preview);
            output.endStructure(serialDesc);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * This is the serialization constructor. seen carries the bit mask built by deserialize, and
     * for a missing optional element the passed value is ignored in favour of its default.
     */
    public PushPayload(int seen, String notificationId, String token, String inquiryId, int version, String title, String body, List listingIds, TorsaLio preview) {
        // Fields 0, 2, 3, 4, 5 and 7 are required.
        if (189 != (seen & 189)) {
            // Example: without title, bit 16 is clear, so seen & 189 is 173 and decoding fails
            // here.
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 189, PushPayloadSerializer.descriptor);
            throw null;
        }
        this.notificationId = notificationId;
        // An absent token becomes null whatever value was passed.
        if ((seen & 2) == 0) {
            this.token = null;
        } else {
            this.token = token;
        }
        this.inquiryId = inquiryId;
        this.version = version;
        this.title = title;
        this.body = body;
        // An absent listingIds becomes the shared empty list, the same value that serialize
        // compares against.
        if ((seen & 64) == 0) {
            this.listingIds = EmptyList.INSTANCE;
        } else {
            this.listingIds = listingIds;
        }
        this.preview = preview;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PushPayload)) {
            return false;
        }
        PushPayload pushPayload = (PushPayload) other;
        if (!Intrinsics.areEqual(this.notificationId, pushPayload.notificationId)) {
            return false;
        }
        String token = this.token;
        String otherToken = pushPayload.token;
        // After notificationId, the remaining seven fields are compared in descriptor order. A
        // null token is equal only to another null token.
        return Intrinsics.areEqual(token, otherToken) && Intrinsics.areEqual(this.inquiryId, pushPayload.inquiryId) && this.version == pushPayload.version && Intrinsics.areEqual(this.title, pushPayload.title) && Intrinsics.areEqual(this.body, pushPayload.body) && Intrinsics.areEqual(this.listingIds, pushPayload.listingIds) && Intrinsics.areEqual(this.preview, pushPayload.preview);
    }

    public final int hashCode() {
        // The fields are folded in descriptor order, starting from notificationId times 31. A null
        // token contributes 0, and preview's hash is added last.
        int result = this.notificationId.hashCode() * 31;
        String token = this.token;
        return this.preview.hashCode() + o1_2.b(this.listingIds, androidx.activity.b_2.a(this.body, androidx.activity.b_2.a(this.title, com.google.android.gms.ads.a_2.a(this.version, androidx.activity.b_2.a(this.inquiryId, (result + (token == null ? 0 : token.hashCode())) * 31, 31), 31), 31), 31), 31);
    }

    public final String toString() {
        return "PushPayload(notificationId=" + this.notificationId + ", token=" + this.token + ", inquiryId=" + this.inquiryId + ", version=" + this.version + ", title=" + this.title + ", body=" + this.body + ", listingIds=" + this.listingIds + ", preview=" + this.preview + ')';
    }
}
