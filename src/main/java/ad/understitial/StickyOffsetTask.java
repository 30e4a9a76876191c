/*
 * Timer task that keeps the ad web view aligned with the visible part of the modal view while
 * exposure is partial. At exposure 100 it resets the web view to Y 0. Otherwise it shifts the web
 * view down by the clipped top, or up so its bottom meets the visible bottom.
 * StickyTimerState.offset keeps the last Y applied, so an unchanged value is not set again.
 */
package ad.understitial;

import android.graphics.Rect;
import android.view.View;

import java.util.TimerTask;

import ad.view.AdViewManager;
import ads.webview.AdWebView;
import app.display.ScreenUtils;

public final class StickyOffsetTask extends TimerTask {
   public final StickyTimerState state;
   public final AdViewManager manager;

   public StickyOffsetTask(StickyTimerState state, AdViewManager manager) {
      this.state = state;
      this.manager = manager;
   }

   @Override
   public final void run() {
      StickyTimerState state = this.state;
      state.getClass();
      AdViewManager manager = this.manager;
      AdWebView adWebView = manager.adWebView;
      // A missing web view counts as exposure 0, and zero or negative exposure skips the run
      // entirely.
      if (!((adWebView != null ? adWebView.getExposureChange() : 0.0D) <= 0.0D)) {
         AdWebView adWebView1 = manager.adWebView;
         Double exposure;
         if (adWebView1 != null) {
            exposure = adWebView1.getExposureChange();
         } else {
            exposure = null;
         }

         // Only exactly 100.0 counts as full exposure; a value such as 99.9 goes to the clipping
         // branch.
         if (exposure != null && exposure.doubleValue() == 100.0D) {
            if (0.0F != state.offset) {
               state.offset = 0.0F;
               View webView = manager.adWebView;
               if (webView != null) {
                  webView.setY(0.0F);
               }
            }
         } else {
            ScreenUtils screenUtils = ScreenUtils.INSTANCE;
            View modalView = manager.modalView;
            screenUtils.getClass();
            // A null modal view leaves the rect empty, giving top and bottom 0.
            Rect rect = new Rect();
            if (modalView != null) {
               modalView.getLocalVisibleRect(rect);
            }

            float top = rect.top;
            float bottom = rect.bottom;
            int[] location = new int[2];
            View modalView1 = manager.modalView;
            if (modalView1 != null) {
               modalView1.getLocationInWindow(location);
            }

            int locationY = location[1];
            // A positive top means the modal's top is clipped; moving the web view down by that
            // amount keeps it in view, e.g. top 120 gives Y 120.
            if (top > 0.0F) {
               if (top != state.offset) {
                  state.offset = top;
                  View webView = manager.adWebView;
                  if (webView != null) {
                     webView.setY(top);
                  }
               }
            } else if (locationY <= ScreenUtils.getVisibleRect(manager.modalView).bottom) {
               View webView = manager.adWebView;
               // Puts the web view's bottom on the visible bottom, e.g. height 250 and bottom 100
               // give Y -150.
               float offset = -((webView != null ? webView.getHeight() : 0) - bottom);
               if (offset != state.offset) {
                  state.offset = offset;
                  View webView1 = manager.adWebView;
                  if (webView1 != null) {
                     webView1.setY(offset);
                  }
               }
            }
         }
      }

   }
}
