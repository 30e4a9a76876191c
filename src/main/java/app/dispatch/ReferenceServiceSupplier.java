/*
 * Returns a value from the stored target by kind: b() on a FeedAdService for 0, the current
 * content of an AtomicReference for 1, and the static o9_2.a with the target otherwise.
 */
package app.dispatch;

import com.zalnenor.android.core.FeedAdService;
import com.zalnenor.android.min.f7_2;
import com.zalnenor.android.min.o9_2;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceServiceSupplier implements f7_2 {
  public final int kind;
  public final Object target;

  public ReferenceServiceSupplier(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public Object get() {
    switch (kind) {
      case 0: return ((FeedAdService) target).b();
      // This can return null when the reference holds nothing.
      case 1: return ((AtomicReference) target).get();
      default: return o9_2.a((o9_2) target);
    }
  }
}
