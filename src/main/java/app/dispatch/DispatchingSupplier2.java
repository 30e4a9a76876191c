/*
 * Supplier that returns the result of one of five calls, chosen by the kind code given at
 * construction. Kinds 0 to 3 each have their own case, and any other value uses the default.
 */
package app.dispatch;

import android.content.Context;

import com.zalnenor.android.min.d4_2;
import com.zalnenor.android.min.f7_2;
import com.zalnenor.android.min.za_2;

public final class DispatchingSupplier2 implements f7_2 {

  public final Object target;
  public final int kind;

  public DispatchingSupplier2(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object get() {
    int kind = this.kind;
    Object target = this.target;
    switch (kind) {
      case 0:
        return ((com.zalnenor.android.core.a_2) target).f();
      case 1:
        return (com.zalnenor.android.min.z_2) ((za_2) target).a();
      case 2:
        return ((d4_2) target).t();
      // Kind 3 expects an Android Context as its target and hands it to a static method rather
      // than calling the target.
      case 3:
        return com.zalnenor.android.min.p0_2.a((Context) target);
      // Covers kind 4 and any out-of-range kind.
      default:
        return ((com.zalnenor.android.min.x0_2) target).v();
    }

  }
}
