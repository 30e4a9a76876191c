/*
 * Reads a value from the stored target by kind: a() on a k_2 for 0, v() on a j5_2 for 1, and a()
 * on a w6_2 for any other kind.
 */
package app.dispatch;

import com.zalnenor.android.min.f7_2;
import com.zalnenor.android.min.j5_2;
import com.zalnenor.android.min.w6_2;

public final class ProviderSupplier implements f7_2 {
  public final int kind;
  public final Object target;

  public ProviderSupplier(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public Object get() {
    switch (kind) {
      case 0: return ((com.zalnenor.android.min.k_2) target).a();
      case 1: return ((j5_2) target).v();
      default: return ((w6_2) target).a();
    }
  }
}
