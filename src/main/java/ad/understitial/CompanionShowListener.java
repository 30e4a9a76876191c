/*
 * Animator listener attached to both sideways entry animations: at animation start it makes the
 * companion's layout, web view and close button visible, so they show as the slide begins. End,
 * cancel and repeat do no work on the companion, so a cancelled animation leaves the views
 * visible.
 */
package ad.understitial;

import android.animation.Animator;
import android.view.View;

public final class CompanionShowListener implements Animator.AnimatorListener {
   public final CompanionHandler companion;

   public CompanionShowListener(CompanionHandler companion) {
      this.companion = companion;
   }

   @Override
   public final void onAnimationCancel(Animator animation) {
      dx.k_2.h(animation, "animation");
   }

   @Override
   public final void onAnimationEnd(Animator animation) {
      dx.k_2.h(animation, "animation");
   }

   @Override
   public final void onAnimationRepeat(Animator animation) {
      dx.k_2.h(animation, "animation");
   }

   @Override
   public final void onAnimationStart(Animator animation) {
      dx.k_2.h(animation, "animation");
      CompanionHandler companion = this.companion;
      View layout = companion.layout;
      if (layout != null) {
         layout.setVisibility(0);
      }

      View webView = companion.webView;
      if (webView != null) {
         webView.setVisibility(0);
      }

      // The close button is required; when it is null the method ends in an exception after the
      // other two views are already visible.
      View closeButton = companion.closeButton;
      if (closeButton == null) {
         dx.k_2.o("closeButton");
         throw null;
      }
      closeButton.setVisibility(0);
   }
}
