/*
 * Returns f() of a core a_2 target for kind 0, or w() of an x0_2 target for any other kind.
 */
package app.dispatch;

import com.zalnenor.android.min.f7_2;

public final class ServiceValueSupplier implements f7_2 {
  public final int kind;
  public final Object target;

  public ServiceValueSupplier(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public Object get() {
    switch (kind) {
      case 0: return ((com.zalnenor.android.core.a_2) target).f();
      default: return ((com.zalnenor.android.min.x0_2) target).w();
    }
  }
}
