package adapters;

import com.zalnenor.android.min.a4_2;
import com.zalnenor.android.min.c7_2;
import com.zalnenor.android.min.ua_2;

// Calls b() on a ua_2 (kind 0) or d() on an a4_2
public final class DisposingConsumer implements c7_2 {
    public final int kind;

    public DisposingConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        // The kind must match the value. A mismatched value throws ClassCastException, and null
        // throws NullPointerException.
        switch (this.kind) {
            case 0:
                ((ua_2)value).b();
                break;
            default:
                ((a4_2)value).d();
                break;
        }
    }
}
