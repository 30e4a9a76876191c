/*
 * Consumer that calls the no-argument a() on each value. Kind 0 expects a ua_2 and any other kind
 * expects an r7_2, so a value of the wrong type fails the cast.
 */
package adapters;

import com.zalnenor.android.min.c7_2;
import com.zalnenor.android.min.r7_2;
import com.zalnenor.android.min.ua_2;

// Calls a() on a ua_2 (kind 0) or on an r7_2
public final class ShutdownConsumer implements c7_2 {
    public final int kind;

    public ShutdownConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                ((ua_2)value).a();
                break;
            default:
                ((r7_2)value).a();
                break;
        }
    }
}
