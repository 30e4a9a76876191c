/*
 * Stateless supplier whose get returns the result of one static call.
 */
package app.dispatch;

import com.zalnenor.android.min.f7_2;

public final class DefaultSupplier implements f7_2 {

  @Override
  public final Object get() {
    return com.zalnenor.android.core.a_2.i();
  }
}
