/*
 * Holds a listing's rent details (an area unit, extra, gross and net amounts as nullable Longs,
 * and a price interval) and converts them with kotlinx.serialization through the nested
 * RentSerializer. The descriptor lists five optional elements in a fixed order. That index order
 * is shared by the Rent.serializers array, the decode dispatch, the presence bitmask handed to the
 * masked constructor, and the encode sequence. Decoding accepts elements in whatever order the
 * decoder returns them and leaves every absent one null. Encoding skips null elements unless the
 * encoder asks for defaults.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class Rent
{

    /**
     * Single shared serializer, reached through Rent.Companion.serializer(). The instance field
     * initializer runs before the static block, so the descriptor is built with a non-null owning
     * serializer.
     */
    public final static class RentSerializer implements GeneratedSerializer
    {
        public final static PluginGeneratedSerialDescriptor descriptor;
        public final static RentSerializer     instance   = new RentSerializer();


        static
        {
            // The count 5 must match the addElement calls. Each element's position here is its
            // index everywhere else; for example, gross is index 2, so its presence bit is 1 << 2
            // = 4. The true flag marks every element optional, so a missing one is not an error.
            var serialDesc = new PluginGeneratedSerialDescriptor("group.swissmarketplace.core.model.listing.detail.Rent", instance, 5);
            serialDesc.addElement("area", true);
            serialDesc.addElement("extra", true);
            serialDesc.addElement("gross", true);
            serialDesc.addElement("interval", true);
            serialDesc.addElement("net", true);
            descriptor = serialDesc;
        }


        @Override
        public final KSerializer<?>[] childSerializers()
        {
            // Slots 0 and 3 come from Rent.serializers (the area unit and price interval
            // companions), while the three amounts use LongSerializer directly. All five are
            // wrapped nullable because every property may be null.
            var serializers = Rent.serializers;
            return new KSerializer[] {
                BuiltinSerializersKt.getNullable(serializers[0]),
                BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(serializers[3]),
                BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)
            };
        }

        @Override
        public final Object deserialize(Decoder decoder)
        {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            var descriptor = RentSerializer.descriptor;
            // The composite decoder opened here is bound to this descriptor and must be closed by
            // endStructure after the loop.
            var input = decoder.beginStructure(descriptor);

            var serializers = Rent.serializers;
            input.decodeSequentially();

            // running stays 1 until decodeElementIndex returns -1, meaning no more elements. i
            // collects bit n for each decoded index n.
            var running = 1;
            var i = 0;
            Object area = null;
            Object extra = null;
            Object gross = null;
            Object interval = null;
            Object net = null;

            while (running != 0) {
                // The nested ifs dispatch on the index, so elements may arrive in any order, and
                // any index outside 0..4 raises UnknownFieldException. The last argument of each
                // decode call passes along the value already held for that element.
                var index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index != 4) {
                                        throw new UnknownFieldException(index);
                                    } else {
                                        net = input.decodeNullableSerializableElement(descriptor, 4, LongSerializer.INSTANCE, net);
                                        i |= 16;
                                    }
                                } else {
                                    interval = input.decodeNullableSerializableElement(descriptor, 3, serializers[3], interval);
                                    i |= 8;
                                }
                            } else {
                                gross = input.decodeNullableSerializableElement(descriptor, 2, LongSerializer.INSTANCE, gross);
                                i |= 4;
                            }
                        } else {
                            extra = input.decodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, extra);
                            i |= 2;
                        }
                    } else {
                        area = input.decodeNullableSerializableElement(descriptor, 0, serializers[0], area);
                        i |= 1;
                    }
                } else {
                    running = 0;
                }
            }

            // Example: input holding only gross and net sets i to 4 | 16 = 20, and the constructor
            // then keeps those two and leaves area, extra and interval null.
            input.endStructure(descriptor);
            return new Rent(i, (AreaUnit)area, (Long)extra, (Long)gross, (PriceInterval)interval, (Long)net);
        }

        @Override
        public final SerialDescriptor getDescriptor()
        {return descriptor;}

        @Override
        public final void serialize(Encoder encoder, Object value)
        {
            // The cast comes before the null checks, so a non-Rent value fails with
            // ClassCastException, and a null value passes the cast but is rejected by
            // checkNotNullParameter.
            var obj = (Rent)value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(obj, "value");
            var descriptor = RentSerializer.descriptor;
            var output = encoder.beginStructure(descriptor);

            // An element is written when defaults are encoded or its value is not null
            var encode = false;
            var encodeDefaults = output.shouldEncodeElementDefault(descriptor, 0);
            var area = obj.area;
            if (encodeDefaults || area != null) {
                encode = true;
            }
            if (encode) {
                output.encodeNullableSerializableElement(descriptor, 0, Rent.serializers[0], area);
            }

            encodeDefaults = output.shouldEncodeElementDefault(descriptor, 1);
            var amount = obj.extra;
            if (encodeDefaults || amount != null) {
                encode = true;
            } else {
                encode = false;
            }
            if (encode) {
                output.encodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, amount);
            }

            encodeDefaults = output.shouldEncodeElementDefault(descriptor, 2);
            amount = obj.gross;
            if (encodeDefaults || amount != null) {
                encode = true;
            } else {
                encode = false;
            }
            if (encode) {
                output.encodeNullableSerializableElement(descriptor, 2, LongSerializer.INSTANCE, amount);
            }

            encodeDefaults = output.shouldEncodeElementDefault(descriptor, 3);
            var interval = obj.interval;
            if (encodeDefaults || interval != null) {
                encode = true;
            } else {
                encode = false;
            }
            if (encode) {
                output.encodeNullableSerializableElement(descriptor, 3, Rent.serializers[3], interval);
            }

            // Example: with only net set to 100 and an encoder that does not request defaults,
            // elements 0 through 3 are skipped and only net is written.
            encodeDefaults = output.shouldEncodeElementDefault(descriptor, 4);
            amount = obj.net;
            if (encodeDefaults || amount != null) {
                encode = true;
            } else {
                encode = false;
            }
            if (encode) {
                output.encodeNullableSerializableElement(descriptor, 4, LongSerializer.INSTANCE, amount);
            }

            output.endStructure(descriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers()
        {return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;}
    }

    /**
     * Static access point, as Rent.Companion.serializer(), for the shared RentSerializer instance.
     */
    public final static class RentCompanion
    {
        public final KSerializer<Rent> serializer()
        {return RentSerializer.instance;}
    }


    public static final RentCompanion               Companion = new RentCompanion();
    /**
     * Per-element serializers aligned with descriptor indices. The null slots belong to the Long
     * elements, for which RentSerializer names LongSerializer directly.
     */
    public final static KSerializer<Object>[] serializers;


    static {

        serializers = new KSerializer[] {
            AreaUnit.Companion.serializer(),
            null,
            null,
            PriceInterval.Companion.serializer(),
            null
        };
    }


    /**
     * Every property is final and may be null. A null means the element was absent from the input
     * or explicitly null.
     */
    public final AreaUnit area;
    public final Long     extra;
    public final Long     gross;
    public final PriceInterval interval;
    public final Long     net;

    // Used by the serializer; each bit of i marks a field that was present in the input
    public Rent(
        int i,
        AreaUnit area,
        Long     extra,
        Long     gross,
        PriceInterval interval,
        Long     net
    )
    {
        if ((i & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(i, 0, RentSerializer.descriptor);
            throw null;
        }
        // A cleared bit means the element never appeared, so the field falls back to null whatever
        // argument was passed in that position.
        if ((i & 1) != 0) {
            this.area = area;
        } else {
            this.area = null;
        }
        if ((i & 2) != 0) {
            this.extra = extra;
        } else {
            this.extra = null;
        }
        if ((i & 4) != 0) {
            this.gross = gross;
        } else {
            this.gross = null;
        }
        if ((i & 8) != 0) {
            this.interval = interval;
        } else {
            this.interval = null;
        }
        if ((i & 16) != 0) {
            this.net = net;
        } else {
            this.net = null;
        }
    }

    /**
     * Gives the same all-null state as decoding an input with no elements.
     */
    public Rent()
    {
        area     = null;
        extra    = null;
        gross    = null;
        interval = null;
        net      = null;
    }


    @Override
    public final boolean equals(Object object)
    {
        if (this == object)
            return true;
        if (!(object instanceof Rent))
            return false;
        AreaUnit otherArea;
        otherArea = ((Rent)object).area;
        // area and interval are compared by reference. The Long amounts go through
        // Intrinsics.areEqual, which treats two nulls as equal and otherwise calls equals, so
        // distinct but equal Long objects still match.
        if (area != otherArea ||
            !Intrinsics.areEqual(extra, ((Rent)object).extra) ||
            !Intrinsics.areEqual(gross, ((Rent)object).gross) ||
            interval != ((Rent)object).interval ||
            !Intrinsics.areEqual(net, ((Rent)object).net))
            return false;
        return true;
    }

    @Override
    public final int hashCode()
    {
         var areaUnit = area == null ? 0 : area.hashCode();
         var extra = this.extra == null ? 0 : this.extra.hashCode();
         var gross = this.gross == null ? 0 : this.gross.hashCode();
         var interval = this.interval == null ? 0 : this.interval.hashCode();
        var net = this.net == null ? 0 : this.net.hashCode();

        // Standard 31-based fold with 0 for each null field. Example: only extra = 1 set gives 1 *
        // 31^3 = 29791, while an all-null Rent hashes to 0.
        return (((((0*31 + areaUnit)*31 + extra)*31 + gross)*31 + interval)*31 + net);
    }

    @Override
    public final String toString()
    {
        var areaUnit = area;
        var extra = this.extra;
        var gross = this.gross;
        var interval = this.interval;

        // Null fields print as null; for example, an empty Rent gives Rent(area=null, extra=null,
        // gross=null, interval=null, net=null).
        return "Rent(area=" + areaUnit + ", extra=" + extra + ", gross=" + gross + ", interval=" + interval + ", net=" + ((Object)this.net) + ")";

    }
}
