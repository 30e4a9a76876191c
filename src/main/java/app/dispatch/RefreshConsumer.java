/*
 * Calls o() on each accepted value, which must be an l1_2.
 */
package app.dispatch;

import com.zalnenor.android.min.c7_2;
import com.zalnenor.android.min.l1_2;

public final class RefreshConsumer implements c7_2 {
  @Override
  public void accept(Object value) {
    ((l1_2) value).o();
  }
}
