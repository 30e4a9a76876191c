/*
 * Consumer that routes each accepted value to one of six calls, chosen by the kind code fixed at
 * construction. Both the target and the value are held as Object and cast only when accept runs,
 * so a target or value of the wrong type for its kind fails with ClassCastException at that point
 * rather than at construction.
 */
package app.dispatch;

import com.zalnenor.android.min.a4_2;
import com.zalnenor.android.min.c7_2;
import com.zalnenor.android.min.g8_2;
import com.zalnenor.android.min.l1_2;
import com.zalnenor.android.min.oa_2;
import com.zalnenor.android.min.t7_2;
import com.zalnenor.android.min.w5_2;
import com.zalnenor.android.min.w6_2;

public final class DispatchingConsumer2 implements c7_2 {

  public final Object target;
  public final int kind;

  public DispatchingConsumer2(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void accept(Object value) {
    int kind = this.kind;
    Object target = this.target;
    switch (kind) {
      case 0:
        ((com.zalnenor.android.core.c_2) target).b((com.zalnenor.android.min.s_2) value);
        break;
      case 1:
        ((com.zalnenor.android.min.k0_2) target).a((l1_2.b_2) value);
        break;
      case 2:
        l1_2.a((g8_2) target, (a4_2) value);
        break;
      case 3:
        ((t7_2) target).onVisibleAreaChanged((Float) value);
        break;
      case 4:
        ((w6_2) target).a((oa_2) value);
        break;
      // Every kind other than 0 to 4, negative values included, reaches this branch and passes the
      // value to the target's b method.
      default:
        ((w5_2) target).b((c7_2) value);
    }

  }
}
