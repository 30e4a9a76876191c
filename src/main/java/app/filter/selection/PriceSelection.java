/*
 * Merges several nested filter states into one comma-separated fragment. format walks the states
 * map in iteration order and lets a radio-group entry change the tag used by range entries that
 * come after it. Range entries are formatted under that tag and checkbox entries under their own
 * map key, all through SelectionHelper.formatDefault; other state types add nothing.
 */
package app.filter.selection;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.StringJoiner;

import kotlin.jvm.internal.Intrinsics;

public final class PriceSelection implements FilterSelection {
    /**
     * Order matters, because a radio-group entry affects only the range entries after it; the
     * default constructor uses a LinkedHashMap, which keeps insertion order.
     */
    public final Map<String, FilterState> states;

    public PriceSelection() {
        this(0);
    }

    public PriceSelection(int mask) {
        this(new LinkedHashMap());
    }

    public PriceSelection(Map<String, FilterState> map) {
        Intrinsics.checkNotNullParameter(map, "states");
        this.states = map;
    }

    /**
     * Returns null when no entry produced text. Example: a checked checkbox under key k followed
     * by a range state with no selection gives "k": true.
     */
    @Override
    public String format(String filterTag, SelectionFormat selectionFormat) {
        Intrinsics.checkNotNullParameter(filterTag, "filterTag");
        Intrinsics.checkNotNullParameter(selectionFormat, "selectionFormat");
        StringJoiner stringJoiner = new StringJoiner(", ");

        for (Map.Entry<String, FilterState> entry : this.states.entrySet()) {
            FilterState state = entry.getValue();
            if (state instanceof RadioGroupState) {
                // A radio group selection replaces the tag used for the following range entries.
                RadioGroupSelection radioGroupSelection = ((RadioGroupState) state).selection;
                // A radio state without a selection leaves the tag unchanged.
                if (radioGroupSelection != null) {
                    String radioText = SelectionHelper.formatDefault(radioGroupSelection, "");
                    if (radioText != null) {
                        filterTag = radioText;
                    }
                }
            } else {
                String text = null;
                if (state instanceof RangeState) {
                    RangeSelection rangeSelection = ((RangeState) state).selection;
                    // A range entry without a selection, or whose formatting returns null, adds
                    // nothing.
                    if (!(rangeSelection == null || (text = SelectionHelper.formatDefault(rangeSelection, filterTag)) == null)) {
                        stringJoiner.add(text);
                    }
                } else if (state instanceof CheckBoxState) {
                    // Checkbox entries use their own map key rather than filterTag, so a
                    // radio-group entry does not change their tag.
                    String checkBoxText = SelectionHelper.formatDefault(((CheckBoxState) state).selection, entry.getKey());
                    if (checkBoxText != null) {
                        text = checkBoxText;
                    }
                    if (text != null) {
                        stringJoiner.add(text);
                    }
                }
            }
        }
        if (stringJoiner.length() != 0) {
            return stringJoiner.toString();
        }
        return null;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PriceSelection)) {
            return false;
        }
        return Intrinsics.areEqual(this.states, ((PriceSelection) obj).states);
    }

    public int hashCode() {
        return this.states.hashCode();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("PriceSelection(states=");
        builder.append(this.states);
        builder.append(')');
        return builder.toString();
    }

}
