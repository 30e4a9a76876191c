/*
 * Hands the accepted value to one call on the stored target, with the branch fixed by kind at
 * construction. Kinds 3 and 5 go through static methods that take target and value. The default
 * treats both target and value as Maps and copies the value's entries into the target.
 */
package app.dispatch;

import com.zalnenor.android.core.FeedAdService;
import com.zalnenor.android.min.a4_2;
import com.zalnenor.android.min.b9_2;
import com.zalnenor.android.min.c7_2;
import com.zalnenor.android.min.g2_2;
import com.zalnenor.android.min.k1_2;
import com.zalnenor.android.min.l1_2;
import com.zalnenor.android.min.l9_2;
import com.zalnenor.android.min.na_2;
import com.zalnenor.android.min.r8_2;
import com.zalnenor.android.min.ya_2;
import com.zalnenor.proto.Sessions$CreateNativeSessionRequest;

import java.util.Map;

public final class MultiDispatchConsumer implements c7_2 {
  public final int kind;
  public final Object target;

  public MultiDispatchConsumer(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void accept(Object value) {
    switch (kind) {
      case 0: ((FeedAdService) target).a((k1_2) value); break;
      case 1: ((na_2) target).a((r8_2) value); break;
      case 2: ((com.zalnenor.android.core.c_2) target).c((b9_2) value); break;
      case 3: g2_2.h((g2_2) target, (l9_2) value); break;
      case 4: ((com.zalnenor.android.min.k0_2) target).a((ya_2.a_2) value); break;
      case 5: l1_2.a((com.zalnenor.android.min.z_2) target, (a4_2) value); break;
      case 6: ((Sessions$CreateNativeSessionRequest.b_2) target).i((String) value); break;
      // Any kind outside 0 to 6 lands here. putAll overwrites existing keys, and a null value map
      // throws NullPointerException.
      default: ((Map) target).putAll((Map) value); break;
    }
  }
}
