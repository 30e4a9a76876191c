/*
 * Consumer that calls the no-argument a() on each value it receives. The kind fixed at
 * construction decides whether the value is cast to f2_2 (kind 0) or to j3_2 (any other kind).
 */
package adapters;

import com.zalnenor.android.min.c7_2;
import com.zalnenor.android.min.f2_2;
import com.zalnenor.android.min.j3_2;

// Calls a() on an f2_2 (kind 0) or on a j3_2
public final class PlayerControlConsumer implements c7_2 {
    public final int kind;

    public PlayerControlConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                ((f2_2)value).a();
                break;
            default:
                ((j3_2)value).a();
                break;
        }
    }
}
