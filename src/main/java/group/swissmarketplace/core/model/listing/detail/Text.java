/*
 * Holds a listing's text (a description, a title, their translated forms and a translation status)
 * and converts it with kotlinx.serialization through the nested TextSerializer. The descriptor's
 * element order fixes the indices shared by Text.serializers, the decode dispatch, the presence
 * bits handed to the masked constructor and the encode order. The four strings are nullable and
 * default to null. translationStatus is non-nullable and defaults to TranslationState.Disabled, so
 * it is left out of the output only when it equals Disabled and the encoder does not request
 * defaults.
 */
package group.swissmarketplace.core.model.listing.detail;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import listing2.TranslationState;

@Serializable
public final class Text
{

    /**
     * Single shared serializer, reached through Text.Companion.serializer(). instance is assigned
     * before the static block builds the descriptor that refers to it.
     */
    public final static class TextSerializer implements GeneratedSerializer
    {
        public static final TextSerializer instance   = new TextSerializer();
        public static final PluginGeneratedSerialDescriptor     descriptor;


        static
        {
            // Five optional elements, where index n uses presence bit 1 << n; translationStatus at
            // index 4 therefore uses 16.
            var serialDesc = new PluginGeneratedSerialDescriptor("group.swissmarketplace.core.model.listing.detail.Text", instance, 5);
            serialDesc.addElement("description", true);
            serialDesc.addElement("title", true);
            serialDesc.addElement("translatedDescription", true);
            serialDesc.addElement("translatedTitle", true);
            serialDesc.addElement("translationStatus", true);
            descriptor = serialDesc;
        }


        @Override
        public final KSerializer<?>[] childSerializers()
        {
            // Only translationStatus takes its serializer unwrapped, from Text.serializers[4],
            // because that property is non-nullable. The four strings use StringSerializer wrapped
            // nullable.
            var serializers = Text.serializers;
            return new KSerializer[] {
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                serializers[4]
            };
        }

