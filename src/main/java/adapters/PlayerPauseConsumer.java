package adapters;

import com.zalnenor.android.min.c7_2;
import com.zalnenor.android.min.f2_2;

// Calls c() on the given f2_2
public final class PlayerPauseConsumer implements c7_2 {
    /**
     * Values that are not f2_2 throw ClassCastException. A null value throws NullPointerException
     * before c runs.
     */
    @Override
    public final void accept(Object value) {
        ((f2_2)value).c();
    }
}
