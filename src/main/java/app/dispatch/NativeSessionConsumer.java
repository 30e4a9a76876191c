/*
 * Forwards the accepted value to one call on target by kind. Kind 0 sends an s_2 to
 * FeedAdService.a. Kind 1 sends a String with the target to the static f9_2.b. Kind 2 sends a
 * ya_2.a_2 to l1_2.a. Any other kind sends an r4_2 to the session request's b_2.
 */
package app.dispatch;

import com.zalnenor.android.core.FeedAdService;
import com.zalnenor.android.min.c7_2;
import com.zalnenor.android.min.f9_2;
import com.zalnenor.android.min.l1_2;
import com.zalnenor.android.min.r4_2;
import com.zalnenor.android.min.ya_2;
import com.zalnenor.proto.Sessions$CreateNativeSessionRequest;

public final class NativeSessionConsumer implements c7_2 {
  public final int kind;
  public final Object target;

  public NativeSessionConsumer(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void accept(Object value) {
    switch (kind) {
      case 0: ((FeedAdService) target).a((com.zalnenor.android.min.s_2) value); break;
      case 1: f9_2.b((f9_2) target, (String) value); break;
      case 2: ((l1_2) target).a((ya_2.a_2) value); break;
      default: ((Sessions$CreateNativeSessionRequest.b_2) target).a((r4_2) value); break;
    }
  }
}
