/*
 * Decodes a RangeSelection from an already parsed JSON element, turning decoding failures into
 * null.
 */
package app.filter.selection;

import timber.log.Timber;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import app.serialization.JsonFactory;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonElement;

public final class RangeSelectionParser {
    /**
     * Returns null when decoding throws IllegalArgumentException, after handing the exception to
     * Timber.e. Other exceptions propagate.
     */
    public static final RangeSelection parseRangeSelection(JsonElement jsonElement) {
        Intrinsics.checkNotNullParameter(jsonElement, "jsonElement");
        try {
            // Because the serializer is wrapped as nullable, a JSON null decodes to null without
            // an exception. A missing from or to key raises a SerializationException, which is an
            // IllegalArgumentException and so lands in the catch below.
            return (RangeSelection) JsonFactory.create().decodeFromJsonElement(BuiltinSerializersKt.getNullable(RangeSelection.Companion.serializer()), jsonElement);
        } catch (IllegalArgumentException exception) {
            Timber.e(exception);
            return null;
        }
    }
}
