/*
 * Returns a value from the stored target by kind: a() on a k_2 for 0, v() on a q_2 for 1, and f()
 * on a core a_2 for any other kind.
 */
package app.dispatch;

import com.zalnenor.android.min.f7_2;
import com.zalnenor.android.min.q_2;

public final class ValueProviderSupplier implements f7_2 {
  public final int kind;
  public final Object target;

  public ValueProviderSupplier(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public Object get() {
    switch (kind) {
      case 0: return ((com.zalnenor.android.min.k_2) target).a();
      case 1: return ((q_2) target).v();
      default: return ((com.zalnenor.android.core.a_2) target).f();
    }
  }
}
