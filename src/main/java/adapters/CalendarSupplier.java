package adapters;

import com.zalnenor.android.min.f7_2;

import java.util.Calendar;

// Supplies a Calendar for the current time
public final class CalendarSupplier implements f7_2 {
    @Override
    public final Object get() {
        // Each call returns a new Calendar in the default time zone and locale.
        return Calendar.getInstance();
    }
}
