/*
 * Holds an optional lower and upper float bound, converts them with kotlinx.serialization through
 * the nested NumberRangeSerializer, and builds display text for a range. formatRange picks one of
 * four localized templates depending on which bounds are present and whether they are equal. It
 * formats each bound with LayoutUtils.formatPrice and wraps it in the prefix and suffix. Both
 * fields must appear in serialized input, though either may be null.
 */
package searchparameters;

import android.content.Context;
import android.content.res.Resources;

import androidx.fragment.app.ConcatHelper;

import app.layout.LayoutUtils;

import app.viewmodel2.ResourceProvider;

import ch.quaravik.mobile.R;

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

import kotlinx.serialization.internal.FloatSerializer;

import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import strings.StringConcat;

import text.Strings;

@Serializable
public final class NumberRange {
    public static final Companion2 Companion = new Companion2();
    public final Float from;
    public final Float to;

    /**
     * Bits 1 and 2 must both be set even when the values are null: an input with from null and to
     * 5 is accepted, while one that omits from gives seen 2 and throws.
     */
    public NumberRange(int seen, Float from, Float to) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, NumberRangeSerializer.descriptor);
            throw null;
        }
        this.from = from;
        this.to = to;
    }

    // bit 4 of defaults resets prefix, bit 8 resets suffix to ""
    public static String formatRange(NumberRange range, Context context, ResourceProvider resourceProvider, String prefix, String suffix, int defaults) {
        // This empty string is returned unchanged when both bounds are null, since none of the
        // branches below runs.
        String result = "";
        if ((defaults & 4) != 0) {
            prefix = "";
        }

        if ((defaults & 8) != 0) {
            suffix = "";
        }

        // These checks run after the defaults bits are applied, so a null prefix or suffix passes
        // when its bit is set and fails otherwise.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        Intrinsics.checkNotNullParameter(prefix, "prefix");
        Intrinsics.checkNotNullParameter(suffix, "suffix");
        Float to = range.to;
        Float from = range.from;
        if (from != null && to != null) {
            // The bounds are compared with ==, so 100 and 100 take the exactly template with the
            // single argument prefix + formatted value + suffix; a NaN pair never matches and
            // falls to the two-argument branch.
            if (from.floatValue() == to.floatValue()) {
                String format = resourceProvider.getString(R.string.Numeric_Range_exactly);
                Object[] args = new Object[1];
                float fromValue = from;
                Resources resources = context.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
                args[0] = ConcatHelper.concat(prefix, LayoutUtils.formatPrice(fromValue, resources), suffix);
                result = Strings.format(args, 1, format, "format(...)");
            } else {
                // With two arguments, the prefix goes only before the lower bound and the suffix
                // only after the upper one. Example: from 100, to 500, prefix "ab " and suffix "
                // m" pass "ab " + formatted 100 and formatted 500 + " m" into the to template.
                String format = resourceProvider.getString(R.string.Numeric_Range_to);
                Object[] args = new Object[2];
                float fromValue = from;
                Resources resources = context.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
                args[0] = StringConcat.concat(prefix, LayoutUtils.formatPrice(fromValue, resources));
                float toValue = to;
                Resources toResources = context.getResources();
                Intrinsics.checkNotNullExpressionValue(toResources, "context.resources");
                args[1] = StringConcat.concat(LayoutUtils.formatPrice(toValue, toResources), suffix);
                result = Strings.format(args, 2, format, "format(...)");
            }
        } else if (from != null) {
            String format = resourceProvider.getString(R.string.Numeric_Range_atLeast);
            Object[] args = new Object[1];
            float fromValue = from;
            Resources resources = context.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
            args[0] = ConcatHelper.concat(prefix, LayoutUtils.formatPrice(fromValue, resources), suffix);
            result = Strings.format(args, 1, format, "format(...)");
        } else if (to != null) {
            String format = resourceProvider.getString(R.string.Numeric_Range_upTo);
            Object[] args = new Object[1];
            float toValue = to;
            Resources resources = context.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
            args[0] = ConcatHelper.concat(prefix, LayoutUtils.formatPrice(toValue, resources), suffix);
            result = Strings.format(args, 1, format, "format(...)");
        }

        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof NumberRange))
            return false;
        NumberRange that = (NumberRange) o;
        if (!Intrinsics.areEqual(this.from, that.from))
            return false;
        if (!Intrinsics.areEqual(this.to, that.to))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A null bound contributes 0, so a range with both bounds null hashes to 0.
        int result = (this.from == null ? 0 : this.from.hashCode()) * 31;
        return result + (this.to != null ? this.to.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "NumberRange(from=" + this.from + ", to=" + this.to + ")";
    }

    public static final class Companion2 {
        public final KSerializer<NumberRange> serializer() {
            return NumberRangeSerializer.instance;
        }
    }

    public static final class NumberRangeSerializer implements GeneratedSerializer {
        public static final NumberRangeSerializer instance;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            NumberRangeSerializer it = new NumberRangeSerializer();
            instance = it;
            // Index 0 is from and index 1 is to; neither is optional, which matches the
            // constructor's mask of 3.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("group.swissmarketplace.core.searchparameters.data.model.NumberRange", it, 2);
            desc.addElement("from", false);
            desc.addElement("to", false);
            descriptor = desc;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
            // Both bounds use the nullable float serializer, so a null value is a legal element.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(floatSerializer), BuiltinSerializersKt.getNullable(floatSerializer)};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            input.decodeSequentially();
            Object from = null;
            boolean reading = true;
            int seen = 0;
            Object to = null;

            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                switch(index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // An explicit null still sets the bit, so a present but null bound counts
                        // as seen.
                        from = input.decodeNullableSerializableElement(serialDescriptor, 0, FloatSerializer.INSTANCE, from);
                        seen |= 1;
                        break;
                    case 1:
                        to = input.decodeNullableSerializableElement(serialDescriptor, 1, FloatSerializer.INSTANCE, to);
                        seen |= 2;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(serialDescriptor);
            // The structure is closed first, and then the constructor enforces that both keys were
            // present.
            return new NumberRange(seen, (Float)from, (Float)to);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            NumberRange range = (NumberRange)value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(range, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Companion2 companion = NumberRange.Companion;
            FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
            // Both bounds are written through the nullable path, so null bounds are encoded
            // instead of failing.
            output.encodeNullableSerializableElement(serialDescriptor, 0, floatSerializer, range.from);
            output.encodeNullableSerializableElement(serialDescriptor, 1, floatSerializer, range.to);
            output.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