        @Override
        public final Object deserialize(Decoder decoder)
        {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            var descriptor = TextSerializer.descriptor;
            var input = decoder.beginStructure(descriptor);
            var serializers = Text.serializers;

            input.decodeSequentially();

            var running = 1;
            var i = 0;
            Object description = null;
            Object title = null;
            Object translatedDescription = null;
            Object translatedTitle = null;
            Object translationStatus = null;

            while (running != 0) {
                // Elements may come in any order and are dispatched by index; anything other than
                // -1 or 0..4 raises UnknownFieldException.
                var index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index != 4) {
                                        throw new UnknownFieldException(index);
                                    } else {
                                        // Uses decodeSerializableElement rather than the nullable
                                        // variant, consistent with the unwrapped serializer in
                                        // childSerializers.
                                        translationStatus = input.decodeSerializableElement(descriptor, 4, serializers[4], translationStatus);
                                        i |= 16;
                                    }
                                } else {
                                    translatedTitle = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, translatedTitle);
                                    i |= 8;
                                }
                            } else {
                                translatedDescription = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, translatedDescription);
                                i |= 4;
                            }
                        } else {
                            title = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, title);
                            i |= 2;
                        }
                    } else {
                        description = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, description);
                        i |= 1;
                    }
                } else {
                    running = 0;
                }
            }

            // Example: input with only title and translationStatus sets i to 2 | 16 = 18, so
            // description and both translations stay null.
            input.endStructure(descriptor);
            return new Text(i, (String)description, (String)title, (String)translatedDescription, (String)translatedTitle, (TranslationState)translationStatus);
        }

        @Override
        public final SerialDescriptor getDescriptor()
        {return descriptor;}

        @Override
        public final void serialize(Encoder encoder, Object value)
        {
            // Casting first means a non-Text value fails with ClassCastException before the null
            // checks run.
            var obj = (Text)value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(obj, "value");
            var descriptor = TextSerializer.descriptor;
            var output = encoder.beginStructure(descriptor);

            // An element is written when defaults are encoded or its value differs from the default
            var encode = false;
            var encodeDefaults = output.shouldEncodeElementDefault(descriptor, 0);
            var text = obj.description;
            if (encodeDefaults || text != null) {
                encode = true;
            }
            if (encode) {
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, text);
            }

            encodeDefaults = output.shouldEncodeElementDefault(descriptor, 1);
            text = obj.title;
            if (encodeDefaults || text != null) {
                encode = true;
            } else {
                encode = false;
            }
            if (encode) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, text);
            }

            encodeDefaults = output.shouldEncodeElementDefault(descriptor, 2);
            text = obj.translatedDescription;
            if (encodeDefaults || text != null) {
                encode = true;
            } else {
                encode = false;
            }
            if (encode) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, text);
            }

            encodeDefaults = output.shouldEncodeElementDefault(descriptor, 3);
            var translatedTitle = obj.translatedTitle;
            if (encodeDefaults || translatedTitle != null) {
                encode = true;
            } else {
                encode = false;
            }
            if (encode) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, translatedTitle);
            }

            encodeDefaults = output.shouldEncodeElementDefault(descriptor, 4);
            var status = obj.translationStatus;
            // Disabled is the default tested here, not null. Example: a new Text() encoded without
            // defaults has all strings null and status Disabled, so it writes no elements at all.
            if (encodeDefaults || status != TranslationState.Disabled) {
                encode = true;
            } else {
                encode = false;
            }
            if (encode) {
                output.encodeSerializableElement(descriptor, 4, Text.serializers[4], status);
            }

            output.endStructure(descriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers()
        {return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;}
    }


    /**
     * Static access point, as Text.Companion.serializer(), for the shared TextSerializer instance.
     */
    public final static class TextCompanion
    {
        public final KSerializer<Text> serializer()
        {return TextSerializer.instance;}
    }


    public static final TextCompanion               Companion = new TextCompanion();
    /**
     * Slot 4 holds an EnumSerializer over TranslationState.values() under the serial name given in
     * the static block. The other slots are null because the string elements use StringSerializer
     * directly.
     */
    public final static KSerializer<Object>[] serializers;


    static {

        serializers = new KSerializer[] {
            null,
            null,
            null,
            null,
            new EnumSerializer<>(
                "group.swissmarketplace.core.model.listing.detail.TranslationStatus",
                TranslationState.values()
            )
        };
    }


    public final String description;
    public final String title;
    public final String translatedDescription;
    public final String translatedTitle;
    /**
     * Both constructors set this field, falling back to Disabled when the status is absent, so
     * neither leaves it null.
     */
    public final TranslationState translationStatus;


    /**
     * Same state as decoding an input with no elements: four null strings and Disabled.
     */
    public Text()
    {
        description           = null;
        title                 = null;
        translatedDescription = null;
        translatedTitle       = null;
        translationStatus     = TranslationState.Disabled;
    }


    // Used by the serializer; each bit of i marks a field that was present in the input
    public Text(
        int i,
        String     description,
        String    title,
        String    translatedDescription,
        String    translatedTitle,
        TranslationState    translationStatus
    )
    {
        if ((i & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(i, 0, TextSerializer.descriptor);
            throw null;
        }
        if ((i & 1) != 0) {
            this.description = description;
        } else {
            this.description = null;
        }
        if ((i & 2) != 0) {
            this.title = title;
        } else {
            this.title = null;
        }
        if ((i & 4) != 0) {
            this.translatedDescription = translatedDescription;
        } else {
            this.translatedDescription = null;
        }
        if ((i & 8) != 0) {
            this.translatedTitle = translatedTitle;
        } else {
            this.translatedTitle = null;
        }
        // Unlike the string fields, a missing status falls back to Disabled, which is the same
        // value serialize treats as the default to omit.
        if ((i & 16) != 0) {
            this.translationStatus = translationStatus;
        } else {
            this.translationStatus = TranslationState.Disabled;
        }
    }


    @Override
    public final boolean equals(Object object)
    {
        if (this == object)
            return true;
        if (!(object instanceof Text))
            return false;
        String otherDescription;
        otherDescription = ((Text)object).description;
        // Strings are compared through the null-safe Intrinsics.areEqual, while translationStatus
        // is compared by reference.
        if (!Intrinsics.areEqual(description, otherDescription)
            || !Intrinsics.areEqual(title, ((Text)object).title)
            || !Intrinsics.areEqual(translatedDescription, ((Text)object).translatedDescription)
            || !Intrinsics.areEqual(translatedTitle, ((Text)object).translatedTitle)
            || translationStatus != ((Text)object).translationStatus)
            return false;
        return true;
    }

    @Override
    public final int hashCode()
    {
         var description = this.description == null ? 0 : this.description.hashCode();
         var title = this.title == null ? 0 : this.title.hashCode();
         var translatedDescription = this.translatedDescription == null ? 0 :
             this.translatedDescription.hashCode();
        var translatedTitle = this.translatedTitle == null ? 0 :
            this.translatedTitle.hashCode();

        // translationStatus is hashed without a null branch, relying on the constructors setting
        // it. An all-null Text therefore hashes to Disabled's hashCode alone, since every other
        // term is 0 and the status is added last.
        return (((((0*31 + description)*31 + title)*31 + translatedDescription)*31 + translatedTitle)*31 + this.translationStatus.hashCode());
    }

    @Override
    public final String toString()
    {
        var description = this.description;
        var title = this.title;
        var translatedDescription = this.translatedDescription;
        var translatedTitle = this.translatedTitle;

        // Null strings print as null; for example, new Text() prints every string as null and
        // translationStatus=Disabled.
        return "Text(description=" + description + ", title=" + title + ", translatedDescription=" + translatedDescription + ", translatedTitle=" + translatedTitle + ", translationStatus=" + translationStatus + ")";
    }
}
