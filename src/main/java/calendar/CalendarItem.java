/*
 * Holds a display name paired with an optional date, with equality and hashing based on both
 * fields. k_2 is called on the name with the label "displayName" before it is stored.
 */
package calendar;

import dx.k_2;

import java.time.LocalDate;

public final class CalendarItem {

    public final String displayName;
    public final LocalDate value;

    public CalendarItem(String displayName, LocalDate value) {
        k_2.h(displayName, "displayName");
        this.displayName = displayName;
        this.value = value;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalendarItem)) {
            return false;
        }
        CalendarItem calendarItem = (CalendarItem) obj;
        return k_2.c(this.displayName, calendarItem.displayName) && k_2.c(this.value, calendarItem.value);
    }

    public String toString() {
        String str = this.displayName;
        return "CalendarItem(displayName=" + str + ", value=" + this.value + ")";
    }

    public int hashCode() {
        // The name hash is scaled by 31 and a null date adds 0. For example, a name hashing to 5
        // with no date gives 155, and the same name with a date adds that date's hash to 155.
        int hash = this.displayName.hashCode() * 31;
        LocalDate localDate = this.value;
        return hash + (localDate == null ? 0 : localDate.hashCode());
    }
}
