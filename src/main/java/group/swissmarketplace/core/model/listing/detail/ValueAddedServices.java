/*
 * Holds one nullable Boolean flag and carries its own kotlinx.serialization serializer. Decoding
 * runs through ValueAddedServicesSerializer.deserialize, which records in a bit mask whether the
 * key was read. It passes that mask to the two-argument constructor, which rejects a missing key.
 * Encoding always writes the single element, even when it is null. Companion.serializer() returns
 * the shared serializer instance, so callers never build one.
 */
package group.swissmarketplace.core.model.listing.detail;

import dx.k_2;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class ValueAddedServices {

    public static final Companion Companion = new Companion();

    /**
     * Null is a legal value and survives a round trip. It is different from the key being absent,
     * which decoding rejects.
     */
    public final Boolean isTenantPlusListing;

    public ValueAddedServices(Boolean isTenantPlusListing) {
        this.isTenantPlusListing = isTenantPlusListing;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueAddedServices)) {
            return false;
        }
        if (!k_2.c(this.isTenantPlusListing, ((ValueAddedServices) obj).isTenantPlusListing)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Boolean tenantPlus = this.isTenantPlusListing;
        // A null flag hashes to 0, which agrees with equals treating two null flags as equal.
        return tenantPlus == null ? 0 : tenantPlus.hashCode();
    }

    @Override
    public final String toString() {
        return "ValueAddedServices(isTenantPlusListing=" + this.isTenantPlusListing + ")";
    }

    public static final class Companion {
        public final KSerializer<ValueAddedServices> serializer() {
            return ValueAddedServicesSerializer.INSTANCE;
        }
    }

    public static final class ValueAddedServicesSerializer implements GeneratedSerializer {
        public static final ValueAddedServicesSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // INSTANCE is built first because the descriptor takes the serializer as its owner.
            // The element count 1 must match the single addElement call, whose position gives the
            // index 0 used in deserialize and serialize.
            ValueAddedServicesSerializer valueAddedServicesSerializer = new ValueAddedServicesSerializer();
            INSTANCE = valueAddedServicesSerializer;
            PluginGeneratedSerialDescriptor serialClassDescImpl = new PluginGeneratedSerialDescriptor("group.swissmarketplace.core.model.listing.detail.ValueAddedServices", valueAddedServicesSerializer, 1);
            // The false marks the key as required, which is why the two-argument constructor
            // throws when bit 0 of the mask is clear.
            serialClassDescImpl.addElement("isTenantPlusListing", false);
            descriptor = serialClassDescImpl;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // There is one entry per descriptor element, in index order. Wrapping the Boolean
            // serializer in getNullable lets an explicit null in the input decode into a null
            // field.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.BooleanSerializer.INSTANCE)};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            k_2.h(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialClassDescImpl = descriptor;
            kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(serialClassDescImpl);
            input.decodeSequentially();
            Object tenantPlus = null;
            boolean reading = true;
            int seen = 0;
            // Keys are read in whatever order the input gives them. An index of -1 ends the loop,
            // and any index other than 0 throws UnknownFieldException. Example:
            // {"isTenantPlusListing":true} yields index 0, sets seen to 1, then -1 stops the loop.
            while (reading) {
                int index = input.decodeElementIndex(serialClassDescImpl);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    tenantPlus = input.decodeNullableSerializableElement(serialClassDescImpl, 0, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, tenantPlus);
                    seen |= 1;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialClassDescImpl);
            return new ValueAddedServices(seen, (Boolean) tenantPlus);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
            ValueAddedServices valueAddedServices = (ValueAddedServices) value;
            k_2.h(encoder, "encoder");
            k_2.h(valueAddedServices, "value");
            PluginGeneratedSerialDescriptor serialClassDescImpl = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialClassDescImpl);
            Companion companion = ValueAddedServices.Companion;
            // There is no shouldEncodeElementDefault check, unlike optional fields, so the key is
            // written even when the flag is null.
            output.encodeNullableSerializableElement(serialClassDescImpl, 0, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, valueAddedServices.isTenantPlusListing);
            output.endStructure(serialClassDescImpl);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so there are no type-argument serializers to
            // supply.
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    // Used by the serializer; the mask tells which fields were read.
    public ValueAddedServices(int seen, Boolean isTenantPlusListing) {
        // Example: input {} leaves seen at 0, 0 & 1 is 0, and a missing-field exception naming
        // isTenantPlusListing is raised. Input {"isTenantPlusListing":null} sets seen to 1 and
        // stores null.
        if (1 == (seen & 1)) {
            this.isTenantPlusListing = isTenantPlusListing;
        } else {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 1, ValueAddedServicesSerializer.descriptor);
            throw null;
        }
    }
}
