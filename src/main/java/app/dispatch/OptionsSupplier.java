/*
 * Supplier choosing between two calls by kind code. Kind 0 passes a FeedAdSdkOptions target to a
 * static method and returns its result; any other kind returns the target's z result.
 */
package app.dispatch;

import com.zalnenor.android.FeedAdSdkOptions;
import com.zalnenor.android.min.f7_2;

public final class OptionsSupplier implements f7_2 {

  public final Object target;
  public final int kind;

  public OptionsSupplier(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object get() {
    int kind = this.kind;
    Object target = this.target;
    switch(kind) {
      case 0:
        return com.zalnenor.android.core.c_2.a((FeedAdSdkOptions) target);
      default:
        return ((com.zalnenor.android.min.x0_2) target).z();
    }
  }
}
