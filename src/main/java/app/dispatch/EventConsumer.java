/*
 * Consumer that forwards each accepted value to one of four calls by kind code. Kind 1 and the
 * default pass both the target and the value to static methods; kinds 0 and 2 call a method on the
 * target itself. Casts happen only at accept time.
 */
package app.dispatch;

import com.zalnenor.android.min.c7_2;
import com.zalnenor.android.min.g8_2;
import com.zalnenor.android.min.k1_2;
import com.zalnenor.android.min.l1_2;
import com.zalnenor.android.min.s1_2;
import com.zalnenor.android.min.w1_2;
import com.zalnenor.proto.Sessions$CreateNativeSessionRequest;

public final class EventConsumer implements c7_2 {

  public final Object target;
  public final int kind;

  public EventConsumer(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void accept(Object value) {
    int kind = this.kind;
    Object target = this.target;
    switch(kind) {
      case 0:
        ((s1_2) target).b((g8_2) value);
        return;
      case 1:
        l1_2.f((l1_2) target, (k1_2) value);
        return;
      // Kind 2 expects a String value, which goes to the n method of a
      // Sessions$CreateNativeSessionRequest.b_2 target.
      case 2:
        ((Sessions$CreateNativeSessionRequest.b_2) target).n((String) value);
        return;
      default:
        w1_2.a((w1_2) target, (Float) value);
    }
  }
}
