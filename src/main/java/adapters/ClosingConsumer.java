package adapters;

import com.zalnenor.android.min.c7_2;
import com.zalnenor.android.min.ua_2;

// Calls b() on the given ua_2
public final class ClosingConsumer implements c7_2 {
    /**
     * A value that is not a ua_2 throws ClassCastException before b runs.
     */
    @Override
    public final void accept(Object value) {
        ((ua_2)value).b();
    }
}
