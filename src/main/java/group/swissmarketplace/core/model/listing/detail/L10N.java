/*
 * Holds a listing's localized content (a list of attachments, an optional text and a list of URLs)
 * and serializes it with kotlinx.serialization as the elements "attachments", "text" and "urls".
 * The two lists go through ArrayListSerializer instances kept in L10N.serializers, while text uses
 * a nullable Text serializer. Deserialization records each element seen in a bit mask (1, 2, 4).
 * The mask constructor puts EmptyList.INSTANCE into an unseen list and null into an unseen text.
 * Encoding leaves out lists that match EmptyList and a null text unless defaults are requested, so
 * the all-empty state, also held in EMPTY, encodes as an empty structure.
 */
package group.swissmarketplace.core.model.listing.detail;

import java.util.List;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@kotlinx.serialization.Serializable
public final class L10N {
    public static final L10NCompanion Companion = new L10NCompanion();
    /**
     * Built with the one-argument constructor, so both lists are EmptyList.INSTANCE and text is
     * null.
     */
    public static final L10N EMPTY = new L10N(null);
    public static final kotlinx.serialization.KSerializer<Object>[] serializers;
    public final List<Attachment> attachments;
    public final Text text;
    public final List<URL2> urls;

    static {
        // Slot 1 is null because text has no entry here; childSerializers and deserialize use
        // Text.TextSerializer.instance for index 1 instead. Only slots 0 and 2 may be read from
        // this array.
        serializers = new kotlinx.serialization.KSerializer[]{new kotlinx.serialization.internal.ArrayListSerializer(Attachment.AttachmentSerializer.INSTANCE), null, new kotlinx.serialization.internal.ArrayListSerializer(URL2.URLSerializer.instance)};
    }

    public static final class L10NSerializer implements GeneratedSerializer {
        public static final L10NSerializer INSTANCE = new L10NSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialClassDescImpl = new PluginGeneratedSerialDescriptor("group.swissmarketplace.core.model.listing.detail.L10N", INSTANCE, 3);
            serialClassDescImpl.addElement("attachments", true);
            serialClassDescImpl.addElement("text", true);
            serialClassDescImpl.addElement("urls", true);
            descriptor = serialClassDescImpl;
        }

        @Override
        public final kotlinx.serialization.KSerializer<?>[] childSerializers() {
            kotlinx.serialization.KSerializer<Object>[] kSerializerArr = L10N.serializers;
            return new kotlinx.serialization.KSerializer[]{kSerializerArr[0], kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(Text.TextSerializer.instance), kSerializerArr[2]};
        }

