/*
 * Turns one chosen calendar date into a JSON fragment keyed by the filter tag. format reads the
 * date from the wrapped CalendarItem, formats it as a yyyy-MM-dd string and puts it into one side
 * of a CalendarRange. It then encodes that range with the Json instance from JsonFactory, through
 * the nested serializer, and returns nothing when no date is set. CalendarRange and its serializer
 * share one static descriptor whose two elements, from and to, must both be present when decoding.
 */
package app.filter.selection;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.Json;
import calendar.CalendarItem;
import app.serialization.JsonFactory;

public final class CalendarSelection implements FilterSelection {
    /**
     * Must be non-null, because format and hashCode dereference it; when its value field is null,
     * format returns null.
     */
    public final CalendarItem item;

    /**
     * Two-sided date range written as the filter value; either side may be null, and format fills
     * only one of them.
     */
    @Serializable
    public static final class CalendarRange {
        /**
         * Static access point to the serializer; format uses it when encoding.
         */
        public static final CalendarRangeCompanion Companion = new CalendarRangeCompanion();
        public final String from;
        public final String to;

        public static final class CalendarRangeCompanion {
            public final KSerializer<CalendarRange> serializer() {
                return CalendarRangeSerializer.INSTANCE;
            }
        }

        /**
         * Serializer for CalendarRange: it writes both elements in descriptor order, reads them
         * back in whatever order they arrive, and records which ones arrived in a bit set.
         */
        public static final class CalendarRangeSerializer implements GeneratedSerializer {
            public static final CalendarRangeSerializer INSTANCE;
            /**
             * Built once in the static block; element 0 is from and element 1 is to, matching the
             * indices used by serialize and deserialize.
             */
            public static final PluginGeneratedSerialDescriptor descriptor;

            /**
             * Both children are nullable strings, so a JSON null is accepted for either side.
             */
            public KSerializer<?>[] childSerializers() {
                return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
            }

            public CalendarRange deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor = getDescriptor();
                CompositeDecoder input = decoder.beginStructure(descriptor);
                input.decodeSequentially();
                String to = null;
                boolean reading = true;
                String from = null;
                // seen gets one bit per decoded element, 1 for from and 2 for to; the
                // CalendarRange constructor checks it after the loop.
                int seen = 0;
                while (reading) {
                    // decodeElementIndex returns the next element's index, or -1
                    // (CompositeDecoder.DECODE_DONE) once the structure has no more elements.
                    int index = input.decodeElementIndex(descriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        // The previous value is passed in and the result replaces it, so if a key
                        // repeats, the last occurrence wins.
                        from = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, from);
                        seen |= 1;
                    } else if (index == 1) {
                        to = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, to);
                        seen |= 2;
                    } else {
                        // Any index other than 0 or 1 aborts decoding.
                        throw new UnknownFieldException(index);
                    }
                }
                // Closes the structure opened by beginStructure; it has to come after the last
                // element is read.
                input.endStructure(descriptor);

