/*
 * Passes the accepted value into one call on target, chosen by the kind set at construction. Kinds
 * 2 and 5 go through static methods that take target and value. The others call the target
 * directly: kind 0 with a Boolean, kind 4 and the default with a String.
 */
package app.dispatch;

import com.zalnenor.android.min.a4_2;
import com.zalnenor.android.min.ab_2;
import com.zalnenor.android.min.c7_2;
import com.zalnenor.android.min.d9_2;
import com.zalnenor.android.min.f9_2;
import com.zalnenor.android.min.g9_2;
import com.zalnenor.android.min.k1_2;
import com.zalnenor.android.min.l1_2;
import com.zalnenor.android.min.t9_2;
import com.zalnenor.android.min.v1_2;
import com.zalnenor.proto.Sessions$CreateNativeSessionRequest;

public final class ResultDispatchConsumer implements c7_2 {
  public final int kind;
  public final Object target;

  public ResultDispatchConsumer(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void accept(Object value) {
    // A null target on an instance-call branch throws NullPointerException before the value is
    // used.
    switch (kind) {
      case 0: ((v1_2) target).b((Boolean) value); break;
      case 1: ((com.zalnenor.android.core.c_2) target).b((k1_2) value); break;
      case 2: ab_2.b((t9_2) target, (String) value); break;
      case 3: ((f9_2) target).a((d9_2) value); break;
      case 4: ((g9_2) target).b((String) value); break;
      case 5: l1_2.a((l1_2) target, (a4_2) value); break;
      default: ((Sessions$CreateNativeSessionRequest.b_2) target).f((String) value); break;
    }
  }
}
