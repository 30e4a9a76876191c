/*
 * Applies the accepted value to the fixed target by kind. Kind 2 copies every entry of the value
 * map into the target map.
 */
package app.dispatch;

import com.zalnenor.android.core.FeedAdService;
import com.zalnenor.android.min.c7_2;
import com.zalnenor.android.min.w1_2;
import com.zalnenor.android.min.w6_2;
import com.zalnenor.proto.Sessions$CreateNativeSessionRequest;

import java.util.Map;

public final class MapMergeConsumer implements c7_2 {
  public final int kind;
  public final Object target;

  public MapMergeConsumer(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void accept(Object value) {
    switch (kind) {
      case 0: FeedAdService.a((com.zalnenor.android.min.s_2) target, (w1_2) value); break;
      case 1: ((Sessions$CreateNativeSessionRequest.b_2) target).a((String) value); break;
      // putAll overwrites keys already in the target, and a null value map throws
      // NullPointerException.
      case 2: ((Map) target).putAll((Map) value); break;
      // Any kind other than 0, 1 or 2 reaches here and needs a w6_2 target and a min c_2 value.
      default: w6_2.d((w6_2) target, (com.zalnenor.android.min.c_2) value); break;
    }
  }
}
