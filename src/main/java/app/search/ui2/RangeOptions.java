/*
 * Turns a Filter.Range into dropdown entries for the lower or upper bound, and finds which entry
 * matches a stored value. buildOptions walks each interval in tenths. It clamps that walk by the
 * bound already chosen on the other side, labels each value with the range's prefix and suffix,
 * and then applies the min or max placeholder rules. findSelected is applied to the resulting
 * list.
 */
package app.search.ui2;

import android.content.res.Resources;

import androidx.fragment.app.ConcatHelper;

import app.layout.LayoutUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;


import search.data.Filter;

import ui.dropdown.SmgDropdown;

public final class RangeOptions {
    /**
     * Returns the first entry whose value equals targetValue. A null target matches the first
     * null-valued placeholder entry. With no match, first(options) is returned. Float.equals tells
     * 0.0f and -0.0f apart.
     */
    public static SmgDropdown.NumericEntry findSelected(ArrayList<SmgDropdown.NumericEntry> options, Float targetValue) {
        SmgDropdown.NumericEntry entry;
        Iterator iterator = options.iterator();
        do {
            if (!iterator.hasNext()) {
                entry = null;
                break;
            }
            entry = (SmgDropdown.NumericEntry) iterator.next();
            Float entryValue = entry.getValue();
            if (entryValue == null && targetValue == null) {
                break;
            }
            if (entryValue != null && entryValue.equals(targetValue)) break;
        } while (true);
        SmgDropdown.NumericEntry entry2 = entry;
        // With an empty options list there can be no match, and first throws
        // NoSuchElementException.
        return entry2 == null ? (SmgDropdown.NumericEntry) kotlin.collections.CollectionsKt.first(options) : entry2;
    }

    /**
     * Values are stepped in tenths. For min 100, max 300 and step 50, first is 1000, end is 3000
     * and step is 500, listing 100, 150 and so on up to the value derived from the progression's last element.
     */
    public static ArrayList<SmgDropdown.NumericEntry> buildOptions(Filter.Range range, Float expectedMin, Float actualMax,
                                                                   String minPlaceholder, String maxPlaceholder,
                                                                   Resources resources) {
        Intrinsics.checkNotNullParameter(range, "range");
        ArrayList<SmgDropdown.NumericEntry> options = new ArrayList<SmgDropdown.NumericEntry>();
        // A non-null prefix gets a trailing space and a non-null suffix gets a leading space, so
        // they are set apart from the formatted price; a null prefix or suffix adds nothing.
        String formatPrefix = range.prefix != null ? range.prefix.concat(" ") : "";
        String formatSuffix = range.suffix != null ? " ".concat(range.suffix) : "";
        Iterable<Filter.Interval> intervals = range.intervals;
        ArrayList<Unit> results = new ArrayList<Unit>(CollectionsKt.collectionSizeOrDefault(intervals, 10));
        Iterator<Filter.Interval> iterator = intervals.iterator();
        while (iterator.hasNext()) {
            Filter.Interval interval = iterator.next();
            float min = interval.min;
            int step = (int) (interval.step * 10.0f);
            float maxCap = interval.max;
            // The min list is capped by the selected max, the max list starts at the selected min
            if (maxPlaceholder == null) {
                // In the min list, an interval of 0 to 1000 with a selected maximum of 500 stops
                // at 500. In the max list, a selected minimum of 200 makes the walk start at 200.
                if (actualMax != null && maxCap > actualMax) {
                    maxCap = actualMax;
                }
            } else if (expectedMin != null && min < expectedMin) {
                min = expectedMin;
            }
            int first = (int) (min * 10.0f);
            int end = (int) (maxCap * 10.0f);
            if (step <= 0) {
                throw new IllegalArgumentException(ConcatHelper.concat("Step must be positive, was: ", step, "."));
            }
            // last is the largest value not above end that is reachable from first in whole steps:
            // first 1000, end 2950 and step 500 give 2500. When the clamped start lies above the
            // cap, last equals end, which is below first, so this interval adds nothing.
            int last = kotlin.internal.ProgressionUtilKt.getProgressionLastElement(first, end, step);
            if (first <= last) {
                int i = first;
                while (true) {
                    float value = i / 10.0f;
                    options.add(new SmgDropdown.NumericEntry(ConcatHelper.concat(formatPrefix, LayoutUtils.formatPrice(value, resources), formatSuffix), Float.valueOf(value)));
                    // The loop stops exactly at last, because last is always first plus a whole
                    // number of steps.
                    if (i == last) break;
                    i += step;
                }
            }
            results.add(Unit.INSTANCE);
        }
        // Only in the min list, and only when the first value is exactly 0.0f, that entry becomes
        // the placeholder with a null value, so choosing it clears the lower bound.
        if (minPlaceholder != null && !options.isEmpty() && Intrinsics.areEqual(options.get(0).getValue(), 0.0f)) {
            options.set(0, new SmgDropdown.NumericEntry(minPlaceholder, null));
        }
        if (maxPlaceholder != null) {
            // In the max list a leading zero is removed, and the placeholder with a null value is
            // appended, so "no maximum" is always the last entry.
            if (!options.isEmpty() && Intrinsics.areEqual(options.get(0).getValue(), 0.0f)) {
                if (options.isEmpty()) throw new NoSuchElementException("List is empty.");
                options.remove(0);
            }
            options.add(new SmgDropdown.NumericEntry(maxPlaceholder, null));
        }
        return options;
    }
}
