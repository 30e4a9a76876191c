/*
 * Converts the input by kind: core c_2.a on a t7_2 for 0, name() of an l1_2.b_2 for 1, t5_2.a on a
 * b9_2 for 2, and x0_2.b on a String array otherwise.
 */
package app.dispatch;

import com.zalnenor.android.min.b9_2;
import com.zalnenor.android.min.d7_2;
import com.zalnenor.android.min.l1_2;
import com.zalnenor.android.min.t5_2;
import com.zalnenor.android.min.t7_2;

public final class MappingFunction implements d7_2 {
  public final int kind;

  public MappingFunction(int kind) {
    this.kind = kind;
  }

  @Override
  public Object apply(Object in) {
    switch (kind) {
      case 0: return com.zalnenor.android.core.c_2.a((t7_2) in);
      case 1: return ((l1_2.b_2) in).name();
      case 2: return t5_2.a((b9_2) in);
      default: return com.zalnenor.android.min.x0_2.b((String[]) in);
    }
  }
}
