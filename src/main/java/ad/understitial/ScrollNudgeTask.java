/*
 * Timer task that scrolls a view down by one pixel each time it runs.
 */
package ad.understitial;

import android.view.View;

import java.util.TimerTask;

import sdk.util.SdkUtils;

public final class ScrollNudgeTask extends TimerTask {
   public final View view;

   public ScrollNudgeTask(View view) {
      this.view = view;
   }

   @Override
   public final void run() {
      // Catching every Throwable keeps an exception from cancelling the Timer that runs this task;
      // the error is only logged.
      try {
         this.view.scrollBy(0, 1);
      } catch (Throwable e) {
         SdkUtils.logWarning("VJ_TEST " + e);
      }

   }
}
