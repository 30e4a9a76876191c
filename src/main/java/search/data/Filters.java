/*
 * Serializable wrapper around one required list of Filter values. The nested FilterSerializer
 * describes a single element named "filters" and writes it through the list serializer held in
 * filtersSerializer. On decode it loops over element indices until done, recording which elements
 * arrived in a bit mask that the two-argument constructor checks. The companion hands out the
 * singleton serializer, and equals, hashCode and toString use the list alone.
 */
package search.data;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class Filters {
    /**
     * Holds one serializer, a list serializer for Filter elements, at the element's position 0;
     * childSerializers, encoding and decoding all read that slot.
     */
    public static final KSerializer<Object>[] filtersSerializer;
    public final List<Filter> filters;
    public static final FilterCompanion Companion = new FilterCompanion();

    public static final class FilterSerializer implements GeneratedSerializer {
        public static final FilterSerializer INSTANCE = new FilterSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // One element, marked as not optional, so a decoded object has to contain it.
            PluginGeneratedSerialDescriptor serialClassDescImpl = new PluginGeneratedSerialDescriptor("group.swissmarketplace.search.data.Filters", INSTANCE, 1);
            serialClassDescImpl.addElement("filters", false);
            descriptor = serialClassDescImpl;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{Filters.filtersSerializer[0]};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialClassDescImpl = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialClassDescImpl);
            KSerializer<Object>[] kSerializerArr = Filters.filtersSerializer;
            compositeDecoder.decodeSequentially();
            Object filtersValue = null;
            int i = 0;
            boolean decoding = true;
            while (decoding) {
                // Index -1 ends the structure, 0 is the filters element, and any other index
                // throws UnknownFieldException.
                int index = compositeDecoder.decodeElementIndex(serialClassDescImpl);
                if (index == -1) {
                    decoding = false;
                } else {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    // The earlier value is passed back in, so a repeated element is decoded with
                    // the previous result available; bit 1 records that filters was seen.
                    filtersValue = compositeDecoder.decodeSerializableElement(serialClassDescImpl, 0, kSerializerArr[0], filtersValue);
                    i |= 1;
                }
            }
            compositeDecoder.endStructure(serialClassDescImpl);
            // If the loop ended without index 0, the mask is still 0 and the constructor throws a
            // missing-field exception for filters.
            return new Filters(i, (List) filtersValue);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            Filters value = (Filters) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor serialClassDescImpl = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialClassDescImpl);
            compositeEncoder.encodeSerializableElement(serialClassDescImpl, 0, Filters.filtersSerializer[0], value.filters);
            compositeEncoder.endStructure(serialClassDescImpl);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class FilterCompanion {
        public FilterCompanion() {
        }

        public final KSerializer<Filters> serializer() {
            return FilterSerializer.INSTANCE;
        }
    }

    static {
        // Built in the outer class's static block, so the list serializer exists before any encode
        // or decode reads slot 0.
        filtersSerializer = new KSerializer[]{new ArrayListSerializer(Filter.Companion.serializer())};
    }

    /**
     * The int is the seen-elements mask from deserialize, and bit 1 must be set, or else
     * throwMissingFieldException reports the missing element through the descriptor. Example: mask
     * 1 stores the list, while mask 0 throws.
     */
    public Filters(int i, List list) {
        if ((i & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, FilterSerializer.descriptor);
            throw null;
        }
        this.filters = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Filters)) {
            return false;
        }
        return Intrinsics.areEqual(this.filters, ((Filters) obj).filters);
    }

    @Override
    public final int hashCode() {
        return this.filters.hashCode();
    }

    @Override
    public final String toString() {
        return "Filters(filters=" + this.filters + ")";
    }
}
