/*
 * Scroll callback that decides on each scroll change whether the sticky effect should end, by
 * comparing the on-screen positions of the inline ad view and the sticky container. In "top" mode
 * the effect ends once the ad's Y plus the navigation bar height reaches the sticky height. In
 * "bottom" mode it ends when the two boxes don't overlap but the ad is back near the sticky's
 * position within the mirror. Ending calls clearStickyEffect and resets active and ready, so later
 * scrolls do nothing until ready is set again.
 */
package ad.understitial;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import ad.view.AdViewManager;
import app.display.ScreenUtils;

public final class StickyScrollListener implements ViewTreeObserver.OnScrollChangedListener {
   public final StickyHandler handler;

   public StickyScrollListener(StickyHandler handler) {
      this.handler = handler;
   }

   @Override
   public final void onScrollChanged() {
      StickyHandler handler = this.handler;
      dx.k_2.h(handler, "this$0");
      Rect rect = new Rect();
      AdViewManager manager = handler.manager;
      View containerView = manager.containerView;
      if (containerView != null) {
         // getLocalVisibleRect below overwrites this rect, so the hit rect only seeds it.
         containerView.getHitRect(rect);
      }

      View adProperties = handler.adProperties;
      Integer mirrorHeight = null;
      // The Boolean is tested only for null, so this block runs whenever adProperties exists,
      // whether or not the ad is visible.
      if ((adProperties != null ? Boolean.valueOf(adProperties.getLocalVisibleRect(rect)) : null) != null) {
         int[] adLocation = new int[2];
         int[] stickyLocation = new int[2];
         View adProperties1 = handler.adProperties;
         if (adProperties1 != null) {
            adProperties1.getLocationOnScreen(adLocation);
         }

         View stickyConfig = handler.stickyConfig;
         if (stickyConfig != null) {
            stickyConfig.getLocationOnScreen(stickyLocation);
         }

         int adY = adLocation[1];
         boolean reachedTop;
         // For "top": ad Y plus the density-scaled navigation bar height is compared with the
         // sticky height. For example, adY 200 and bar 96 give 296, which is at least
         // 250, so the effect ends.
         if (handler.ready && dx.k_2.c(handler.direction, "top")) {
            float y = adY;
            ScreenUtils screenUtils = ScreenUtils.INSTANCE;
            Context context = manager.getContextNonNull();
            screenUtils.getClass();
            Resources resources = context.getResources();
            dx.k_2.g(resources, "context.resources");
            // Orientation 1 is portrait and picks the portrait resource; a missing resource gives
            // identifier 0 and a bar height of 0.
            int identifier = resources.getIdentifier(resources.getConfiguration().orientation == 1
                    ? "navigation_bar_height" : "navigation_bar_height_landscape", "dimen", "android");
            float navigationBarHeight = identifier > 0 ? resources.getDimensionPixelSize(identifier) : 0;
            float bottomY = navigationBarHeight + y;
            View stickyConfig1 = handler.stickyConfig;
            Integer stickyHeight;
            if (stickyConfig1 != null) {
               stickyHeight = stickyConfig1.getHeight();
            } else {
               stickyHeight = null;
            }

            dx.k_2.e(stickyHeight);
            reachedTop = bottomY >= stickyHeight.intValue();
         } else {
            reachedTop = false;
         }

         if (reachedTop) {
            handler.clearStickyEffect();
            handler.active = false;
            handler.ready = false;
         }

         // Builds screen-space boxes for the ad and the sticky view from location plus width and
         // height; a null view contributes size 0.
         int adLeft = adLocation[0];
         int adTop = adLocation[1];
         View adProperties2 = handler.adProperties;
         int adRight = (adProperties2 != null ? adProperties2.getWidth() : 0) + adLeft;
         View adProperties3 = handler.adProperties;
         int adBottom = (adProperties3 != null ? adProperties3.getHeight() : 0) + adTop;
         int stickyLeft = stickyLocation[0];
         int stickyTop = stickyLocation[1];
         View stickyConfig2 = handler.stickyConfig;
         int stickyRight = (stickyConfig2 != null ? stickyConfig2.getWidth() : 0) + stickyLeft;
         View stickyConfig3 = handler.stickyConfig;
         int stickyBottom = (stickyConfig3 != null ? stickyConfig3.getHeight() : 0) + stickyTop;
         // Overlap uses inclusive edges, so boxes that merely touch count as overlapping and skip
         // the bottom-mode check.
         if (!(stickyLeft <= adRight && stickyRight >= adLeft && stickyTop <= adBottom && stickyBottom >= adTop)) {
            int adY1 = adLocation[1];
            int stickyY = stickyLocation[1];
            boolean clear = true;
            if (handler.ready && dx.k_2.c(handler.direction, "bottom")) {
               ScreenUtils.INSTANCE.getClass();
               int height = ScreenUtils.getContainerSize(manager).getHeight();
               View stickyConfig4 = handler.stickyConfig;
               Integer stickyHeight;
               if (stickyConfig4 != null) {
                  stickyHeight = stickyConfig4.getHeight();
               } else {
                  stickyHeight = null;
               }

               dx.k_2.e(stickyHeight);
               // Example: container 1800 and sticky height 250 allow adY up to 2050; an ad further
               // down keeps the effect.
               if (adY1 <= stickyHeight.intValue() + height) {
                  View mirror = handler.mirror;
                  if (mirror != null) {
                     mirrorHeight = mirror.getHeight();
                  }

                  dx.k_2.e(mirrorHeight);
                  // The effect ends only when adY is less than the mirror's height and the ad
                  // either lies within 10 px of the sticky's Y or sits above it at a nonzero Y.
                  // Example: mirror 1900, adY 1700 and stickyY 1695 give a difference of 5, which
                  // ends it.
                  if (mirrorHeight.intValue() <= adY1
                          || Math.abs(adY1 - stickyY) > 10 && !(adY1 != 0 && adY1 < stickyY)) {
                     clear = false;
                  }
               } else {
                  clear = false;
               }
            } else {
               clear = false;
            }

            if (clear) {
               handler.clearStickyEffect();
               handler.active = false;
               handler.ready = false;
            }
         }

      }
   }
}
