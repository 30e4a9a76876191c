package app.filter.selection;

import app.serialization.JsonFactory;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonElement;

public final class RangeSelectionParser {
    /**
     * Returns null when decoding throws IllegalArgumentException, after handing the exception to
     * t10.a_2.a.b. Other exceptions propagate.
     */
    public static final RangeSelection parseRangeSelection(JsonElement jsonElement) {
        Intrinsics.checkNotNullParameter(jsonElement, "jsonElement");
        try {
            return (RangeSelection) JsonFactory.create().d(j00.a_2.c(RangeSelection.Companion.serializer()), jsonElement);
        } catch (IllegalArgumentException exception) {
            t10.a_2.a.b(exception);
            return null;
        }
    }
}
