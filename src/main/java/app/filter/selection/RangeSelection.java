/*
 * Holds an optional numeric range with nullable from and to bounds and turns it into a JSON
 * fragment for a filter request, or into nothing when no bound counts as set. format calls
 * buildJsonBody, which passes each bound through formatNumber and joins the ones that remain. The
 * class is also serializable with kotlinx.serialization. RangeSelectionSerializer writes and reads
 * both bounds as nullable floats. Its decoder passes a bit mask of the keys it saw to the checking
 * constructor, which requires both keys.
 */
package app.filter.selection;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import java.util.StringJoiner;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@kotlinx.serialization.Serializable
public final class RangeSelection implements FilterSelection {
    /**
     * Entry point to the generated serializer; RangeSelectionParser obtains it through
     * Companion.serializer().
     */
    public static final Companion Companion = new Companion();
    public final Float from;
    public final Float to;

    public RangeSelection(Float from, Float to) {
        this.from = from;
        this.to = to;
    }

    /**
     * Returns null, a Float or an Integer. For example, 2.0f gives Integer 2, printed as 2, and
     * 2.5f stays a Float, printed as 2.5. 0.0f gives null unless includeZero is true, when it
     * gives Integer 0. Boxed equality tells -0.0f apart from 0.0f, so -0.0f is not treated as
     * unset and prints as 0. NaN and the infinities leave a NaN remainder, so they stay Float. A
     * whole value beyond the int range is narrowed by the cast to Integer.MAX_VALUE or MIN_VALUE.
     */
    public static Number formatNumber(Float value, boolean includeZero) {
        // Zero counts as unset unless includeZero is true.
        if (value == null || (!includeZero && Intrinsics.areEqual(value, 0.0f))) {
            return null;
        }
        Number number = value;
        // Whole values are written without a fraction.
        if (value.floatValue() % ((float) 1) == 0.0f) {
            number = Integer.valueOf((int) value.floatValue());
        }
        return number;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RangeSelection)) {
            return false;
        }
        RangeSelection rangeSelection = (RangeSelection) obj;
        if (!Intrinsics.areEqual(this.from, rangeSelection.from)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.to, rangeSelection.to)) {
            return false;
        }
        return true;
    }

    /**
     * Formats with includeZero false, so a zero bound is dropped. For example, tag price with from
     * 100.0f and to 250.5f gives "price": { "from":100, "to":250.5 }. From 0.0f with to null gives
     * null, so nothing is emitted for this filter.
     */
    @Override // app.filter.selection.FilterSelection
    public final String format(String filterTag, SelectionFormat selectionFormat) {
        Intrinsics.checkNotNullParameter(filterTag, "filterTag");
        Intrinsics.checkNotNullParameter(selectionFormat, "selectionFormat");
        String strBuildJsonBody = buildJsonBody(false);
        if (strBuildJsonBody != null) {
            return "\"" + filterTag + "\": " + strBuildJsonBody;
        }
        return null;
    }

    public final int hashCode() {
        Float fromValue = this.from;
        // Combines the bounds as 31 * hash(from) + hash(to), with 0 for a null bound, consistent
        // with equals.
        int iHashCode = (fromValue == null ? 0 : fromValue.hashCode()) * 31;
        Float toValue = this.to;
        return iHashCode + (toValue != null ? toValue.hashCode() : 0);
    }

    public final String toString() {
        return "RangeSelection(from=" + this.from + ", to=" + this.to + ')';
    }

    /**
     * Constructor used by the deserializer. In seen, bit 1 marks a decoded from key and bit 2 a
     * decoded to key. Both bits (value 3) are required even when the decoded values are null. For
     * example, input with only a from key gives seen 1; 1 & 3 is not 3, so a missing-field
     * exception is thrown for the absent key.
     */
    public RangeSelection(int seen, Float from, Float to) {
        // Both "from" and "to" must be present.
        if (3 != (seen & 3)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 3, RangeSelectionSerializer.descriptor);
            throw null;
        }
        this.from = from;
        this.to = to;
    }

    /**
     * Returns null only when both formatted bounds are null; otherwise it wraps the present pairs,
     * joined by a comma, in braces. For example, from 5.0f and to null gives { "from":5 }.
     * includeZero decides whether a 0 bound survives.
     */
    public final String buildJsonBody(boolean includeZero) {
        Number fromNumber = formatNumber(this.from, includeZero);
        Number toNumber = formatNumber(this.to, includeZero);
        StringJoiner stringJoiner = new StringJoiner(", ");
        if (fromNumber == null && toNumber == null) {
            return null;
        }
        if (fromNumber != null) {
            stringJoiner.add("\"from\":" + fromNumber);
        }
        if (toNumber != null) {
            stringJoiner.add("\"to\":" + toNumber);
        }
        return "{ " + stringJoiner + " }";
    }

    public static final class Companion {
        public final KSerializer<RangeSelection> serializer() {
            return RangeSelectionSerializer.INSTANCE;
        }
    }

    /**
     * Serializer for RangeSelection. Element index 0 is from and index 1 is to, in both serialize
     * and deserialize.
     */
    public static final class RangeSelectionSerializer implements GeneratedSerializer {
        public static final RangeSelectionSerializer INSTANCE = new RangeSelectionSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public final KSerializer<?>[] childSerializers() {
            FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
            // Both children are nullable float serializers, so a JSON null is accepted for either
            // bound.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(floatSerializer), BuiltinSerializersKt.getNullable(floatSerializer)};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            compositeDecoder.decodeSequentially();
            Object fromValue = null;
            boolean running = true;
            Object toValue = null;
            int seen = 0;
            // Reads elements until decodeElementIndex returns -1. Each known index decodes its
            // value and sets its bit in seen, and any other index throws UnknownFieldException.
            while (running) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    running = false;
                } else if (index == 0) {
                    fromValue = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, FloatSerializer.INSTANCE, fromValue);
                    seen |= 1;
                } else {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    toValue = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, FloatSerializer.INSTANCE, toValue);
                    seen |= 2;
                }
            }
            // The structure is closed before the object is built, so the constructor's
            // missing-field check runs only after the whole input has been read.
            compositeDecoder.endStructure(serialDescriptor);
            return new RangeSelection(seen, (Float) fromValue, (Float) toValue);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            RangeSelection value = (RangeSelection) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            Companion companion = RangeSelection.Companion;
            FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
            // Both bounds are written, nulls included, so encoded output carries both keys that
            // deserialize requires.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, floatSerializer, value.from);
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, floatSerializer, value.to);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // Descriptor with two elements. The false passed to addElement marks each element as
            // not optional, matching the mask of 3 that the constructor demands.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("group.swissmarketplace.search.data.state.RangeSelection", INSTANCE, 2);
            serialDescriptor.addElement("from", false);
            serialDescriptor.addElement("to", false);
            descriptor = serialDescriptor;
        }
    }
}
