/*
 * RecyclerView scroll listener that keeps a running vertical scroll distance in dp and reports it,
 * together with each step, to the ad web view's script.
 */
package ad.understitial;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import ad.view.AdViewManager;
import ads.webview.AdWebView;
import app.display.ScreenUtils;
import dx.k_2;

public final class ScrollTrackingListener extends RecyclerView.OnScrollListener {
   public final AdViewManager manager;
   public final int placementId;
   public final int creativeId;

   public ScrollTrackingListener(AdViewManager manager, int placementId, int creativeId) {
      this.manager = manager;
      this.placementId = placementId;
      this.creativeId = creativeId;
   }

   @Override
   public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      k_2.h(recyclerView, "recyclerView");
      ScreenUtils screenUtils = ScreenUtils.INSTANCE;
      AdViewManager manager = this.manager;
      Context context = manager.getContextNonNull();
      screenUtils.getClass();
      // dy is signed, so scrolling back up lowers the shared total; horizontal dx is ignored.
      int scrolledDp = ScreenUtils.pxToDp(dy, context);
      ReactiveScrollingHandler.scrollTotal += scrolledDp;
      // The total still changes when no report is sent, since it is updated before this check.
      if (manager.containerView != null) {
         AdWebView adWebView = manager.adWebView;
         if (adWebView != null) {
            // Arguments in order: placementId, creativeId, running total in dp and this step's dy
            // in dp, e.g. (5, 7, 120, 10).
            adWebView.executeJs("mraid.visxOnScroll(" + this.placementId + ", " + this.creativeId + ", " + ReactiveScrollingHandler.scrollTotal + ", " + ScreenUtils.pxToDp(dy, manager.getContextNonNull()) + ");");
         }
      }

   }
}
