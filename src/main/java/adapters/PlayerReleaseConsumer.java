package adapters;

import com.zalnenor.android.min.c7_2;
import com.zalnenor.android.min.f2_2;

// Calls b() on the given f2_2
public final class PlayerReleaseConsumer implements c7_2 {
    /**
     * Values that are not f2_2 throw ClassCastException, and null throws NullPointerException.
     */
    @Override
    public final void accept(Object value) {
        ((f2_2)value).b();
    }
}