                // Example: input with only from gives seen = 1, and the constructor rejects it
                // because both bits (3) are required.
                return new CalendarRange(seen, from, to);
            }

            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            /**
             * Both elements are always passed to the encoder, null sides included, through
             * encodeNullableSerializableElement rather than being skipped.
             */
            public void serialize(Encoder encoder, Object obj) {
                CalendarRange calendarRange = (CalendarRange) obj;
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(calendarRange, "value");
                SerialDescriptor descriptor = getDescriptor();
                CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
                CalendarRangeCompanion companion = CalendarRange.Companion;
                beginStructure.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, calendarRange.from);
                beginStructure.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, calendarRange.to);
                beginStructure.endStructure(descriptor);

            }

            public KSerializer<?>[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            static {
                // The singleton is created first so the descriptor can take it as its owning
                // serializer.
                CalendarRangeSerializer calendarRangeSerializer = new CalendarRangeSerializer();
                INSTANCE = calendarRangeSerializer;
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("group.swissmarketplace.search.data.state.CalendarSelection.CalendarRange", calendarRangeSerializer, 2);
                // false marks the element as not optional, which is why a missing from or to makes
                // decoding fail.
                serialDescriptor.addElement("from", false);
                serialDescriptor.addElement("to", false);
                descriptor = serialDescriptor;
            }
        }

        // Used by the generated deserializer; both fields are required.
        public CalendarRange(int seen, String from, String to) {
            // Example: seen = 2 (only to decoded) gives 2 & 3 = 2, not 3, so the missing-field
            // exception reports the fields whose bits are absent, here from.
            if (3 != (seen & 3)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 3, CalendarRangeSerializer.descriptor);
                throw null;
            }
            this.from = from;
            this.to = to;
        }

        /**
         * Direct constructor used by format; it does no null checks, so either side may be null.
         */
        public CalendarRange(String from, String to) {
            this.from = from;
            this.to = to;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CalendarRange)) {
                return false;
            }
            CalendarRange calendarRange = (CalendarRange) obj;
            return Intrinsics.areEqual(this.from, calendarRange.from) && Intrinsics.areEqual(this.to, calendarRange.to);
        }

        /**
         * Combines the two nullable sides as 31 * hash(from) + hash(to), with null counting as 0,
         * covering the same fields equals compares.
         */
        public int hashCode() {
            String fromText = this.from;
            int toHash = 0;
            int hashCode = (fromText == null ? 0 : fromText.hashCode()) * 31;
            String toText = this.to;
            if (toText != null) {
                toHash = toText.hashCode();
            }
            return hashCode + toHash;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("CalendarRange(from=");
            builder.append(this.from);
            builder.append(", to=");
            builder.append(this.to);
            builder.append(')');
            return builder.toString();
        }
    }

    public CalendarSelection(CalendarItem calendarItem) {
        this.item = calendarItem;
    }

    /**
     * Returns null when no date is chosen; otherwise it returns the quoted tag, a colon and the
     * encoded CalendarRange. A date equal to today goes into to with from left null, and any other
     * date goes into from with to left null.
     */
    @Override
    public String format(String filterTag, SelectionFormat selectionFormat) {
        String result;
        Intrinsics.checkNotNullParameter(filterTag, "filterTag");
        Intrinsics.checkNotNullParameter(selectionFormat, "selectionFormat");
        if (this.item.value != null) {
            Json json = JsonFactory.getJson();
            LocalDate localDate = this.item.value;
            CalendarRange calendarRange = null;
            if (localDate == null) {
                calendarRange = new CalendarRange((String) null, (String) null);
            } else if (Intrinsics.areEqual(localDate, LocalDate.now())) {
                LocalDate date = this.item.value;
                Intrinsics.checkNotNullParameter(date, "date");
                // A new formatter is built on each call; the pattern gives a four-digit year,
                // two-digit month and two-digit day joined by hyphens.
                String formatted = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.getDefault()).format(date);
                Intrinsics.checkNotNullExpressionValue(formatted, "dateFormat.format(date)");
                calendarRange = new CalendarRange((String) null, formatted);
            } else {
                LocalDate date = this.item.value;
                Intrinsics.checkNotNullParameter(date, "date");
                String formatted = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.getDefault()).format(date);
                Intrinsics.checkNotNullExpressionValue(formatted, "dateFormat.format(date)");
                calendarRange = new CalendarRange(formatted, (String) null);
            }
            json.getSerializersModule();
            // Example: tag "date" with a past date gives "date": followed by the encoded object,
            // with from set to that date string and to null.
            result = "\"" + filterTag + "\": " + json.encodeToString(CalendarRange.Companion.serializer(), calendarRange);
        } else {
            result = null;
        }
        return result;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalendarSelection)) {
            return false;
        }
        // Equality rests on the item alone, and hashCode below uses the same field.
        return Intrinsics.areEqual(this.item, ((CalendarSelection) obj).item);
    }

    public int hashCode() {
        return this.item.hashCode();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("CalendarSelection(item=");
        builder.append(this.item);
        builder.append(')');
        return builder.toString();
    }
}
