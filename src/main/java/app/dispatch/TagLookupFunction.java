/*
 * Turns a Tags$GetNativeTagResponse input into a result by passing it to the static core c_2.a,
 * together with the stored session and tag provider.
 */
package app.dispatch;

import com.zalnenor.android.min.d4_2;
import com.zalnenor.android.min.d7_2;
import com.zalnenor.android.min.q_2;
import com.zalnenor.proto.Tags$GetNativeTagResponse;

public final class TagLookupFunction implements d7_2 {
  /**
   * Declared as d4_2 but set from a q_2, so q_2 must be a d4_2.
   */
  public final d4_2 session;
  public final com.zalnenor.android.min.k_2 tagProvider;

  public TagLookupFunction(q_2 session, com.zalnenor.android.min.k_2 tagProvider) {
    this.session = session;
    this.tagProvider = tagProvider;
  }

  @Override
  public Object apply(Object in) {
    return com.zalnenor.android.core.c_2.a(session, tagProvider, (Tags$GetNativeTagResponse) in);
  }
}
