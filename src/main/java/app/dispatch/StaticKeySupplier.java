/*
 * Supplies the result of the static core a_2.k() on each get().
 */
package app.dispatch;

import com.zalnenor.android.min.f7_2;

public final class StaticKeySupplier implements f7_2 {
  @Override
  public Object get() {
    return com.zalnenor.android.core.a_2.k();
  }
}
