/*
 * Holds four integer version thresholds and serializes them as a structure with four required int
 * fields. VersionUpdateSerializer.deserialize reads the fields in any order, marks each one in a
 * bit mask and passes the mask to the checking constructor, which rejects the input unless all
 * four bits are set. serialize always writes the four fields in declaration order. equals,
 * hashCode and toString cover the same four fields.
 */
package app.api;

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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public
final class VersionUpdate {

    public static final VersionUpdateCompanion Companion = new VersionUpdateCompanion();
    /**
     * Returns the single shared serializer rather than building a new one.
     */
    public static final class VersionUpdateCompanion {
        public final KSerializer<VersionUpdate> serializer() {
            return VersionUpdateSerializer.INSTANCE;
        }
    }

    public final int minHardHg;
    public final int minSoftHg;
    public final int minSoftIs24;
    public final int minHardIs24;

    /**
     * Deserialization constructor: seen carries bit 0 for minHardHg through bit 3 for minHardIs24.
     * For example, input without minHardIs24 gives seen = 7, and 7 != 15, so the helper throws a
     * missing-field exception built from the serializer's descriptor.
     */
    public VersionUpdate(int seen, int minHardHg, int minSoftHg, int minSoftIs24, int minHardIs24) {
        // seen holds one bit per decoded field; all four are required
        if (15 != (seen & 0b01111)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, VersionUpdate.VersionUpdateSerializer.descriptor);
            throw null;
        } else {
            this.minHardHg = minHardHg;
            this.minSoftHg = minSoftHg;
            this.minSoftIs24 = minSoftIs24;
            this.minHardIs24 = minHardIs24;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof VersionUpdate)) {
            return false;
        } else {
            int otherValue = ((VersionUpdate)o).minHardHg;
            if (this.minHardHg != otherValue) {
                return false;
            } else {
                otherValue = ((VersionUpdate)o).minSoftHg;
                if (this.minSoftHg != otherValue) {
                    return false;
                } else {
                    otherValue = ((VersionUpdate)o).minSoftIs24;
                    if (this.minSoftIs24 != otherValue) {
                        return false;
                    } else {
                        otherValue = ((VersionUpdate)o).minHardIs24;
                        return this.minHardIs24 == otherValue;
                    }
                }
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines the four fields with the usual multiply-by-31 scheme. For fields 1, 2, 3 and 4,
        // (1*31+2)=33, 33*31+3=1026, 1026*31+4=31810.
        return ((Integer.hashCode(this.minHardHg) * 31 + Integer.hashCode(this.minSoftHg)) * 31 + Integer.hashCode(this.minSoftIs24)) * 31 + Integer.hashCode(this.minHardIs24);
    }

    @Override
    public String toString() {
        return "VersionUpdate(minHardHg=" + this.minHardHg + ", minSoftHg=" + this.minSoftHg +       ", minSoftIs24=" + this.minSoftIs24 + ", minHardIs24=" + this.minHardIs24 + ")";
    }

    public static final
    class VersionUpdateSerializer implements GeneratedSerializer {
        public static final VersionUpdateSerializer INSTANCE
                = new VersionUpdateSerializer();

        public static final PluginGeneratedSerialDescriptor descriptor;

        /**
         * One IntSerializer per field, in element index order 0 to 3.
         */
        public final KSerializer<?>[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{intSerializer, intSerializer, intSerializer, intSerializer};
        }

        /**
         * The class has no type parameters, so the list is empty.
         */
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    
        /**
         * Each field starts at 0 and keeps that value if absent, but the constructor's mask check
         * rejects any input that leaves a field out.
         */
        public final VersionUpdate deserialize(Decoder decoder) {
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            composite.decodeSequentially();
            boolean reading = true;
            int seen = 0;
            int minHardHg = 0;
            int minSoftHg = 0;
            int minSoftIs24 = 0;
            int minHardIs24 = 0;

            int index;
            while(reading) {
                // Returns an element index 0 to 3 in whatever order the input supplies them, or -1
                // when the structure ends.
                index = composite.decodeElementIndex(desc);
                switch(index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        minHardHg = composite.decodeIntElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        minSoftHg = composite.decodeIntElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        minSoftIs24 = composite.decodeIntElement(desc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        minHardIs24 = composite.decodeIntElement(desc, 3);
                        seen |= 8;
                        break;
                    default:
                        // Any index outside 0 to 3 means an element this descriptor does not
                        // declare.
                        throw (new UnknownFieldException(index));
                }
            }

            composite.endStructure(desc);
            // The mask check happens here, after endStructure, so a structurally complete but
            // partial object still fails.
            return new VersionUpdate(seen, minHardHg, minSoftHg, minSoftIs24, minHardIs24);
        }

        public final SerialDescriptor getDescriptor() {
            return (SerialDescriptor)descriptor;
        }

        /**
         * Always writes all four fields by index, which is why decoding requires all four.
         */
        public final void serialize(Encoder encoder, Object value) {
            VersionUpdate versionUpdate = (VersionUpdate)value;
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeEncoder composite = encoder.beginStructure((SerialDescriptor)desc);
            composite.encodeIntElement((SerialDescriptor)desc, 0, versionUpdate.minHardHg);
            composite.encodeIntElement((SerialDescriptor)desc, 1, versionUpdate.minSoftHg);
            composite.encodeIntElement((SerialDescriptor)desc, 2, versionUpdate.minSoftIs24);
            composite.encodeIntElement((SerialDescriptor)desc, 3, versionUpdate.minHardIs24);
            composite.endStructure((SerialDescriptor)desc);
        }

        static {
            // Runs after the INSTANCE initializer because static initializers execute in textual
            // order, so the descriptor is tied to a non-null serializer. The four elements are
            // marked required and must stay in the same index order as the decode switch.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("group.swissmarketplace.core.model.VersionUpdate", (GeneratedSerializer)INSTANCE, 4);
            desc.addElement("minHardHg", false);
            desc.addElement("minSoftHg", false);
            desc.addElement("minSoftIs24", false);
            desc.addElement("minHardIs24", false);
            descriptor = desc;
        }
    }
}
