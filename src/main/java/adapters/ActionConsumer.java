package adapters;

import com.zalnenor.android.min.c7_2;
import com.zalnenor.android.min.k1_2;
import com.zalnenor.android.min.l1_2;
import com.zalnenor.android.min.w1_2;
import com.zalnenor.proto.Sessions$CreateNativeSessionRequest;

// Kind 0 passes a k1_2 to l1_2.b, kind 1 a String to the request builder's m, otherwise a Float to w1_2.a
public final class ActionConsumer implements c7_2 {
    /**
     * Fixed at construction. Any value other than 0 or 1 takes the Float branch.
     */
    public final int kind;

    /**
     * Must match the type cast for the kind, or accept throws ClassCastException.
     */
    public final Object target;

    public ActionConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                ((l1_2)this.target).b((k1_2)value);
                break;
            case 1:
                ((Sessions$CreateNativeSessionRequest.b_2)this.target).m((String)value);
                break;
            default:
                w1_2.a((w1_2)this.target, (Float)value);
                break;
        }
    }
}
