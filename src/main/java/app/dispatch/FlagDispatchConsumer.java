/*
 * Delivers the accepted value to the fixed target by kind: a Boolean to w5_2.b for 0, a Boolean
 * with the target to the static f9_2.c for 1, and a String to g of the session request's nested
 * b_2 otherwise.
 */
package app.dispatch;

import com.zalnenor.android.min.c7_2;
import com.zalnenor.android.min.f9_2;
import com.zalnenor.android.min.w5_2;
import com.zalnenor.proto.Sessions$CreateNativeSessionRequest;

public final class FlagDispatchConsumer implements c7_2 {
  public final int kind;
  public final Object target;

  public FlagDispatchConsumer(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void accept(Object value) {
    switch (kind) {
      case 0: ((w5_2) target).b((Boolean) value); break;
      case 1: f9_2.c((f9_2) target, (Boolean) value); break;
      default: ((Sessions$CreateNativeSessionRequest.b_2) target).g((String) value); break;
    }
  }
}
