/*
 * Holds the calendar filter's current selection, which may be null, and hands it out through
 * getSelection as a FilterSelection for formatting.
 */
package app.filter.selection;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarState implements FilterState {
    public final CalendarSelection selection;

    /**
     * The default state has no selection.
     */
    public CalendarState() {
        this(null);
    }

    public CalendarState(CalendarSelection calendarSelection) {
        this.selection = calendarSelection;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalendarState)) {
            return false;
        }
        return Intrinsics.areEqual(this.selection, ((CalendarState) obj).selection);
    }

    /**
     * A null selection hashes to 0, consistent with equals treating two null selections as equal.
     */
    public int hashCode() {
        CalendarSelection calendarSelection = this.selection;
        return calendarSelection == null ? 0 : calendarSelection.hashCode();
    }

    @Override
    public FilterSelection getSelection() {
        return this.selection;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("CalendarState(selection=");
        builder.append(this.selection);
        builder.append(')');
        return builder.toString();
    }
}
