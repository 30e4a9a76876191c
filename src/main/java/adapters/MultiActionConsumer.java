/*
 * One callback type that can stand in for six different value sinks. The constructor fixes a
 * target and a kind, and each accept call casts the target and value to the types that kind
 * expects before delegating.
 */
package adapters;

import com.zalnenor.android.min.c7_2;
import com.zalnenor.android.min.l1_2;
import com.zalnenor.android.min.r5_2;
import com.zalnenor.android.min.u2_2;
import com.zalnenor.android.min.v_2;
import com.zalnenor.android.min.w1_2;
import com.zalnenor.android.min.x5_2;
import com.zalnenor.android.min.z_2;
import com.zalnenor.proto.Sessions$CreateNativeSessionRequest;

// Hands the value to the target; the kind selects the target type and the call
public final class MultiActionConsumer implements c7_2 {
    public final Object target;
    public final int kind;

    public MultiActionConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                ((l1_2)this.target).c(((Boolean)value).booleanValue());
                break;
            case 1:
                ((Sessions$CreateNativeSessionRequest.b_2)this.target).o((String)value);
                break;
            case 2:
                ((r5_2)this.target).a((v_2)value);
                break;
            case 3:
                ((u2_2)this.target).c((z_2)value);
                break;
            case 4:
                // This passes the boxed Float to the static w1_2.a with the target as first
                // argument, the same call as ActionConsumer's default branch.
                w1_2.a((w1_2)this.target, (Float)value);
                break;
            default:
                // The default branch does not cast the value, so any object, including null,
                // reaches x5_2.c; only the target is cast.
                x5_2.c((x5_2)this.target, value);
                break;
        }
    }
}
