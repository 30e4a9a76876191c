/*
 * Maps an input to a result by the fixed kind. Kind 0 passes a d3_2.a_2 to FeedAdService.a, and
 * kind 2 passes a Collection to cb_2.a. Kinds 1, 3 and 4, and any other value, read getUrl() from
 * a k9_2.
 */
package app.dispatch;

import com.zalnenor.android.core.FeedAdService;
import com.zalnenor.android.min.cb_2;
import com.zalnenor.android.min.d3_2;
import com.zalnenor.android.min.d7_2;
import com.zalnenor.android.min.k9_2;

import java.util.Collection;

public final class CollectionFunction implements d7_2 {
  public final int kind;

  public CollectionFunction(int kind) {
    this.kind = kind;
  }

  @Override
  public Object apply(Object in) {
    // An input of the wrong type for the chosen kind fails with ClassCastException at its cast.
    switch (kind) {
      case 0: return FeedAdService.a((d3_2.a_2) in);
      case 1: return ((k9_2) in).getUrl();
      case 2: return cb_2.a((Collection) in);
      case 3: return ((k9_2) in).getUrl();
      case 4: return ((k9_2) in).getUrl();
      default: return ((k9_2) in).getUrl();
    }
  }
}
