/*
 * Callback that forwards each accepted value to a static routine, together with a target and an
 * extra object fixed at construction. The kind also fixed at construction picks the routine, so it
 * decides which types the target, extra and value must have.
 */
package adapters;

import android.graphics.Bitmap;

import com.zalnenor.android.min.c7_2;
import com.zalnenor.android.min.q3_2;
import com.zalnenor.android.min.u2_2;
import com.zalnenor.android.min.w7_2;
import com.zalnenor.android.min.z_2;

// Kind 0 hands a Bitmap to u2_2.g, otherwise a q3_2.a_2 to w7_2.c
public final class BitmapOrStringConsumer implements c7_2 {
    public final int kind;
    public final Object extra;
    public final Object target;

    /**
     * The argument order differs from the field order: kind first, then target, then extra.
     */
    public BitmapOrStringConsumer(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void accept(Object value) {
        // Any kind other than 0 takes the second branch, so there the extra must be a String and
        // the value a q3_2.a_2.
        switch (this.kind) {
            case 0:
                u2_2.g((u2_2)this.target, (z_2)this.extra, (Bitmap)value);
                break;
            default:
                w7_2.c((w7_2)this.target, (String)this.extra, (q3_2.a_2)value);
                break;
        }
    }
}
