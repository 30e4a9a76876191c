/*
 * Animator listener for the rising-up slide-out: when the animation ends it makes the layout, web
 * view and close button invisible while keeping their layout space. The start, cancel and repeat
 * callbacks do no work on the companion.
 */
package ad.understitial;

import android.animation.Animator;
import android.view.View;

public final class CompanionHideListener implements Animator.AnimatorListener {
   public final CompanionHandler companion;

   public CompanionHideListener(CompanionHandler companion) {
      this.companion = companion;
   }

   @Override
   public final void onAnimationCancel(Animator p0) {
      dx.k_2.h(p0, "p0");
   }

   @Override
   public final void onAnimationEnd(Animator p0) {
      dx.k_2.h(p0, "p0");
      CompanionHandler companion = this.companion;
      View layout = companion.layout;
      if (layout != null) {
         layout.setVisibility(4);
      }

      View webView = companion.webView;
      if (webView != null) {
         webView.setVisibility(4);
      }

      // The layout and web view may be null and are skipped, but a missing close button ends in an
      // exception.
      View closeButton = companion.closeButton;
      if (closeButton == null) {
         dx.k_2.o("closeButton");
         throw null;
      }
      closeButton.setVisibility(4);
   }

   @Override
   public final void onAnimationRepeat(Animator p0) {
      dx.k_2.h(p0, "p0");
   }

   @Override
   public final void onAnimationStart(Animator p0) {
      dx.k_2.h(p0, "p0");
   }
}
