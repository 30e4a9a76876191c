/*
 * For kind 0 calls d() on the accepted value as a w6_2; for any other kind calls f() on it as an
 * a4_2.
 */
package app.dispatch;

import com.zalnenor.android.min.a4_2;
import com.zalnenor.android.min.c7_2;
import com.zalnenor.android.min.w6_2;

public final class FinishConsumer implements c7_2 {
  public final int kind;

  public FinishConsumer(int kind) {
    this.kind = kind;
  }

  @Override
  public void accept(Object value) {
    switch (kind) {
      case 0: ((w6_2) value).d(); break;
      default: ((a4_2) value).f(); break;
    }
  }
}
