/*
 * Two-argument function bound to a session and a config at construction. apply casts its arguments
 * to a String and an r8_2, hands all four values to one static method, and lets any
 * URISyntaxException from that method propagate.
 */
package app.dispatch;

import com.zalnenor.android.min.b0_2;
import com.zalnenor.android.min.d4_2;
import com.zalnenor.android.min.q_2;
import com.zalnenor.android.min.r8_2;

import java.net.URISyntaxException;

public final class ResolvingBiFunction implements b0_2 {

  public final d4_2 session;
  public final com.zalnenor.android.min.k_2 config;

  /**
   * The q_2 argument is stored in a d4_2 field, so q_2 must be assignable to d4_2.
   */
  public ResolvingBiFunction(q_2 session, com.zalnenor.android.min.k_2 config) {
    this.session = session;
    this.config = config;
  }

  @Override
  public final Object apply(Object left, Object right) throws URISyntaxException {
    String text = (String) left;
    r8_2 data = (r8_2) right;
    return com.zalnenor.android.core.c_2.a(this.session, this.config, text, data);
  }
}
