/*
 * Holds one link entry of a listing (a label, a title, a URLType and the link value, all nullable)
 * and converts it with kotlinx.serialization through the nested URLSerializer. The descriptor is
 * registered under the serial name ending in URL rather than URL2, and toString likewise prints
 * URL(...). Its four element indices tie together URL2.serializers, the decode dispatch, the
 * presence bits for the masked constructor and the encode order. Decoding leaves absent elements
 * null, and encoding skips null elements unless the encoder requests defaults.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class URL2
{

    /**
     * Single shared serializer, reached through URL2.Companion.serializer(). The instance field
     * initializer runs before the static block, so the descriptor receives a non-null owner.
     */
    public final static class URLSerializer implements GeneratedSerializer
    {
        public final static PluginGeneratedSerialDescriptor   descriptor;
        public final static URLSerializer instance   = new URLSerializer();


        static
        {
            // Four optional elements, so the presence bits run 1, 2, 4 and 8; value at index 3
            // uses 8.
            var serialDesc = new PluginGeneratedSerialDescriptor("group.swissmarketplace.core.model.listing.detail.URL", instance, 4);
            serialDesc.addElement("label", true);
            serialDesc.addElement("title", true);
            serialDesc.addElement("type", true);
            serialDesc.addElement("value", true);
            descriptor = serialDesc;
        }


        @Override
        public final KSerializer<?>[] childSerializers()
        {
            // Only type (index 2) takes its serializer from URL2.serializers, namely the URLType
            // companion's. All four are wrapped nullable.
            var serializers = URL2.serializers;
            return new KSerializer[] {
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(serializers[2]),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
            };
        }

        @Override
        public final Object deserialize(Decoder decoder)
        {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            var descriptor = URLSerializer.descriptor;
            var input = decoder.beginStructure(descriptor);

            var serializers = URL2.serializers;
            input.decodeSequentially();

            var running = 1;
            var i = 0;
            Object label = null;
            Object title = null;
            Object type = null;
            Object value = null;

            while (running != 0) {
                // Indices may arrive in any order. There is no branch beyond 3, so any index above
                // it raises UnknownFieldException.
                var index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    throw new UnknownFieldException(index);
                                } else {
                                    value = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value);
                                    i |= 8;
                                }
                            } else {
                                type = input.decodeNullableSerializableElement(descriptor, 2, serializers[2], type);
                                i |= 4;
                            }
                        } else {
                            title = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, title);
                            i |= 2;
                        }
                    } else {
                        label = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, label);
                        i |= 1;
                    }
                } else {
                    running = 0;
                }
            }

            // Example: input with only type and value gives i = 4 | 8 = 12, leaving label and
            // title null.
            input.endStructure(descriptor);
            return new URL2(i, (String)label, (String)title, (URLType)type, (String)value);
        }

        @Override
        public final SerialDescriptor getDescriptor()
        {return descriptor;}

        @Override
        public final void serialize(Encoder encoder, Object value)
        {
            // The cast runs before the null checks, so a non-URL2 value fails with
            // ClassCastException first.
            var obj = (URL2)value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(obj, "value");
            var descriptor = URLSerializer.descriptor;
            var output = encoder.beginStructure(descriptor);

            // An element is written when defaults are encoded or its value is not null
            boolean encode;
            var encodeDefaults = output.shouldEncodeElementDefault(descriptor, 0);
            var text = obj.label;
            if (encodeDefaults || text != null) {
                encode = true;
            } else {
                encode = false;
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
            var type = obj.type;
            if (encodeDefaults || type != null) {
                encode = true;
            } else {
                encode = false;
            }
            if (encode) {
                output.encodeNullableSerializableElement(descriptor, 2, URL2.serializers[2], type);
            }

            // Example: a URL2 with only value set, encoded without defaults, skips label, title
            // and type and writes value alone.
            encodeDefaults = output.shouldEncodeElementDefault(descriptor, 3);
            text = obj.value;
            if (encodeDefaults || text != null) {
                encode = true;
            } else {
                encode = false;
            }
            if (encode) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, text);
            }

            output.endStructure(descriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers()
        {return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;}
    }

    /**
     * Static access point, as URL2.Companion.serializer(), for the shared URLSerializer instance.
     */
    public final static class URLCompanion
    {
        public final KSerializer<URL2> serializer()
        {return URLSerializer.instance;}
    }


    public static final URLCompanion               Companion = new URLCompanion();
    /**
     * Per-element serializers aligned with descriptor indices. Only slot 2, for type, is filled,
     * because the string slots use StringSerializer directly.
     */
    public final static KSerializer<Object>[] serializers;


    static {

        serializers = new KSerializer[] {
            null,
            null,
            URLType.Companion.serializer(),
            null
        };
    }


    public final String label;
    public final String title;
    public final URLType type;
    public final String value;


    /**
     * Same all-null state as decoding an input with no elements.
     */
    public URL2()
    {
        label = null;
        title = null;
        type  = null;
        value = null;
    }


    // Used by the serializer; each bit of i marks a field that was present in the input
    public URL2(
        int i,
        String     label,
        String     title,
        URLType     type,
        String     value
    )
    {
        if ((i & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(i, 0, URLSerializer.descriptor);
            throw null;
        }
        // A cleared bit leaves the field null whatever argument was passed in that position.
        if ((i & 1) != 0) {
            this.label = label;
        } else {
            this.label = null;
        }
        if ((i & 2) != 0) {
            this.title = title;
        } else {
            this.title = null;
        }
        if ((i & 4) != 0) {
            this.type = type;
        } else {
            this.type = null;
        }
        if ((i & 8) != 0) {
            this.value = value;
        } else {
            this.value = null;
        }
    }


    @Override
    public final boolean equals(Object object)
    {
        if (this == object)
            return true;
        if (!(object instanceof URL2))
            return false;
        String otherLabel;
        otherLabel = ((URL2)object).label;
        // Strings go through the null-safe Intrinsics.areEqual, while type is compared by
        // reference.
        if (!Intrinsics.areEqual(label, otherLabel) ||
            !Intrinsics.areEqual(title, ((URL2)object).title) ||
            type != ((URL2)object).type ||
            !Intrinsics.areEqual(value, ((URL2)object).value))
            return false;
        return true;
    }

    @Override
    public final int hashCode()
    {
         var label = this.label == null ? 0 : this.label.hashCode();
         var title = this.title == null ? 0 : this.title.hashCode();
         var type = this.type == null ? 0 : this.type.hashCode();
        var value = this.value == null ? 0 : this.value.hashCode();

        // 31-based fold with 0 for null fields, so label's hash is weighted by 31^3 = 29791 and an
        // all-null URL2 hashes to 0.
        return ((((0*31 + label)*31 + title)*31 + type)*31 + value);
    }

    @Override
    public final String toString()
    {
        // Prints under the name URL, matching the serial name rather than the class name; null
        // fields print as null.
        var sb = new StringBuilder("URL(label=").append(label).append(", title=").append(title).append(", type=").append(type).append(", value=");
        return sb.append(value).append(")").toString();
    }
}
