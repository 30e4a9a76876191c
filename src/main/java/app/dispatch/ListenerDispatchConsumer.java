/*
 * Passes the accepted value to a single call on target, chosen once by kind. Kinds 1, 3 and 4 use
 * static methods that take target and value together; the rest call a method on the target. Kind 4
 * is the only branch whose target is a String.
 */
package app.dispatch;

import com.zalnenor.android.FeedAdListener;
import com.zalnenor.android.core.FeedAdService;
import com.zalnenor.android.min.ab_2;
import com.zalnenor.android.min.c7_2;
import com.zalnenor.android.min.c9_2;
import com.zalnenor.android.min.f9_2;
import com.zalnenor.android.min.g9_2;
import com.zalnenor.android.min.j1_2;
import com.zalnenor.android.min.k1_2;
import com.zalnenor.android.min.l1_2;
import com.zalnenor.android.min.t9_2;
import com.zalnenor.android.min.w6_2;
import com.zalnenor.proto.Sessions$CreateNativeSessionRequest;

public final class ListenerDispatchConsumer implements c7_2 {
  public final int kind;
  public final Object target;

  public ListenerDispatchConsumer(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void accept(Object value) {
    // Kinds 1, 3 and 5 expect a String value. Any kind not listed, such as 7 or -1, reaches the
    // default, which needs an l1_2.b_2 value.
    switch (kind) {
      case 0: ((FeedAdService) target).b((k1_2) value); break;
      case 1: ab_2.d((t9_2) target, (String) value); break;
      case 2: ((f9_2) target).a((c9_2) value); break;
      case 3: g9_2.d((g9_2) target, (String) value); break;
      case 4: j1_2.c((String) target, (FeedAdListener) value); break;
      case 5: ((Sessions$CreateNativeSessionRequest.b_2) target).d((String) value); break;
      default: ((w6_2) target).b((l1_2.b_2) value); break;
    }
  }
}