        @Override
        public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
            dx.k_2.h(decoder, "decoder");
            PluginGeneratedSerialDescriptor descriptor2 = descriptor;
            kotlinx.serialization.encoding.CompositeDecoder compositeDecoderB = decoder.beginStructure(descriptor2);
            kotlinx.serialization.KSerializer<Object>[] kSerializerArr = L10N.serializers;
            compositeDecoderB.decodeSequentially();
            boolean z = true;
            int i = 0;
            Object obj = null;
            Object obj2 = null;
            Object obj3 = null;
            // The local names do not follow element order: obj3 holds attachments (index 0), obj2
            // holds text (index 1) and obj holds urls (index 2). For example, input holding only
            // "urls" gives mask 4, which leaves attachments empty and text null.
            while (z) {
                int iO = compositeDecoderB.decodeElementIndex(descriptor2);
                if (iO != -1) {
                    if (iO == 0) {
                        // The lists are non-nullable elements, so they are read with
                        // decodeSerializableElement, while text uses the nullable variant.
                        obj3 = compositeDecoderB.decodeSerializableElement(descriptor2, 0, kSerializerArr[0], obj3);
                        i |= 1;
                    } else if (iO == 1) {
                        obj2 = compositeDecoderB.decodeNullableSerializableElement(descriptor2, 1, Text.TextSerializer.instance, obj2);
                        i |= 2;
                    } else {
                        if (iO != 2) {
                            throw new kotlinx.serialization.UnknownFieldException(iO);
                        }
                        obj = compositeDecoderB.decodeSerializableElement(descriptor2, 2, kSerializerArr[2], obj);
                        i |= 4;
                    }
                } else {
                    z = false;
                }
            }
            compositeDecoderB.endStructure(descriptor2);
            // obj3 comes first because it holds attachments, the first constructor argument after
            // the mask.
            return new L10N(i, (List) obj3, (Text) obj2, (List) obj);
        }

        @Override
        public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
            L10N l10n = (L10N) value;
            dx.k_2.h(encoder, "encoder");
            dx.k_2.h(l10n, "value");
            PluginGeneratedSerialDescriptor descriptor2 = descriptor;
            kotlinx.serialization.encoding.CompositeEncoder compositeEncoderB = encoder.beginStructure(descriptor2);
            kotlinx.serialization.KSerializer<Object>[] kSerializerArr = L10N.serializers;
            // The reference value both lists are compared to; a list that matches it counts as
            // default and is skipped.
            List collectionList = kotlin.collections.EmptyList.INSTANCE;
            // The list is written when defaults are requested or when dx.k_2.c(attachments,
            // EmptyList.INSTANCE) is false. urls follows the same rule at index 2.
            if (compositeEncoderB.shouldEncodeElementDefault(descriptor2, 0) || !dx.k_2.c(l10n.attachments, collectionList)) {
                compositeEncoderB.encodeSerializableElement(descriptor2, 0, kSerializerArr[0], l10n.attachments);
            }
            if (compositeEncoderB.shouldEncodeElementDefault(descriptor2, 1) || l10n.text != null) {
                compositeEncoderB.encodeNullableSerializableElement(descriptor2, 1, Text.TextSerializer.instance, l10n.text);
            }
            if (compositeEncoderB.shouldEncodeElementDefault(descriptor2, 2) || !dx.k_2.c(l10n.urls, collectionList)) {
                compositeEncoderB.encodeSerializableElement(descriptor2, 2, kSerializerArr[2], l10n.urls);
            }
            compositeEncoderB.endStructure(descriptor2);
        }

        @Override
        public final kotlinx.serialization.KSerializer<?>[] typeParametersSerializers() {
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public L10N() {
        this(null);
    }

    // The argument is not used; both lists start empty and the text is null.
    public L10N(Object o) {
        List collectionList = kotlin.collections.EmptyList.INSTANCE;
        this.attachments = collectionList;
        this.text = null;
        // urls and attachments end up as the same EmptyList.INSTANCE; the cast changes only the
        // static element type.
        this.urls = (List<URL2>) (List) this.attachments;
    }

    public L10N(int i, List list, Text text, List list2) {
        if ((i & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(i, 0, L10NSerializer.descriptor);
            throw null;
        }
        List collectionList = kotlin.collections.EmptyList.INSTANCE;
        this.attachments = (i & 1) == 0 ? collectionList : list;
        if ((i & 2) == 0) {
            this.text = null;
        } else {
            this.text = text;
        }
        // list2 is used only when bit 4 is set, otherwise the shared empty list; attachments
        // follows the same rule with bit 1.
        this.urls = (i & 4) != 0 ? list2 : collectionList;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof L10N)) {
            return false;
        }
        L10N l10n = (L10N) other;
        // Compares attachments, text and urls with dx.k_2.c in that order and stops at the first
        // pair for which it is false.
        return dx.k_2.c(this.attachments, l10n.attachments) && dx.k_2.c(this.text, l10n.text) && dx.k_2.c(this.urls, l10n.urls);
    }

    @Override
    public final int hashCode() {
        // Computes (attachments*31 + text)*31 + urls, with a null text counting as 0. With both
        // lists empty and no text, the result is 962 times the empty list's hash.
        int iHashCode = this.attachments.hashCode() * 31;
        Text text = this.text;
        return this.urls.hashCode() + ((iHashCode + (text == null ? 0 : text.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "L10N(attachments=" + this.attachments + ", text=" + this.text + ", urls=" + this.urls + ")";
    }

    public static final class L10NCompanion {
        public final kotlinx.serialization.KSerializer<L10N> serializer() {
            return L10NSerializer.INSTANCE;
        }
    }
}
