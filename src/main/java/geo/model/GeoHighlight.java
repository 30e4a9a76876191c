/*
 * Holds a pair of int bounds, from and to, and converts it to and from kotlinx.serialization
 * structures. Serializer.deserialize reads the elements in any order, records each one in a bit
 * mask and passes the mask to the three-argument constructor, which rejects the object unless both
 * fields were present. Serializer.serialize writes both fields in descriptor order, and
 * Companion.serializer() returns the shared Serializer instance.
 */
package geo.model;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;


@Serializable
public final class GeoHighlight {

    public static final Companion Companion = new Companion();
    public final int from;
    public final int to;

    // Used by the generated serializer: bit 0 of seenMask marks "from" as read, bit 1 marks "to".
    public GeoHighlight(int seenMask, int from, int to) {
        // Mask 3 covers bits 0 and 1, so any clear bit fails the check; for example a mask of 1,
        // where only from was read, throws a missing-field exception that uses the descriptor to
        // name the absent element.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, Serializer.descriptor);
            // throwMissingFieldException always throws, so this statement is never reached; it
            // only ends the branch so the final fields need no assignment on that path.
            throw null;
        }
        this.from = from;
        this.to = to;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof GeoHighlight)) {
                return false;
            }
            GeoHighlight geoHighlight = (GeoHighlight) obj;
            if (this.from != geoHighlight.from) {
                return false;
            }
            return this.to == geoHighlight.to;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier combination, so objects that are equal under equals get
        // equal hashes; for from=1, to=2 the result is 1*31 + 2 = 33.
        return Integer.hashCode(this.to) + (Integer.hashCode(this.from) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GeoHighlight(from=");
        sb.append(this.from);
        sb.append(", to=");
        return sb.append(this.to).append(")").toString();
    }

    public static final class Companion {
        public KSerializer<GeoHighlight> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer<GeoHighlight> {
        public static final Serializer INSTANCE = new Serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Element indexes 0 and 1, used by deserialize and serialize, follow the order of the
            // addElement calls, and false marks both elements as required.
            PluginGeneratedSerialDescriptor serialClassDescImpl = new PluginGeneratedSerialDescriptor("group.swissmarketplace.geo.data.api.model.response.GeoHighlight", INSTANCE, 2);
            serialClassDescImpl.addElement("from", false);
            serialClassDescImpl.addElement("to", false);
            descriptor = serialClassDescImpl;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // Both elements are plain ints, listed in descriptor order.
            return new KSerializer[]{intSerializer, intSerializer};
        }

        @Override
        public GeoHighlight deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // The result of decodeSequentially is discarded, so elements are always read through
            // the decodeElementIndex loop, which accepts them in any order.
            compositeDecoder.decodeSequentially();
            // These zeros are only placeholders: the constructor rejects the result unless both
            // bits are set.
            int to = 0;
            int from = 0;
            boolean reading = true;
            int seenMask = 0;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // An index of -1 marks the end of the structure.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    from = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                    seenMask |= 1;
                } else {
                    if (index != 1) {
                        // Any index other than 0 or 1 is an element this descriptor does not
                        // declare, so decoding stops.
                        throw new UnknownFieldException(index);
                    }
                    to = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                    seenMask |= 2;
                }
            }
            // endStructure runs before the constructor's field check, so a missing-field failure
            // is raised only after this object's input has been consumed.
            compositeDecoder.endStructure(serialDescriptor);
            return new GeoHighlight(seenMask, from, to);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, GeoHighlight geoHighlight) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(geoHighlight, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Both fields are written unconditionally and in index order, because neither has a
            // default to skip.
            compositeEncoder.encodeIntElement(serialDescriptor, 0, geoHighlight.from);
            compositeEncoder.encodeIntElement(serialDescriptor, 1, geoHighlight.to);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
