/*
 * Sends the accepted value to the fixed l1_2 target. For kind 0 a g8_2 goes to its b method; for
 * any other kind a min c_2 goes, with the target, to the static l1_2.e.
 */
package app.dispatch;

import com.zalnenor.android.min.c7_2;
import com.zalnenor.android.min.g8_2;
import com.zalnenor.android.min.l1_2;

public final class ProcessorConsumer implements c7_2 {
  public final int kind;
  public final l1_2 target;

  public ProcessorConsumer(l1_2 target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void accept(Object value) {
    switch (kind) {
      case 0: target.b((g8_2) value); break;
      default: l1_2.e(target, (com.zalnenor.android.min.c_2) value); break;
    }
  }
}
