/*
 * Serializable value holding a list of recommended entries and an optional model name, with a
 * hand-written kotlinx.serialization serializer. Decoding reads elements into a bitmask of the
 * fields seen and passes it to the mask constructor, which fills each absent field with its
 * default. Encoding leaves out any field still at its default unless the encoder asks for
 * defaults. Both fields are optional: entries default to the empty list and the model to null. The
 * Companion hands out the single Serializer instance.
 */
package app.recommendations;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import java.util.List;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.collections.EmptyList;

@Serializable
public final class SmgRecommendations {

    /**
     * Serialized under the name "recommended" rather than the field name.
     */
    public final List<String> entries;
    public final String model;

    public static final Companion Companion = new Companion();

    /**
     * Indexed by element position: slot 0 serializes entries as a list of strings; slot 1 stays
     * null because the model's nullable string serializer is built directly where it is needed.
     */
    public static final KSerializer<Object>[] serializers = new KSerializer[]{
            new ArrayListSerializer(StringSerializer.INSTANCE),
            null

    };

    /**
     * Delegates to the Object constructor, so both fields start at their defaults.
     */
    public SmgRecommendations() {
        this(null);
    }

    /**
     * Used by deserialize: bit 1 of i marks entries as present and bit 2 marks the model. The
     * required-field mask is 0, so the missing-field branch cannot fire. With i = 2, entries
     * become the empty list and the model takes str.
     */
    public SmgRecommendations(int i, String str, List list) {
        if ((i & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(i, 0, Serializer.descriptor);
            throw null;
        }
        this.entries = (i & 1) == 0 ? EmptyList.INSTANCE : list;
        if ((i & 2) == 0) {
            this.model = null;
        } else {
            this.model = str;
        }
    }

    /**
     * The argument is ignored; the result is the same as the no-arg constructor.
     */
    public SmgRecommendations(Object obj) {
        EmptyList emptyList = EmptyList.INSTANCE;
        this.entries = emptyList;
        this.model = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SmgRecommendations)) {
            return false;
        }
        SmgRecommendations other2 = (SmgRecommendations) other;
        List<String> other3 = other2.entries;
        if (!Intrinsics.areEqual(this.entries, other3)) {
            return false;
        }
        String b1 = other2.model;
        if (!Intrinsics.areEqual(this.model, b1)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.entries.hashCode() * 31;
        String b1 = this.model;
        // A null model contributes 0, so a null model and an empty entries list hash to 0.
        return i + (b1 == null ? 0 : b1.hashCode());
    }

    @Override
    public final String toString() {
        return "SmgRecommendations(entries=" + this.entries + ", model=" + this.model + ")";
    }

    public static final class Companion {

        /**
         * Always returns the one Serializer built in its static initializer.
         */
        public final KSerializer<SmgRecommendations> serializer() {
            return Serializer.instance;
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer instance;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            instance = serializer;
            // The serial name given here, not the Java class name, identifies the type in formats
            // that record it. The count of 2 must match the number of elements added below.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("group.swissmarketplace.recommendations.data.api.SmgRecommendations", serializer, 2);
            // Passing true marks each element optional, so its absence in the input raises no
            // error.
            pluginGeneratedSerialDescriptor.addElement("recommended", true);
            pluginGeneratedSerialDescriptor.addElement("model", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Order must match the element indices: 0 for entries, 1 for the nullable model.
            return new KSerializer[]{SmgRecommendations.serializers[0], BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptorArr = descriptor;
            CompositeDecoder decodeAndModel = decoder.beginStructure(pluginGeneratedSerialDescriptorArr);
            KSerializer<Object>[] serializerArr = SmgRecommendations.serializers;
            // The result is not used, so elements are always read through the index loop below.
            decodeAndModel.decodeSequentially();
            Object obj = null;
            int i = 1;
            int i2 = 0;
            Object obj2 = null;
            // i stays 1 until decodeElementIndex returns -1 (end of structure). Index 0 fills
            // entries, index 1 fills the model, and any other index throws UnknownFieldException.
            // An input holding only "model" leaves i2 = 2 and obj null, so the constructor
            // substitutes the empty list.
            while (i != 0) {
                int iOrdinal = decodeAndModel.decodeElementIndex(pluginGeneratedSerialDescriptorArr);
                if (iOrdinal != -1) {
                    if (iOrdinal != 0) {
                        if (iOrdinal != 1) {
                            throw new UnknownFieldException(iOrdinal);
                        }
                        // The previous value is passed in so a key that appears twice is handed to
                        // the decoder with what was already read.
                        obj2 = decodeAndModel.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorArr, 1, StringSerializer.INSTANCE, obj2);
                        i2 |= 2;
                    } else {
                        obj = decodeAndModel.decodeSerializableElement(pluginGeneratedSerialDescriptorArr, 0, serializerArr[0], obj);
                        i2 |= 1;
                    }
                } else {
                    i = 0;
                }
            }
            decodeAndModel.endStructure(pluginGeneratedSerialDescriptorArr);
            // Fields that were never read are still null here; the mask tells the constructor to
            // replace them with defaults.
            return new SmgRecommendations(i2, (String) obj2, (List) obj);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            // The cast runs before the null checks, so a value of another type fails with
            // ClassCastException.
            SmgRecommendations smgRecommendations = (SmgRecommendations) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(smgRecommendations, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder modelAndEntries = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            Companion companion = SmgRecommendations.Companion;
            // Entries are omitted when they equal EmptyList unless shouldEncodeElementDefault is true. Decoding
            // restores the same default, so a round trip keeps equality.
            if (modelAndEntries.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || !Intrinsics.areEqual(smgRecommendations.entries, EmptyList.INSTANCE)) {
                modelAndEntries.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, SmgRecommendations.serializers[0], smgRecommendations.entries);
            }
            // A null model is omitted unless shouldEncodeElementDefault is true, and an absent model decodes back to
            // null.
            if (modelAndEntries.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || smgRecommendations.model != null) {
                modelAndEntries.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, smgRecommendations.model);
            }
            modelAndEntries.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // The type has no type parameters, so there are no parameter serializers to supply.
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
