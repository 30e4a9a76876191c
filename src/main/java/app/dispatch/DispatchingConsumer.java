/*
 * Forwards each accepted value to one operation on a fixed target, chosen by kind. Kinds 0 to 4
 * hand target and value together to a method of another type. Kinds 5, 6 and the default call a
 * method on the target itself with the value. Both fields are final, so an instance dispatches to
 * the same branch for its whole life.
 */
package app.dispatch;

import com.zalnenor.android.FeedAdListener;
import com.zalnenor.android.core.FeedAdService;
import com.zalnenor.android.min.ab_2;
import com.zalnenor.android.min.b9_2;
import com.zalnenor.android.min.c7_2;
import com.zalnenor.android.min.c9_2;
import com.zalnenor.android.min.g9_2;
import com.zalnenor.android.min.j1_2;
import com.zalnenor.android.min.t7_2;
import com.zalnenor.android.min.t9_2;
import com.zalnenor.android.min.u5_2;
import com.zalnenor.android.min.w1_2;
import com.zalnenor.android.min.w6_2;
import com.zalnenor.proto.Sessions$CreateNativeSessionRequest;

public final class DispatchingConsumer implements c7_2 {
  public final int kind;
  public final Object target;

  public DispatchingConsumer(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void accept(Object value) {
    // Kind 4 is the only branch with a String target and a FeedAdListener value. Any kind above 6
    // or below 0 reaches the default and needs a w6_2 target.
    switch (kind) {
      case 0: com.zalnenor.android.core.a_2.e_2.a((FeedAdService) target, (w1_2) value); break;
      case 1: com.zalnenor.android.core.c_2.a((com.zalnenor.android.min.s_2) target, (t7_2) value); break;
      case 2: ab_2.c((t9_2) target, (String) value); break;
      case 3: g9_2.e((g9_2) target, (c9_2) value); break;
      case 4: j1_2.b((String) target, (FeedAdListener) value); break;
      case 5: ((Sessions$CreateNativeSessionRequest.b_2) target).q((String) value); break;
      case 6: ((u5_2) target).a((com.zalnenor.android.min.v_2) value); break;
      default: ((w6_2) target).b((b9_2) value); break;
    }
  }
}
