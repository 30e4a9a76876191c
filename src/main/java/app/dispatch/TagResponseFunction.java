/*
 * Maps the input through the stored target by kind: a k_2 takes a Tags$GetNativeTagResponse for 0,
 * and a u0_2 takes a String for any other kind.
 */
package app.dispatch;

import com.zalnenor.android.min.d7_2;
import com.zalnenor.proto.Tags$GetNativeTagResponse;

public final class TagResponseFunction implements d7_2 {
  public final int kind;
  public final Object target;

  public TagResponseFunction(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public Object apply(Object in) {
    switch (kind) {
      case 0: return ((com.zalnenor.android.min.k_2) target).a((Tags$GetNativeTagResponse) in);
      default: return ((com.zalnenor.android.min.u0_2) target).a((String) in);
    }
  }
}
