/*
 * Supplier that picks one of two calls by the kind code fixed at construction: kind 0 passes the
 * target to a static method and returns its result, and any other kind returns the target's own x
 * result.
 */
package app.dispatch;

import com.zalnenor.android.min.f7_2;

public final class ConfigSupplier2 implements f7_2 {

  public final Object target;
  public final int kind;

  public ConfigSupplier2(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object get() {
    int kind = this.kind;
    Object target = this.target;
    switch(kind) {
      case 0:
        return com.zalnenor.android.core.c_2.m((com.zalnenor.android.core.c_2) target);
      default:
        return ((com.zalnenor.android.min.x0_2) target).x();
    }
  }
}
