/*
 * Consumer that dispatches each accepted value to one of seven calls, selected by the kind code
 * fixed at construction. Kinds 2 and 4 pass the target and the value to static methods, and the
 * others call a method on the target. Values arrive as Object, so kinds 1 and 3 need a Boolean,
 * kind 5 a String, and kind 0 and the default an m6_2.a_2; a mismatch throws ClassCastException
 * inside accept.
 */
package app.dispatch;

import com.zalnenor.android.min.a4_2;
import com.zalnenor.android.min.c7_2;
import com.zalnenor.android.min.g2_2;
import com.zalnenor.android.min.l1_2;
import com.zalnenor.android.min.m6_2;
import com.zalnenor.android.min.ua_2;
import com.zalnenor.android.min.ya_2;
import com.zalnenor.proto.Sessions$CreateNativeSessionRequest;

public final class RequestConsumer implements c7_2 {

  public final Object target;
  public final int kind;

  public RequestConsumer(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void accept(Object value) {
    int kind = this.kind;
    Object target = this.target;
    switch (kind) {
      case 0:
        ((com.zalnenor.android.core.c_2) target).a((m6_2.a_2) value);
        return;
      case 1:
        ((com.zalnenor.android.min.a_2) target).a((Boolean) value);
        return;
      case 2:
        g2_2.k((g2_2) target, (com.zalnenor.android.min.a0_2) value);
        return;
      case 3:
        ((com.zalnenor.android.min.k0_2) target).b((Boolean) value);
        return;
      case 4:
        l1_2.a((ya_2.a_2) target, (a4_2) value);
        return;
      case 5:
        ((Sessions$CreateNativeSessionRequest.b_2) target).b((String) value);
        return;
      // Covers kind 6 and every unlisted kind.
      default:
        ((ua_2) target).a((m6_2.a_2) value);
    }

  }
}
