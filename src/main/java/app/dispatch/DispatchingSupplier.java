package app.dispatch;

import com.zalnenor.android.min.d4_2;
import com.zalnenor.android.min.f7_2;

/**
 * Kind picks the branch; any value besides 0 and 1 takes default, where target must be an f7_2.
 */
public final class DispatchingSupplier implements f7_2 {
  public final int kind;
  public final Object target;

  public DispatchingSupplier(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public Object get() {
    // A target that does not match the chosen branch's cast throws ClassCastException.
    switch (kind) {
      case 0: return ((d4_2) target).t();
      case 1: return com.zalnenor.android.core.c_2.l((com.zalnenor.android.core.c_2) target);
      default: return com.zalnenor.android.min.a_2.a((f7_2) target);
    }
  }
}
