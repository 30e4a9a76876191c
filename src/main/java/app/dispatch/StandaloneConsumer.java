/*
 * Consumer that routes each value to one of five calls by kind code. Kind 0 delivers a FeedAdError
 * to a StandaloneAdRequestListener's onError. Kinds 1 to 3 call methods on the target with a
 * String, a Boolean and a String respectively, and the default passes a w1_2 target and a Float
 * value to a static method.
 */
package app.dispatch;

import com.zalnenor.android.FeedAdError;
import com.zalnenor.android.StandaloneAdRequestListener;
import com.zalnenor.android.min.c7_2;
import com.zalnenor.android.min.i3_2;
import com.zalnenor.android.min.t9_2;
import com.zalnenor.android.min.w1_2;
import com.zalnenor.proto.Sessions$CreateNativeSessionRequest;

public final class StandaloneConsumer implements c7_2 {

  public final Object target;
  public final int kind;

  public StandaloneConsumer(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void accept(Object value) {
    int kind = this.kind;
    Object target = this.target;
    switch(kind) {
      case 0:
        ((StandaloneAdRequestListener) target).onError((FeedAdError) value);
        return;
      case 1:
        ((t9_2) target).a((String) value);
        return;
      case 2:
        ((i3_2) target).a((Boolean) value);
        return;
      case 3:
        ((Sessions$CreateNativeSessionRequest.b_2) target).l((String) value);
        return;
      default:
        // Same static call as the default branch of EventConsumer, reached here by kind 4 or any
        // unlisted kind.
        w1_2.a((w1_2) target, (Float) value);
    }
  }
}
