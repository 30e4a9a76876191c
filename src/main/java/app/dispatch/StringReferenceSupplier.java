/*
 * Returns t() of a d4_2 target for kind 0, or the current content of an AtomicReference target for
 * any other kind, which may be null.
 */
package app.dispatch;

import com.zalnenor.android.min.d4_2;
import com.zalnenor.android.min.f7_2;

import java.util.concurrent.atomic.AtomicReference;

public final class StringReferenceSupplier implements f7_2 {
  public final int kind;
  public final Object target;

  public StringReferenceSupplier(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public Object get() {
    switch (kind) {
      case 0: return ((d4_2) target).t();
      default: return ((AtomicReference) target).get();
    }
  }
}
