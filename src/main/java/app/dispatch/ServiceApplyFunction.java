/*
 * Maps a w1_2 input through the static FeedAdService.a and returns its result.
 */
package app.dispatch;

import com.zalnenor.android.core.FeedAdService;
import com.zalnenor.android.min.d7_2;
import com.zalnenor.android.min.w1_2;

public final class ServiceApplyFunction implements d7_2 {
  @Override
  public Object apply(Object in) {
    return FeedAdService.a((w1_2) in);
  }
}
