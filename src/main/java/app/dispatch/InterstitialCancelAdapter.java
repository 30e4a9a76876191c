/*
 * Implements InterstitialAd so that cancel() runs the static core a_2.h().
 */
package app.dispatch;

import com.zalnenor.android.InterstitialAd;

public final class InterstitialCancelAdapter implements InterstitialAd {
  @Override
  public void cancel() {
    com.zalnenor.android.core.a_2.h();
  }
}
