/*
 * Positions the companion layout, with its web view and close button, near the bottom of a
 * container and animates it in from the left, from the right or from below, and out again. Sizes
 * are parsed once in the constructor and scaled by display density. CompanionLayoutListener fills
 * baseY and offsetY on layout and then calls showCompanion or animateSlide. showCompanion detaches
 * that listener so the entry plays once, and three animator listeners change the views' visibility
 * at animation start or end.
 */
package ad.understitial;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

import java.util.HashMap;

import ad.view.AdViewManager;
import ads.webview.AdWebView;
import app.common.AdUtils;
import app.logging.LogConfig;
import app.logging.LogLevel2;
import sdk.util.SdkUtils;

public final class CompanionHandler {
   public RelativeLayout container;
   public WebView webView;
   public RelativeLayout layout;
   /**
    * Target translationY for the entry from below, set on layout to the container height minus
    * collapsedHeight.
    */
   public float offsetY;
   /**
    * Measured height of the container on the last layout pass; showCompanion puts the layout's top
    * edge collapsedHeight above it.
    */
   public int baseY;
   public boolean positioned;
   public CompanionLayoutListener globalLayoutListener;
   public ViewTreeObserver viewTreeObserver;
   public Button closeButton;
   public final AdViewManager manager;
   public final String direction;
   /**
    * True until the first layout pass ends, so only that pass can start the entry animation.
    */
   public boolean pendingReposition;
   public boolean shown;
   public final float collapsedHeight;
   public final float expandedHeight;

   public CompanionHandler(AdViewManager manager, String direction, String width, String height) {
      dx.k_2.h(manager, "manager");
      this.manager = manager;
      this.direction = direction;
      this.pendingReposition = true;
      this.shown = true;
      // Pixel size is the parseSize result times density, e.g. height "150" at density 2.0 gives
      // 300; a missing or invalid size gives 0.
      this.collapsedHeight = parseSize(height) * manager.getDisplayDensity();
      // Derived from the width argument with the same density scaling.
      this.expandedHeight = parseSize(width) * manager.getDisplayDensity();
   }

   /**
    * Returns the parsed number only when it is positive; zero, negative or non-numeric input
    * returns 0, and non-numeric input also logs an error. The string is parsed twice, once for the
    * check and once for the result.
    */
   public static int parseSize(String value) {
      try {
         if (!(AdUtils.parseNumber(value) <= 0.0D)) {
            return AdUtils.parseNumber(value);
         }
      } catch (NumberFormatException e) {
         AdUtils.logError("Value for CompanionHandler size is not number", "Value for CompanionHandler size is not number");
      }

      return 0;
   }

   /**
    * Slides the layout out over 500 ms. "rising-up" moves it down by its own height past offsetY
    * and hides the views when done. The two horizontal directions move it one width right or left
    * with no end listener. Any other string, or a null layout, does nothing.
    */
   public final void animateSlide(String direction) {
      View layout = this.layout;
      if (layout != null) {
         // The hash code picks the case and equals confirms it, so a different string with a
         // matching hash still returns without animating.
         int hashCode = direction.hashCode();
         if (hashCode != -1374662296) {
            if (hashCode != 300472144) {
               if (hashCode == 514584706 && direction.equals("rising-up")) {
                  layout.animate().setListener(new CompanionHideListener(this)).translationY(this.offsetY + layout.getHeight()).setDuration(500L);
               }
               return;
            } else if (!direction.equals("left-to-right")) {
               return;
            }
         } else if (!direction.equals("right-to-left")) {
            return;
         }

         layout.animate().translationX(dx.k_2.c(direction, "left-to-right") ? layout.getWidth() : -layout.getWidth()).setDuration(500L);
      }

   }

   /**
    * Detaches the layout listener and resets the position. It then plays a 500 ms entry from the
    * side named by direction, or from below for any other value. Last, it logs success and tells
    * the web view's script that the sticky is displayed.
    */
   public final void showCompanion(String direction) {
      ViewTreeObserver observer = this.viewTreeObserver;
      ViewPropertyAnimator animator = null;
      // Removing the listener only from a live observer avoids the exception a dead one throws;
      // clearing both fields keeps later layout passes from replaying the entry.
      if (observer != null && this.globalLayoutListener != null && observer.isAlive()) {
         ViewTreeObserver observer1 = this.viewTreeObserver;
         if (observer1 != null) {
            observer1.removeOnGlobalLayoutListener(this.globalLayoutListener);
         }

         this.globalLayoutListener = null;
         this.viewTreeObserver = null;
      }

      View layout = this.layout;
      float collapsedHeight = this.collapsedHeight;
      if (layout != null) {
         // The top edge sits collapsedHeight above the container bottom, e.g. baseY 1800 and 300
         // px give Y 1500.
         layout.setY(this.baseY - collapsedHeight);
      }

      View layout1 = this.layout;
      if (layout1 != null) {
         layout1.setX(0.0F);
      }

      if (dx.k_2.c(direction, "left-to-right")) {
         View layout2 = this.layout;
         if (layout2 != null) {
            // Starts one full width off the left edge and animates translationX back to 0.
            layout2.setX(-((float) layout2.getWidth()));
         }

         View layout3 = this.layout;
         if (layout3 != null) {
            ViewPropertyAnimator animator1 = layout3.animate();
            if (animator1 != null) {
               ViewPropertyAnimator animator2 = animator1.translationX(0.0F);
               if (animator2 != null) {
                  animator = animator2.setListener(new CompanionShowListener(this));
               }
            }
         }

         if (animator != null) {
            animator.setDuration(500L);
         }
      } else if (dx.k_2.c(direction, "right-to-left")) {
         View layout2 = this.layout;
         if (layout2 != null) {
            layout2.setX((float) layout2.getWidth());
         }

         View layout3 = this.layout;
         if (layout3 != null) {
            ViewPropertyAnimator animator1 = layout3.animate();
            if (animator1 != null) {
               ViewPropertyAnimator animator2 = animator1.translationX(0.0F);
               if (animator2 != null) {
                  animator = animator2.setListener(new CompanionShowListener(this));
               }
            }
         }

         if (animator != null) {
            animator.setDuration(500L);
         }
      } else {
         View layout2 = this.layout;
         if (layout2 != null) {
            // Starts one layout height below the resting Y, then animates translationY to offsetY.
            layout2.setY(this.baseY - collapsedHeight + (float) layout2.getHeight());
         }

         View layout3 = this.layout;
         if (layout3 != null) {
            ViewPropertyAnimator animator1 = layout3.animate();
            if (animator1 != null) {
               ViewPropertyAnimator animator2 = animator1.translationY(this.offsetY);
               if (animator2 != null) {
                  animator = animator2.setListener(new CompanionSlideInListener(this));
               }
            }
         }

         if (animator != null) {
            animator.setDuration(500L);
         }
      }

      HashMap config = LogConfig.config;
      SdkUtils.logDetailed(4, "CompanionHandler", "BrandedTakeoverSuccess", LogLevel2.DEBUG, "showBrandedTakeoverSticky", this.manager);
      AdWebView adWebView = this.manager.adWebView;
      if (adWebView != null) {
         // Notifies the creative's script once the entry animation has been started.
         adWebView.executeJs("mraid.fireEvent('visxStickyIsDisplayed');");
      }

   }
}
