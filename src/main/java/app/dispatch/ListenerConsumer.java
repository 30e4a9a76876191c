/*
 * Consumer that routes an accepted value to one of four targets by kind code. Kind 0 delivers a
 * FeedAdError to an InterstitialAdRequestListener's onError, so this object can serve as the error
 * callback for an interstitial request. Kinds 1 and 2 call a method named a on their targets with
 * differently typed values, and any other kind calls a on an na_2 target with an r8_2 value.
 */
package app.dispatch;

import com.zalnenor.android.FeedAdError;
import com.zalnenor.android.InterstitialAdRequestListener;
import com.zalnenor.android.min.c7_2;
import com.zalnenor.android.min.l1_2;
import com.zalnenor.android.min.na_2;
import com.zalnenor.android.min.r8_2;

public final class ListenerConsumer implements c7_2 {

  public final Object target;
  public final int kind;

  public ListenerConsumer(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void accept(Object value) {
    int kind = this.kind;
    Object target = this.target;
    switch(kind) {
      case 0:
        ((InterstitialAdRequestListener) target).onError((FeedAdError) value);
        return;
      case 1:
        ((com.zalnenor.android.core.c_2) target).a((l1_2.b_2) value);
        return;
      case 2:
        ((com.zalnenor.android.min.k0_2) target).a((com.zalnenor.android.min.h_2) value);
        return;
      default:
        ((na_2) target).a((r8_2) value);
    }
  }
}
