/*
 * Models a listing's contact form as a single enum value, size, and serializes it with
 * kotlinx.serialization as a structure with one optional element named "size".
 * ContactFormSerializer reads that element through the enum serializer kept in
 * ContactForm.serializers and records in a bit mask whether the element appeared. It then passes
 * the mask to the two-argument constructor, which falls back to NoAddress when the bit is clear.
 * Writing mirrors this: the element is left out when it equals NoAddress, unless the encoder asks
 * for defaults. The enum's own serializer is held in a Lazy and reused through the enum's
 * companion.
 */
package group.swissmarketplace.core.model.listing.detail;

import sdk.util.b2_2;

import h1.m0_2;

import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@kotlinx.serialization.Serializable
public final class ContactForm {
    public static final ContactFormCompanion Companion = new ContactFormCompanion();
    /**
     * Index 0 is the only slot. It holds the enum serializer that childSerializers, deserialize
     * and serialize all use for "size", so changing it here changes all three.
     */
    public static final kotlinx.serialization.KSerializer<Object>[] serializers = new kotlinx.serialization.KSerializer[]{ContactFormSize.Companion.serializer()};
    /**
     * The shown constructors never leave this null: both store NoAddress when no value is given.
     */
    public final ContactFormSize size;

    @kotlinx.serialization.Serializable
    public enum ContactFormSize {
        NoAddress,
        FlowFact,
        Mini,
        WithAddress,
        Maxi;

        public static final ContactFormSizeCompanion Companion = new ContactFormSizeCompanion();
        /**
         * ContactFormSizeCompanion.serializer() reads this value and casts it to a typed
         * serializer. The value comes from passing PUBLICATION mode and
         * ContactFormSizeDescriptor.instance to m0_2.a.
         */
        public static final Lazy<kotlinx.serialization.KSerializer<Object>> cachedSerializer = m0_2.a(kotlin.LazyThreadSafetyMode.PUBLICATION, ContactFormSizeDescriptor.instance);

        public static final class ContactFormSizeCompanion {
            public final kotlinx.serialization.KSerializer<ContactFormSize> serializer() {
                return (kotlinx.serialization.KSerializer) cachedSerializer.getValue();
            }
        }

        public static final class ContactFormSizeDescriptor extends kotlin.jvm.internal.Lambda implements Function0 {
            public static final ContactFormSizeDescriptor instance = new ContactFormSizeDescriptor();

            public ContactFormSizeDescriptor() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // The serial name ends in "ContactForm.Size", not in the Java enum name. The names
                // array has one entry per constant in values() order, so FlowFact and "FLOWFACT"
                // both sit at position 1, and every constant gets a null annotation slot.
                return b2_2.g("group.swissmarketplace.core.model.listing.detail.ContactForm.Size", ContactFormSize.values(), new String[]{"NO_ADDRESS", "FLOWFACT", "MINI", "WITH_ADDRESS", "MAXI"}, new Annotation[][]{null, null, null, null, null});
            }
        }
    }

    public ContactForm() {
        this.size = ContactFormSize.NoAddress;
    }

    /**
     * Used by deserialize, where bit 1 of the mask says whether "size" was read. With a mask of 0
     * the field becomes NoAddress even if contactFormSize is non-null; with a mask of 1 the
     * argument is stored as given.
     */
    public ContactForm(int i, ContactFormSize contactFormSize) {
        if ((i & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(i, 0, ContactFormSerializer.descriptor);
            throw null;
        }
        this.size = (i & 1) == 0 ? ContactFormSize.NoAddress : contactFormSize;
    }

    public static final class ContactFormSerializer implements GeneratedSerializer {
        public static final ContactFormSerializer INSTANCE = new ContactFormSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialClassDescImpl = new PluginGeneratedSerialDescriptor("group.swissmarketplace.core.model.listing.detail.ContactForm", INSTANCE, 1);
            // The true flag marks "size" as optional, so input without it still decodes and gets
            // the NoAddress default.
            serialClassDescImpl.addElement("size", true);
            descriptor = serialClassDescImpl;
        }

        @Override
        public final kotlinx.serialization.KSerializer<?>[] childSerializers() {
            return new kotlinx.serialization.KSerializer[]{ContactForm.serializers[0]};
        }

        @Override
        public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
            dx.k_2.h(decoder, "decoder");
            PluginGeneratedSerialDescriptor descriptor2 = descriptor;
            kotlinx.serialization.encoding.CompositeDecoder compositeDecoderB = decoder.beginStructure(descriptor2);
            kotlinx.serialization.KSerializer<Object>[] kSerializerArr = ContactForm.serializers;
            compositeDecoderB.decodeSequentially();
            boolean z = true;
            int i = 0;
            Object obj = null;
            // Loops until decodeElementIndex returns -1. Index 0 is the only known element and any
            // other index throws UnknownFieldException. A repeated "size" gets the earlier value
            // passed back in and sets the same bit again.
            while (z) {
                int iO = compositeDecoderB.decodeElementIndex(descriptor2);
                if (iO != -1) {
                    if (iO != 0) {
                        throw new kotlinx.serialization.UnknownFieldException(iO);
                    }
                    obj = compositeDecoderB.decodeSerializableElement(descriptor2, 0, kSerializerArr[0], obj);
                    i |= 1;
                } else {
                    z = false;
                }
            }
            compositeDecoderB.endStructure(descriptor2);
            return new ContactForm(i, (ContactFormSize) obj);
        }

        @Override
        public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
            ContactForm contactForm = (ContactForm) value;
            dx.k_2.h(encoder, "encoder");
            dx.k_2.h(contactForm, "value");
            PluginGeneratedSerialDescriptor descriptor2 = descriptor;
            kotlinx.serialization.encoding.CompositeEncoder compositeEncoderB = encoder.beginStructure(descriptor2);
            boolean zM = compositeEncoderB.shouldEncodeElementDefault(descriptor2, 0);
            ContactFormSize contactFormSize = contactForm.size;
            // Skips writing when the size is NoAddress and defaults are not requested. Decoding
            // the resulting empty structure gives an object equal to the one that was written.
            if (zM || contactFormSize != ContactFormSize.NoAddress) {
                compositeEncoderB.encodeSerializableElement(descriptor2, 0, ContactForm.serializers[0], contactFormSize);
            }
            compositeEncoderB.endStructure(descriptor2);
        }

        @Override
        public final kotlinx.serialization.KSerializer<?>[] typeParametersSerializers() {
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContactForm)) {
            return false;
        }
        ContactForm contactForm = (ContactForm) other;
        // Enum constants are singletons, so comparing references is enough.
        return this.size == contactForm.size;
    }

    @Override
    public final int hashCode() {
        return this.size.hashCode();
    }

    @Override
    public final String toString() {
        // For example, a Mini form prints as "ContactForm(size=Mini)".
        return "ContactForm(size=" + this.size + ")";
    }

    public static final class ContactFormCompanion {
        public final kotlinx.serialization.KSerializer<ContactForm> serializer() {
            return ContactFormSerializer.INSTANCE;
        }
    }
}
