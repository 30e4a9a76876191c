/*
 * Represents chosen geographic tags with an optional radius and turns them into a JSON fragment
 * keyed by the filter tag. format either encodes only the tag list or encodes the whole object
 * through the nested serializer, using the Json instance from JsonFactory; an empty tag list
 * produces nothing. The serializer, its static descriptor and the static serializers array work
 * together: geoTags is a required list of strings, and radius is an optional nullable integer that
 * is left out when null unless the encoder asks for defaults.
 */
package app.filter.selection;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import java.util.List;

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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.Json;
import app.serialization.JsonFactory;

@Serializable
public final class LocationSelection implements FilterSelection {
    public static final LocationSelectionCompanion Companion = new LocationSelectionCompanion();
    /**
     * Child serializers by element index: slot 0 encodes the string list, and slot 1 stays null
     * because radius is handled directly with IntSerializer.
     */
    public static final KSerializer<Object>[] serializers = new KSerializer[]{new ArrayListSerializer<>(StringSerializer.INSTANCE), null};
    /**
     * The public constructor rejects null here; format treats an empty list as no selection.
     */
    public final List<String> geoTags;
    /**
     * Null and 0 both mean no radius, because format turns a 0 into null before encoding.
     */
    public final Integer radius;

    public static final class LocationSelectionCompanion {
        public final KSerializer<LocationSelection> serializer() {
            return LocationSelectionSerializer.INSTANCE;
        }
    }

    /**
     * Reads and writes LocationSelection by element index, 0 for geoTags and 1 for radius.
     */
    public static final class LocationSelectionSerializer implements GeneratedSerializer {
        public static final LocationSelectionSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        /**
         * Radius is declared nullable here, so a JSON null decodes to a null radius.
         */
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{LocationSelection.serializers[0], BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
        }

        public LocationSelection deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] kSerializerArr = LocationSelection.serializers;
            input.decodeSequentially();
            Object geoTags = null;
            boolean reading = true;
            // seen gets one bit per decoded element, 1 for geoTags and 2 for radius; the decoding
            // constructor checks it.
            int seen = 0;
            Integer radius = null;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // geoTags is read through the non-nullable element path, unlike radius, and it
                    // reuses the list serializer from slot 0 of the serializers array.
                    geoTags = input.decodeSerializableElement(descriptor, 0, kSerializerArr[0], geoTags);
                    seen |= 1;
                } else if (index == 1) {
                    radius = input.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, radius);
                    seen |= 2;
                } else {
                    // Any other index stops decoding with an exception.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);

            // Example: input with only geoTags gives seen = 1; the constructor accepts it and sets
            // radius to null.
            return new LocationSelection(seen, (List) geoTags, radius);
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, Object obj) {
            LocationSelection locationSelection = (LocationSelection) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(locationSelection, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            beginStructure.encodeSerializableElement(descriptor, 0, LocationSelection.serializers[0], locationSelection.geoTags);
            // Radius is written when it is non-null or when the encoder asks for default values;
            // otherwise a null radius is left out.
            if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || locationSelection.radius != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, locationSelection.radius);
            }
            beginStructure.endStructure(descriptor);

        }

        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // The singleton is created first so the descriptor can point to it.
            LocationSelectionSerializer locationSelectionSerializer = new LocationSelectionSerializer();
            INSTANCE = locationSelectionSerializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("group.swissmarketplace.search.data.state.LocationSelection", locationSelectionSerializer, 2);
            serialDescriptor.addElement("geoTags", false);
            // true marks radius as optional, which matches the constructor accepting a missing bit
            // 2; geoTags uses false and is therefore required.
            serialDescriptor.addElement("radius", true);
            descriptor = serialDescriptor;
        }
    }

    // Used by the generated deserializer; geoTags is required, radius is optional.
    public LocationSelection(int seen, List list, Integer num) {
        // Example: seen = 2 (only radius) gives 2 & 1 = 0, so decoding fails with geoTags reported
        // missing.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, LocationSelectionSerializer.descriptor);
            throw null;
        }
        this.geoTags = list;
        // A missing radius falls back to null, the same value the serializer skips when writing.
        if ((seen & 2) == 0) {
            this.radius = null;
        } else {
            this.radius = num;
        }
    }

    /**
     * geoTags is null-checked; radius may be null.
     */
    public LocationSelection(List<String> list, Integer num) {
        Intrinsics.checkNotNullParameter(list, "geoTags");
        this.geoTags = list;
        this.radius = num;
    }

    /**
     * Returns null whenever geoTags is empty, in both branches. With RadiusFormat.WithoutRadius
     * only the list is encoded; any other format, WithRadius included, encodes the full object
     * with the adjusted radius.
     */
    @Override
    public String format(String filterTag, SelectionFormat selectionFormat) {
        String result;
        Intrinsics.checkNotNullParameter(filterTag, "filterTag");
        Intrinsics.checkNotNullParameter(selectionFormat, "selectionFormat");
        String tagsOnly = null;
        Integer num = this.radius;
        // A radius of 0 is treated as absent. Example: radius 0 with tags a and b encodes like a
        // null radius, so the radius key is left out unless the Json instance encodes defaults.
        if (num != null && num.intValue() == 0) {
            num = null;
        }
        if (selectionFormat == RadiusFormat.WithoutRadius) {
            if (!this.geoTags.isEmpty()) {
                Json json = JsonFactory.getJson();
                List<String> list = this.geoTags;
                json.getSerializersModule();
                // Example: tag "loc" with tags a and b gives "loc": followed by the encoded string
                // array.
                tagsOnly = "\"" + filterTag + "\": " + json.encodeToString(new ArrayListSerializer<>(StringSerializer.INSTANCE), list);
            }
            return tagsOnly;
        }
        if (!this.geoTags.isEmpty()) {
            Json json = JsonFactory.getJson();
            // A new instance carries the adjusted radius, so the stored field stays unchanged.
            LocationSelection locationSelection = new LocationSelection(this.geoTags, num);
            json.getSerializersModule();
            result = "\"" + filterTag + "\": " + json.encodeToString(Companion.serializer(), locationSelection);
        } else {
            result = null;
        }
        return result;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationSelection)) {
            return false;
        }
        LocationSelection locationSelection = (LocationSelection) obj;
        return Intrinsics.areEqual(this.geoTags, locationSelection.geoTags) && Intrinsics.areEqual(this.radius, locationSelection.radius);
    }

    /**
     * Computed as 31 * hash(geoTags) + hash(radius), with a null radius counting as 0; geoTags is
     * dereferenced, so it must be non-null.
     */
    public int hashCode() {
        int hashCode = this.geoTags.hashCode() * 31;
        Integer num = this.radius;
        return hashCode + (num == null ? 0 : num.hashCode());
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("LocationSelection(geoTags=");
        builder.append(this.geoTags);
        builder.append(", radius=");
        builder.append(this.radius);
        builder.append(')');
        return builder.toString();
    }

}
