/*
 * Supplies the result of the static FeedAdService.c() on every get().
 */
package app.dispatch;

import com.zalnenor.android.core.FeedAdService;
import com.zalnenor.android.min.f7_2;

public final class ServiceSupplier implements f7_2 {
  @Override
  public Object get() {
    return FeedAdService.c();
  }
}
