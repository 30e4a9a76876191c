/*
 * Returns a value from the stored target on each get(): a() on a k_2 when kind is 0, y() on an
 * x0_2 otherwise.
 */
package app.dispatch;

import com.zalnenor.android.min.f7_2;

public final class ConfigSupplier implements f7_2 {
  public final int kind;
  public final Object target;

  public ConfigSupplier(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public Object get() {
    switch (kind) {
      case 0: return ((com.zalnenor.android.min.k_2) target).a();
      default: return ((com.zalnenor.android.min.x0_2) target).y();
    }
  }
}
