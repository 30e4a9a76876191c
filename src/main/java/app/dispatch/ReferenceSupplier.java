/*
 * Returns the static core c_2.b applied to the target for kind 0, or the static w6_2.a applied to
 * it for any other kind.
 */
package app.dispatch;

import com.zalnenor.android.min.f7_2;
import com.zalnenor.android.min.w6_2;

public final class ReferenceSupplier implements f7_2 {
  public final int kind;
  public final Object target;

  public ReferenceSupplier(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public Object get() {
    switch (kind) {
      case 0: return com.zalnenor.android.core.c_2.b((com.zalnenor.android.core.c_2) target);
      default: return w6_2.a((w6_2) target);
    }
  }
}
