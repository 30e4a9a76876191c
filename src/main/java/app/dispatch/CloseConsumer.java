/*
 * Calls one no-argument method on the accepted value, chosen by kind: q() on an l1_2 for 0, c() on
 * an a4_2 for any other kind.
 */
package app.dispatch;

import com.zalnenor.android.min.a4_2;
import com.zalnenor.android.min.c7_2;
import com.zalnenor.android.min.l1_2;

public final class CloseConsumer implements c7_2 {
  public final int kind;

  public CloseConsumer(int kind) {
    this.kind = kind;
  }

  @Override
  public void accept(Object value) {
    switch (kind) {
      case 0: ((l1_2) value).q(); break;
      default: ((a4_2) value).c(); break;
    }
  }
}
