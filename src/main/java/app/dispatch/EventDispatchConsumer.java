/*
 * Routes the accepted value into one fixed call on target, chosen by kind. Kinds 1 to 3 pass
 * target and value to a static method of another type. Kinds 0, 4, 5 and the default call a method
 * on the target itself.
 */
package app.dispatch;

import com.zalnenor.android.CustomEvent;
import com.zalnenor.android.FeedAdListener;
import com.zalnenor.android.core.FeedAdService;
import com.zalnenor.android.min.ab_2;
import com.zalnenor.android.min.c7_2;
import com.zalnenor.android.min.j1_2;
import com.zalnenor.android.min.k1_2;
import com.zalnenor.android.min.k8_2;
import com.zalnenor.android.min.l1_2;
import com.zalnenor.android.min.p6_2;
import com.zalnenor.android.min.t9_2;
import com.zalnenor.android.min.w6_2;
import com.zalnenor.proto.Sessions$CreateNativeSessionRequest;

public final class EventDispatchConsumer implements c7_2 {
  public final int kind;
  public final Object target;

  public EventDispatchConsumer(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void accept(Object value) {
    // Kind 3 hands the value on uncast, together with target as a c7_2. A null target on kinds 0,
    // 4, 5 or the default throws NullPointerException.
    switch (kind) {
      case 0: ((FeedAdService) target).a((CustomEvent) value); break;
      case 1: ab_2.a((t9_2) target, (String) value); break;
      case 2: j1_2.a((String) target, (FeedAdListener) value); break;
      case 3: k8_2.b((c7_2) target, value); break;
      case 4: ((l1_2) target).a((p6_2.a_2) value); break;
      case 5: ((Sessions$CreateNativeSessionRequest.b_2) target).c((String) value); break;
      default: ((w6_2) target).a((k1_2) value); break;
    }
  }
}
