/*
 * Combines two arguments by casting both to c7_2 and passing them to the stored combiner's a
 * method.
 */
package app.dispatch;

import com.zalnenor.android.min.b7_2;
import com.zalnenor.android.min.c7_2;
import com.zalnenor.android.min.g3_2;
import com.zalnenor.android.min.y6_2;

public final class PairCombineFunction implements b7_2 {
  /**
   * Declared as y6_2 but set from a g3_2, so g3_2 must be a y6_2 for the assignment to compile.
   */
  public final y6_2 combiner;

  public PairCombineFunction(g3_2 loader) {
    this.combiner = loader;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Object apply(Object a, Object b) {
    return combiner.a((c7_2) a, (c7_2) b);
  }
}
