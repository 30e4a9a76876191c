/*
 * Holds two optional contact people for a listing, one for inquiries and one for viewings, and
 * serializes them with kotlinx.serialization as the elements "inquiry" (index 0) and "viewing"
 * (index 1). ContactsSerializer decodes each element through a nullable wrapper around
 * ContactPerson's serializer and ORs one bit into a mask per element seen: 1 for inquiry, 2 for
 * viewing. The mask constructor stores null for any bit left clear. Encoding writes an element
 * only when it is non-null or the encoder asks for defaults, so null is both the default and the
 * form that is left out.
 */
package group.swissmarketplace.core.model.listing.detail;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@kotlinx.serialization.Serializable
public final class Contacts {
    public static final ContactsCompanion Companion = new ContactsCompanion();
    /**
     * Null when the element is absent from the input or when the object is built with the
     * no-argument constructor.
     */
    public final ContactPerson inquiry;
    public final ContactPerson viewing;

    public static final class ContactsSerializer implements GeneratedSerializer {
        public static final ContactsSerializer INSTANCE = new ContactsSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialClassDescImpl = new PluginGeneratedSerialDescriptor("group.swissmarketplace.core.model.listing.detail.Contacts", INSTANCE, 2);
            // The true flag makes both elements optional, which is why the mask constructor never
            // requires either bit.
            serialClassDescImpl.addElement("inquiry", true);
            serialClassDescImpl.addElement("viewing", true);
            descriptor = serialClassDescImpl;
        }

        @Override
        public final kotlinx.serialization.KSerializer<?>[] childSerializers() {
            // Both entries wrap the same ContactPerson serializer as nullable, so an explicit null
            // in the input is accepted for either element.
            return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(ContactPerson.ContactPersonSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(ContactPerson.ContactPersonSerializer.INSTANCE)};
        }

        @Override
        public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
            dx.k_2.h(decoder, "decoder");
            PluginGeneratedSerialDescriptor descriptor2 = descriptor;
            kotlinx.serialization.encoding.CompositeDecoder compositeDecoderB = decoder.beginStructure(descriptor2);
            compositeDecoderB.decodeSequentially();
            Object obj = null;
            Object obj2 = null;
            int i = 0;
            boolean z = true;
            // Decoding stops at index -1, and an index other than 0 or 1 raises
            // UnknownFieldException. For example, input holding only "viewing" gives mask 2, so
            // inquiry stays null.
            while (z) {
                int iO = compositeDecoderB.decodeElementIndex(descriptor2);
                if (iO != -1) {
                    if (iO == 0) {
                        obj = compositeDecoderB.decodeNullableSerializableElement(descriptor2, 0, ContactPerson.ContactPersonSerializer.INSTANCE, obj);
                        i |= 1;
                    } else {
                        if (iO != 1) {
                            throw new kotlinx.serialization.UnknownFieldException(iO);
                        }
                        obj2 = compositeDecoderB.decodeNullableSerializableElement(descriptor2, 1, ContactPerson.ContactPersonSerializer.INSTANCE, obj2);
                        i |= 2;
                    }
                } else {
                    z = false;
                }
            }
            compositeDecoderB.endStructure(descriptor2);
            return new Contacts(i, (ContactPerson) obj, (ContactPerson) obj2);
        }

        @Override
        public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
            Contacts contacts = (Contacts) value;
            dx.k_2.h(encoder, "encoder");
            dx.k_2.h(contacts, "value");
            PluginGeneratedSerialDescriptor descriptor2 = descriptor;
            kotlinx.serialization.encoding.CompositeEncoder compositeEncoderB = encoder.beginStructure(descriptor2);
            // The checks for index 0 and index 1 are independent. A Contacts with only inquiry set
            // writes just that element unless defaults are requested.
            if (compositeEncoderB.shouldEncodeElementDefault(descriptor2, 0) || contacts.inquiry != null) {
                compositeEncoderB.encodeNullableSerializableElement(descriptor2, 0, ContactPerson.ContactPersonSerializer.INSTANCE, contacts.inquiry);
            }
            if (compositeEncoderB.shouldEncodeElementDefault(descriptor2, 1) || contacts.viewing != null) {
                compositeEncoderB.encodeNullableSerializableElement(descriptor2, 1, ContactPerson.ContactPersonSerializer.INSTANCE, contacts.viewing);
            }
            compositeEncoderB.endStructure(descriptor2);
        }

        @Override
        public final kotlinx.serialization.KSerializer<?>[] typeParametersSerializers() {
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * Gives the same state as decoding an empty structure: both contacts are null.
     */
    public Contacts() {
        this.inquiry = null;
        this.viewing = null;
    }

    /**
     * A set bit with a null argument still stores null, so an explicit null and a missing element
     * build equal objects.
     */
    public Contacts(int i, ContactPerson contactPerson, ContactPerson contactPerson2) {
        if ((i & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(i, 0, ContactsSerializer.descriptor);
            throw null;
        }
        if ((i & 1) == 0) {
            this.inquiry = null;
        } else {
            this.inquiry = contactPerson;
        }
        if ((i & 2) == 0) {
            this.viewing = null;
        } else {
            this.viewing = contactPerson2;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Contacts)) {
            return false;
        }
        Contacts contacts = (Contacts) other;
        // Two Contacts are equal when dx.k_2.c holds first for inquiry and then for viewing.
        return dx.k_2.c(this.inquiry, contacts.inquiry) && dx.k_2.c(this.viewing, contacts.viewing);
    }

    @Override
    public final int hashCode() {
        ContactPerson contactPerson = this.inquiry;
        // Null fields hash as 0. With both fields null the result is 0; with only viewing set it
        // is viewing's hash alone.
        int iHashCode = (contactPerson == null ? 0 : contactPerson.hashCode()) * 31;
        ContactPerson contactPerson2 = this.viewing;
        return iHashCode + (contactPerson2 != null ? contactPerson2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Contacts(inquiry=" + this.inquiry + ", viewing=" + this.viewing + ")";
    }

    public static final class ContactsCompanion {
        public final kotlinx.serialization.KSerializer<Contacts> serializer() {
            return ContactsSerializer.INSTANCE;
        }
    }
}
