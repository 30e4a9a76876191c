/*
 * Represents a set of named options, each with a Boolean flag, and formats only the ones set to
 * true. Depending on the format, it emits either a JSON array of option keys under the filter tag
 * or a list of key-true pairs; when nothing is selected it returns null.
 */
package app.filter.selection;

import java.util.Iterator;
import java.util.Map;
import java.util.StringJoiner;
import java.util.Collections;

import kotlin.jvm.internal.Intrinsics;

public final class MultiChoiceSelection implements FilterSelection {
    /**
     * Each key must map to a non-null Boolean, because format unboxes every value; output order
     * follows the map's iteration order.
     */
    public final Map<String, Boolean> selectedValues;

    public MultiChoiceSelection() {
        this(0);
    }

    /**
     * Starts with an immutable empty map, so the default selection formats to null.
     */
    public MultiChoiceSelection(int mask) {
        this(Collections.emptyMap());
    }

    public MultiChoiceSelection(Map<String, Boolean> map) {
        Intrinsics.checkNotNullParameter(map, "selectedValues");
        this.selectedValues = map;
    }

    @Override
    public String format(String filterTag, SelectionFormat selectionFormat) {
        String result;
        Intrinsics.checkNotNullParameter(filterTag, "filterTag");
        Intrinsics.checkNotNullParameter(selectionFormat, "selectionFormat");
        StringJoiner stringJoiner = new StringJoiner(", ");

        Iterator<String> iterator = this.selectedValues.keySet().iterator();
        TagFormat tagAndBoolean = TagFormat.TagAndBoolean;
        while (true) {
            boolean hasNext = iterator.hasNext();
            if (!hasNext) {
                break;
            }
            String next = iterator.next();
            // Only entries set to true are emitted; entries set to false are skipped.
            if (this.selectedValues.get(next).booleanValue()) {
                if (selectionFormat == tagAndBoolean) {
                    stringJoiner.add("\"" + next + "\": true");
                } else {
                    stringJoiner.add("\"" + next + "\"");
                }
            }
        }
        // Example: a true, b false, c true with tag t: TagAndBoolean gives "a": true, "c": true
        // without the filter tag, while any other format gives "t": ["a", "c"].
        if (stringJoiner.length() != 0) {
            String obj = stringJoiner.toString();
            if (selectionFormat != tagAndBoolean) {
                result = "\"" + filterTag + "\": [" + obj + "]";
            } else {
                result = obj;
            }
        } else {
            result = null;
        }
        return result;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MultiChoiceSelection)) {
            return false;
        }
        return Intrinsics.areEqual(this.selectedValues, ((MultiChoiceSelection) obj).selectedValues);
    }

    public int hashCode() {
        return this.selectedValues.hashCode();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("MultiChoiceSelection(selectedValues=");
        builder.append(this.selectedValues);
        builder.append(')');
        return builder.toString();
    }
}
