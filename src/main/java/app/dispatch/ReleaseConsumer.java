/*
 * Calls e() on each accepted value, which must be a w6_2.
 */
package app.dispatch;

import com.zalnenor.android.min.c7_2;
import com.zalnenor.android.min.w6_2;

public final class ReleaseConsumer implements c7_2 {
  @Override
  public void accept(Object value) {
    ((w6_2) value).e();
  }
}
