/*
 * Models an entry with three optional text fields, label, title and value, and serializes it with
 * kotlinx.serialization. WebsiteSerializer.deserialize sets one bit per key it reads: 1 for label,
 * 2 for title, 4 for value. It hands the mask to the four-argument constructor, which keeps a
 * decoded value only when its bit is set and otherwise stores null. serialize mirrors this but
 * leaves out null fields unless the encoder asks for defaults. equals, hashCode and toString all
 * cover the same three fields in the same order.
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
import ads.callbacks.StringConcat;

@Serializable
public final class Website {

    public static final Companion Companion = new Companion();

    /**
     * Any of these may be null, both after the no-arg constructor and when the matching key is
     * absent from decoded input.
     */
    public final String label;
    public final String title;
    public final String value;

    /**
     * Gives the same object that decoding {} produces, since every bit of the mask would then be
     * clear.
     */
    public Website() {
        this.label = null;
        this.title = null;
        this.value = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Website)) {
            return false;
        }
        Website website = (Website) obj;
        // Fields are compared pairwise in declaration order, and the first difference returns
        // false.
        if (!k_2.c(this.label, website.label)) {
            return false;
        }
        if (!k_2.c(this.title, website.title)) {
            return false;
        }
        if (!k_2.c(this.value, website.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String labelText = this.label;
        // The three hashes are folded with multiplier 31, with a null counting as 0. Label only
        // gives label.hashCode() * 961, value only gives just value.hashCode(), and all null gives
        // 0.
        int hashCode = (labelText == null ? 0 : labelText.hashCode()) * 31;
        String titleText = this.title;
        int hashCode2 = (hashCode + (titleText == null ? 0 : titleText.hashCode())) * 31;
        String valueText = this.value;
        return hashCode2 + (valueText != null ? valueText.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Website(label=");
        sb.append(this.label);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", value=");
        // The text is built up to the value element; StringConcat.concat receives the builder, the
        // value and the closing parenthesis to finish it.
        return StringConcat.concat(sb, this.value, ")");
    }

    public static final class Companion {
        public final KSerializer<Website> serializer() {
            return WebsiteSerializer.INSTANCE;
        }
    }

    public static final class WebsiteSerializer implements GeneratedSerializer {
        public static final WebsiteSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // INSTANCE is assigned before the descriptor is built because the descriptor takes the
            // serializer as its owner. The count 3 matches the three addElement calls, whose order
            // fixes indices 0, 1 and 2.
            WebsiteSerializer websiteSerializer = new WebsiteSerializer();
            INSTANCE = websiteSerializer;
            PluginGeneratedSerialDescriptor serialClassDescImpl = new PluginGeneratedSerialDescriptor("group.swissmarketplace.core.model.listing.detail.Website", websiteSerializer, 3);
            // The true flag marks each key optional, so an absent key is not an error and its
            // field falls back to null.
            serialClassDescImpl.addElement("label", true);
            serialClassDescImpl.addElement("title", true);
            serialClassDescImpl.addElement("value", true);
            descriptor = serialClassDescImpl;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            kotlinx.serialization.internal.StringSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
            // Array order must follow the descriptor indices. All three elements share the
            // nullable String serializer.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            k_2.h(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialClassDescImpl = descriptor;
            kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(serialClassDescImpl);
            input.decodeSequentially();
            boolean reading = true;
            Object labelValue = null;
            Object titleValue = null;
            Object valueValue = null;
            int seen = 0;
            // Nested ifs dispatch on the index: 0 is label, 1 is title, 2 is value, -1 ends the
            // loop, and anything else throws UnknownFieldException. Example:
            // {"value":"x","title":"t"} sets bit 4 and then bit 2, so seen ends at 6 and label
            // stays null.
            while (reading) {
                int index = input.decodeElementIndex(serialClassDescImpl);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                valueValue = input.decodeNullableSerializableElement(serialClassDescImpl, 2, kotlinx.serialization.internal.StringSerializer.INSTANCE, valueValue);
                                seen |= 4;
                            } else {
                                throw new UnknownFieldException(index);
                            }
                        } else {
                            titleValue = input.decodeNullableSerializableElement(serialClassDescImpl, 1, kotlinx.serialization.internal.StringSerializer.INSTANCE, titleValue);
                            seen |= 2;
                        }
                    } else {
                        labelValue = input.decodeNullableSerializableElement(serialClassDescImpl, 0, kotlinx.serialization.internal.StringSerializer.INSTANCE, labelValue);
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            input.endStructure(serialClassDescImpl);
            return new Website(seen, (String) labelValue, (String) titleValue, (String) valueValue);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
            Website website = (Website) value;
            k_2.h(encoder, "encoder");
            k_2.h(website, "value");
            PluginGeneratedSerialDescriptor serialClassDescImpl = descriptor;
            // With default Json settings, shouldEncodeElementDefault returns false, so a Website
            // with only title set produces just the title key. With encodeDefaults enabled, all
            // three keys appear, nulls included.
            CompositeEncoder output = encoder.beginStructure(serialClassDescImpl);
            Companion companion = Website.Companion;
            // Each field is written when it is set or when defaults must be encoded.
            if (output.shouldEncodeElementDefault(serialClassDescImpl, 0) || website.label != null) {
                output.encodeNullableSerializableElement(serialClassDescImpl, 0, kotlinx.serialization.internal.StringSerializer.INSTANCE, website.label);
            }
            if (output.shouldEncodeElementDefault(serialClassDescImpl, 1) || website.title != null) {
                output.encodeNullableSerializableElement(serialClassDescImpl, 1, kotlinx.serialization.internal.StringSerializer.INSTANCE, website.title);
            }
            if (output.shouldEncodeElementDefault(serialClassDescImpl, 2) || website.value != null) {
                output.encodeNullableSerializableElement(serialClassDescImpl, 2, kotlinx.serialization.internal.StringSerializer.INSTANCE, website.value);
            }
            output.endStructure(serialClassDescImpl);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so there are no type-argument serializers to
            // supply.
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    // Used by the serializer; the mask tells which fields were read, missing ones stay null.
    public Website(int seen, String label, String title, String value) {
        if ((seen & 0) == 0) {
            // Each bit is tested on its own, so any mix of present keys, mask values 0 through 7,
            // is accepted. A clear bit stores null whatever argument was passed for that field.
            if ((seen & 1) == 0) {
                this.label = null;
            } else {
                this.label = label;
            }
            if ((seen & 2) == 0) {
                this.title = null;
            } else {
                this.title = title;
            }
            if ((seen & 4) == 0) {
                this.value = null;
            } else {
                this.value = value;
            }
        } else {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 0, WebsiteSerializer.descriptor);
            throw null;
        }
    }
}
