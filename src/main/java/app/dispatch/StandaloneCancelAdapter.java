/*
 * Implements StandaloneAd so that cancel() runs the static core a_2.j().
 */
package app.dispatch;

import com.zalnenor.android.StandaloneAd;

public final class StandaloneCancelAdapter implements StandaloneAd {
  @Override
  public void cancel() {
    com.zalnenor.android.core.a_2.j();
  }
}
