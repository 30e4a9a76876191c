/*
 * One-shot layout callback that places the sticky container at the top or bottom of the host and
 * centers it horizontally. It first unregisters itself from the mirror's tree observer, so it runs
 * once per registration. It then reads StickyHandler's properties, direction, inset and views.
 * Missing views are logged as NOTICE failures and nothing is moved.
 */
package ad.understitial;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

import ad.view.AdViewManager;
import app.display.ScreenUtils;
import app.logging.LogConfig;
import app.logging.LogLevel2;
import sdk.util.SdkUtils;

public final class StickyPositionListener implements ViewTreeObserver.OnGlobalLayoutListener {
   public final StickyHandler handler;

   public StickyPositionListener(StickyHandler handler) {
      this.handler = handler;
   }

   @Override
   public final void onGlobalLayout() {
      StickyHandler handler = this.handler;
      View mirror = handler.mirror;
      if (mirror != null) {
         ViewTreeObserver viewTreeObserver = mirror.getViewTreeObserver();
         if (viewTreeObserver != null) {
            viewTreeObserver.removeOnGlobalLayoutListener(this);
         }
      }

      if (handler.mirror != null && handler.stickyConfig != null) {
         HashMap config = LogConfig.config;
         SdkUtils.logDetailed(4, "StickyHandler", "StickyEffectSucces", LogLevel2.DEBUG, "positionStickyAd", handler.manager);
         boolean atBottom = dx.k_2.c(handler.getProperties().position, "bottom");
         int fallbackWidth = 0;
         // The grouping is a || b || (c && d): bottom placement when the properties say bottom,
         // when the direction is bottom, or when the position is auto with manual sticky mode;
         // anything else pins Y to 0.
         if (atBottom || dx.k_2.c(handler.direction, "bottom") || dx.k_2.c(handler.getProperties().position, "auto") && dx.k_2.c(handler.getProperties().stickyMode, "manual")) {
            AdViewManager manager = handler.manager;
            // In a RecyclerView the mirror's measured height is the bottom edge; otherwise the
            // container size from ScreenUtils is used. Example: height 1920 and topInset 150 give
            // Y 1770.
            if (manager.containerView instanceof RecyclerView) {
               View stickyConfig = handler.stickyConfig;
               if (stickyConfig != null) {
                  View mirror1 = handler.mirror;
                  stickyConfig.setY((float) ((mirror1 != null ? mirror1.getMeasuredHeight() : 0) - handler.topInset));
               }
            } else {
               ScreenUtils.INSTANCE.getClass();
               int height = ScreenUtils.getContainerSize(manager).getHeight();
               View stickyConfig = handler.stickyConfig;
               if (stickyConfig != null) {
                  stickyConfig.setY((float) (height - handler.topInset));
               }
            }
         } else {
            View stickyConfig = handler.stickyConfig;
            if (stickyConfig != null) {
               stickyConfig.setY(0.0F);
            }
         }

         View containerWrapper = handler.containerWrapper;
         if (containerWrapper != null && handler.stickyConfig != null) {
            int width = containerWrapper.getWidth();
            View stickyConfig = handler.stickyConfig;
            // Integer division centers the view, e.g. wrapper 1080 and sticky 720 give x 180; a
            // sticky wider than the wrapper gives a negative x.
            int x = (width - (stickyConfig != null ? stickyConfig.getWidth() : fallbackWidth)) / 2;
            View stickyConfig1 = handler.stickyConfig;
            if (stickyConfig1 != null) {
               stickyConfig1.setX((float) x);
            }
         } else {
            handler.logStickyFailure("VisxAdSDMManager and/or VisxAdViewContainer null", "positionAdContainerCenterHorizontal");
         }
      } else {
         handler.logStickyFailure("AnchorViewMirror and/or VisxAdViewContainer null", "positionStickyAd");
      }

   }
}
