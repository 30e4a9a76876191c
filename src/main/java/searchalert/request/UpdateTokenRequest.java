package searchalert.request;

import ads.callbacks.StringConcat;

import c1.x_2;

import dx.k_2;

import contexts.v_2;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;

import m00.f2_2;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Request body carrying a replacement token. The field is token in code but newToken on the wire
 * and in toString.
 */
@Serializable
public final class UpdateTokenRequest {
    public final String token;
    public static final UpdateTokenRequestCompanion Companion = new UpdateTokenRequestCompanion();

    /**
     * Used by deserialize. Bit 1 marks newToken as read. The field is required, so a mask without
     * it, such as 0 for an empty object, never yields an instance.
     */
    public UpdateTokenRequest(int i, String str) {
        if (1 != (i & 1)) {
            v_2.q(i, 1, UpdateTokenRequestSerializer.descriptor);
            throw null;
        }
        this.token = str;
    }

    /**
     * Constructor for app code. The check names the argument newToken, matching the serial name
     * rather than the field.
     */
    public UpdateTokenRequest(String str) {
        k_2.h(str, "newToken");
        this.token = str;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateTokenRequest)) {
            return false;
        }
        return k_2.c(this.token, ((UpdateTokenRequest) obj).token);
    }

    public int hashCode() {
        // Uses only the token, matching equals, which compares nothing else.
        return this.token.hashCode();
    }

    public String toString() {
        return StringConcat.c(new StringBuilder("UpdateTokenRequest(newToken="), this.token, ")");
    }

    public static final class UpdateTokenRequestSerializer implements GeneratedSerializer {
        public static final UpdateTokenRequestSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            UpdateTokenRequestSerializer updateTokenRequestSerializer = new UpdateTokenRequestSerializer();
            INSTANCE = updateTokenRequestSerializer;
            PluginGeneratedSerialDescriptor serialClassDescImpl = new PluginGeneratedSerialDescriptor("group.swissmarketplace.searchalert.data.model.request.UpdateTokenRequest", updateTokenRequestSerializer, 1);
            // false makes newToken required. This agrees with the mask 1 checked in the
            // constructor.
            serialClassDescImpl.addElement("newToken", false);
            descriptor = serialClassDescImpl;
        }

        @Override
        public kotlinx.serialization.KSerializer<?>[] childSerializers() {
            return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.internal.StringSerializer.INSTANCE};
        }

        @Override
        public Object deserialize(Decoder decoder) {
            k_2.h(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialClassDescImpl = descriptor;
            kotlinx.serialization.encoding.CompositeDecoder b = decoder.beginStructure(serialClassDescImpl);
            b.decodeSequentially();
            boolean z = true;
            int i = 0;
            String str = null;
            // Only index 0 is accepted and anything else throws u_2. A repeated newToken keeps the
            // last value read.
            while (z) {
                int o = b.decodeElementIndex(serialClassDescImpl);
                if (o == -1) {
                    z = false;
                } else if (o != 0) {
                    throw new UnknownFieldException(o);
                } else {
                    str = b.decodeStringElement(serialClassDescImpl, 0);
                    i |= 1;
                }
            }
            b.endStructure(serialClassDescImpl);
            return new UpdateTokenRequest(i, str);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
            UpdateTokenRequest updateTokenRequest = (UpdateTokenRequest) obj;
            k_2.h(encoder, "encoder");
            k_2.h(updateTokenRequest, "value");
            PluginGeneratedSerialDescriptor serialClassDescImpl = descriptor;
            CompositeEncoder b = encoder.beginStructure(serialClassDescImpl);
            // The token is written under index 0, so the output always carries newToken and never
            // omits it.
            b.encodeStringElement(serialClassDescImpl, 0, updateTokenRequest.token);
            b.endStructure(serialClassDescImpl);
        }

        @Override
        public kotlinx.serialization.KSerializer<?>[] typeParametersSerializers() {
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class UpdateTokenRequestCompanion {
        public final kotlinx.serialization.KSerializer<UpdateTokenRequest> serializer() {
            return UpdateTokenRequestSerializer.INSTANCE;
        }
    }
}
