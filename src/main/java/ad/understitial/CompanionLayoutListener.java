/*
 * Global layout callback that measures the container and stores baseY and offsetY on the
 * companion. It then starts the companion's entry, on the first pass only, or slides it away when
 * the ad state is RESIZED or EXPANDED. The companion is marked as positioned after every pass.
 */
package ad.understitial;

import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import ad.view.AdViewManager;
import app.display.ScreenUtils;
import app.state.AdState;

public final class CompanionLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
   public final CompanionHandler companion;
   public final String direction;

   public CompanionLayoutListener(CompanionHandler companion, String direction) {
      this.companion = companion;
      this.direction = direction;
   }

   @Override
   public final void onGlobalLayout() {
      CompanionHandler companion = this.companion;
      dx.k_2.h(companion, "this$0");
      String direction = this.direction;
      dx.k_2.h(direction, "$direction");
      View container = companion.container;
      companion.baseY = container != null ? container.getMeasuredHeight() : 0;
      AdViewManager manager = companion.manager;
      int height;
      // A RecyclerView host uses the container's own measured height; other hosts use the
      // container size from ScreenUtils.
      if (manager.containerView instanceof RecyclerView) {
         View container1 = companion.container;
         height = container1 != null ? container1.getMeasuredHeight() : 0;
      } else {
         ScreenUtils.INSTANCE.getClass();
         height = ScreenUtils.getContainerSize(manager).getHeight();
      }

      // Example: height 1800 and collapsedHeight 300 give offsetY 1500, the resting translationY.
      companion.offsetY = height - companion.collapsedHeight - 0;
      AdState state = manager.adState;
      // A resized or expanded ad gets the slide-out on every pass while this listener stays
      // registered; the entry runs only while pendingReposition is still true.
      if (state != AdState.RESIZED && state != AdState.EXPANDED) {
         if (companion.pendingReposition) {
            companion.showCompanion(direction);
         }
      } else {
         Log.i("VISX_SDK --->", "CompanionHandler dismissed, state resize or expand");
         companion.animateSlide("rising-up");
      }

      companion.positioned = true;
      companion.pendingReposition = false;
   }
}
