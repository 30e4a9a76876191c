/*
 * Models one attachment as eight nullable values that default to null, with value equality over
 * every field. The nested AttachmentSerializer describes the same eight elements in one fixed
 * order. Its deserialize collects them into locals plus a presence bit mask and hands both to the
 * mask constructor. Its serialize writes each non-null field, and any null one the format asks
 * for. Only type uses a child serializer, taken from AttachmentType's companion and wrapped as
 * nullable; every other element is a nullable string.
 */
package group.swissmarketplace.core.model.listing.detail;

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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class Attachment {
    public static final Companion Companion = new Companion();
    /**
     * Indexed like the descriptor's elements. Only slot 6, type, holds a serializer; the string
     * slots stay null and use StringSerializer directly.
     */
    public static final KSerializer<Object>[] $childSerializers = new KSerializer[]{null, null, null, null, null, null, AttachmentType.Companion.serializer(), null};
    public final String alt;
    public final String caption;
    public final String description;
    public final String file;
    public final String publication;
    public final String title;
    public final AttachmentType type;
    public final String url;

    /**
     * Every field is null, which is the same result deserialize gives for an empty object.
     */
    public Attachment() {
        this.alt = null;
        this.caption = null;
        this.description = null;
        this.file = null;
        this.publication = null;
        this.title = null;
        this.type = null;
        this.url = null;
    }

    // Bit n of seenMask is set when element n was read; missing elements default to null.
    public Attachment(int seenMask, String alt, String caption, String description, String file, String publication, String title, AttachmentType type, String url) {
        // No element is required, so the required mask is 0 and this branch can never throw.
        if ((seenMask & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, 0, AttachmentSerializer.descriptor);
            throw null;
        }
        // Example: seenMask 129 (1 | 128) keeps alt and url and nulls the other six, even if
        // values were passed for them.
        if ((seenMask & 1) == 0) {
            this.alt = null;
        } else {
            this.alt = alt;
        }
        if ((seenMask & 2) == 0) {
            this.caption = null;
        } else {
            this.caption = caption;
        }
        if ((seenMask & 4) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        if ((seenMask & 8) == 0) {
            this.file = null;
        } else {
            this.file = file;
        }
        if ((seenMask & 16) == 0) {
            this.publication = null;
        } else {
            this.publication = publication;
        }
        if ((seenMask & 32) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((seenMask & 64) == 0) {
            this.type = null;
        } else {
            this.type = type;
        }
        if ((seenMask & 128) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
    }

    /**
     * Compares all eight fields. The strings go through Intrinsics.areEqual, so two nulls count as
     * equal, and type, an enum, is compared by identity.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Attachment) {
            Attachment attachment = (Attachment) obj;
            if (Intrinsics.areEqual(this.alt, attachment.alt) && Intrinsics.areEqual(this.caption, attachment.caption) && Intrinsics.areEqual(this.description, attachment.description) && Intrinsics.areEqual(this.file, attachment.file) && Intrinsics.areEqual(this.publication, attachment.publication) && Intrinsics.areEqual(this.title, attachment.title) && this.type == attachment.type && Intrinsics.areEqual(this.url, attachment.url)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Folds the fields in declaration order as result * 31 + hash, with null hashing to 0, so an
     * all-null attachment hashes to 0. The int arithmetic may overflow and wrap, which only
     * changes the hash value.
     */
    @Override
    public final int hashCode() {
        String alt = this.alt;
        int result = (alt == null ? 0 : alt.hashCode()) * 31;
        String caption = this.caption;
        result = (result + (caption == null ? 0 : caption.hashCode())) * 31;
        String description = this.description;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        String file = this.file;
        result = (result + (file == null ? 0 : file.hashCode())) * 31;
        String publication = this.publication;
        result = (result + (publication == null ? 0 : publication.hashCode())) * 31;
        String title = this.title;
        result = (result + (title == null ? 0 : title.hashCode())) * 31;
        AttachmentType type = this.type;
        result = (result + (type == null ? 0 : type.hashCode())) * 31;
        String url = this.url;
        return result + (url != null ? url.hashCode() : 0);
    }

    /**
     * Prints every field as name=value, with null fields shown as null, for example
     * Attachment(alt=null, ..., url=x).
     */
    @Override
    public final String toString() {
        return new StringBuilder("Attachment(alt=").append(this.alt).append(", caption=").append(this.caption)
                .append(", description=").append(this.description).append(", file=").append(this.file).append(", publication=").append(this.publication)
                .append(", title=").append(this.title).append(", type=").append(this.type).append(", url=").append(this.url).append(")").toString();
    }

    /**
     * Reads and writes Attachment as a structure of eight elements. Their indices 0 to 7 follow
     * the field order alt, caption, description, file, publication, title, type, url.
     */
    public static final class AttachmentSerializer implements GeneratedSerializer {
        public static final AttachmentSerializer INSTANCE = new AttachmentSerializer();
        /**
         * Shared by deserialize, serialize and the mask constructor's missing-field check, and
         * built once in the static block.
         */
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The element order here sets the indices used by both loops and the mask bits. Each
            // addElement passes true, marking the element optional, so absent input is allowed.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("group.swissmarketplace.core.model.listing.detail.Attachment", INSTANCE, 8);
            serialDescriptor.addElement("alt", true);
            serialDescriptor.addElement("caption", true);
            serialDescriptor.addElement("description", true);
            serialDescriptor.addElement("file", true);
            serialDescriptor.addElement("publication", true);
            serialDescriptor.addElement("title", true);
            serialDescriptor.addElement("type", true);
            serialDescriptor.addElement("url", true);
            descriptor = serialDescriptor;
        }

        /**
         * Returns nullable serializers in element order: the type slot comes from
         * $childSerializers[6] and the rest from StringSerializer.
         */
        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer<Object>[] childSerializers = Attachment.$childSerializers;
            KSerializer[] serializers = new KSerializer[8];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[3] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[4] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[5] = BuiltinSerializersKt.getNullable(stringSerializer);
            // The AttachmentType serializer is also wrapped as nullable, matching the nullable
            // type field.
            serializers[6] = BuiltinSerializersKt.getNullable(childSerializers[6]);
            serializers[7] = BuiltinSerializersKt.getNullable(stringSerializer);
            return serializers;
        }

        /**
         * Loops over decodeElementIndex until it reports -1, storing each element in its local and
         * setting its bit. The mask then tells the constructor which locals to keep. An index
         * outside 0 to 7 throws UnknownFieldException and ends the decode.
         */
        @Override
        public final Attachment deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            // beginStructure opens the object that descriptor describes; every read below happens
            // inside it.
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            KSerializer[] childSerializers = Attachment.$childSerializers;
            composite.decodeSequentially();
            AttachmentType type = null;
            // running is an int flag: 1 keeps the loop going and 0 ends it after the end marker.
            int running = 1;
            int seenMask = 0;
            String title = null;
            String publication = null;
            String file = null;
            String description = null;
            String caption = null;
            String alt = null;
            String url = null;
            while (running != 0) {
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    // -1 is CompositeDecoder.DECODE_DONE, returned once the structure has no more
                    // elements.
                    case -1:
                        running = 0;
                        continue;
                    case 0:
                        alt = (String) composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, alt);
                        seenMask |= 1;
                        continue;
                    case 1:
                        caption = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, caption);
                        seenMask |= 2;
                        continue;
                    case 2:
                        description = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, description);
                        seenMask |= 4;
                        continue;
                    case 3:
                        file = (String) composite.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, file);
                        seenMask |= 8;
                        continue;
                    case 4:
                        publication = (String) composite.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, publication);
                        seenMask |= 16;
                        continue;
                    case 5:
                        title = (String) composite.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, title);
                        seenMask |= 32;
                        continue;
                    case 6:
                        // type is read through the AttachmentType serializer instead of
                        // StringSerializer. The cast comes after the call because the child array
                        // is untyped.
                        Object decodedType = composite.decodeNullableSerializableElement(serialDescriptor, 6, childSerializers[6], type);
                        seenMask |= 64;
                        type = (AttachmentType) decodedType;
                        continue;
                    case 7:
                        url = (String) composite.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, url);
                        seenMask |= 128;
                        continue;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // endStructure must follow the last element so the decoder can close the object before
            // the value is built.
            composite.endStructure(serialDescriptor);
            // seenMask records which of the eight elements were present; for example, input with
            // only caption and type gives 2 | 64 = 66.
            return new Attachment(seenMask, alt, caption, description, file, publication, title, type, url);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes the elements in index order, each only if it is non-null or
         * shouldEncodeElementDefault says the format wants default values. So under a format that
         * skips defaults, a null title is left out instead of being written as null.
         */
        @Override
        public final void serialize(Encoder encoder, Object value) {
            Attachment attachment = (Attachment) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(attachment, "value");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            Companion companion = Attachment.Companion;
            boolean encodeAlt = composite.shouldEncodeElementDefault(serialDescriptor, 0);
            String alt = attachment.alt;
            // Example: alt null with shouldEncodeElementDefault false skips element 0 entirely,
            // while alt "x" is always written.
            if (encodeAlt || alt != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, alt);
            }
            boolean encodeCaption = composite.shouldEncodeElementDefault(serialDescriptor, 1);
            String caption = attachment.caption;
            if (encodeCaption || caption != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, caption);
            }
            boolean encodeDescription = composite.shouldEncodeElementDefault(serialDescriptor, 2);
            String description = attachment.description;
            if (encodeDescription || description != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, description);
            }
            boolean encodeFile = composite.shouldEncodeElementDefault(serialDescriptor, 3);
            String file = attachment.file;
            if (encodeFile || file != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, file);
            }
            boolean encodePublication = composite.shouldEncodeElementDefault(serialDescriptor, 4);
            String publication = attachment.publication;
            if (encodePublication || publication != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, publication);
            }
            boolean encodeTitle = composite.shouldEncodeElementDefault(serialDescriptor, 5);
            String title = attachment.title;
            if (encodeTitle || title != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, title);
            }
            // type goes through the same child serializer as in deserialize, so enum names such as
            // OFFER_LOGO appear in the output.
            boolean encodeType = composite.shouldEncodeElementDefault(serialDescriptor, 6);
            AttachmentType type = attachment.type;
            if (encodeType || type != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 6, Attachment.$childSerializers[6], type);
            }
            boolean encodeUrl = composite.shouldEncodeElementDefault(serialDescriptor, 7);
            String url = attachment.url;
            if (encodeUrl || url != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, url);
            }
            composite.endStructure(serialDescriptor);
        }

        /**
         * Attachment has no type parameters, so this list is empty.
         */
        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * Returns the single AttachmentSerializer instance directly, not through a Lazy as the enums
     * do.
     */
    public static final class Companion {
        public final KSerializer<Attachment> serializer() {
            return AttachmentSerializer.INSTANCE;
        }
    }
}
