/*
 * Holds static scroll counters shared by every listener in the process and logs failures to enable
 * scroll tracking.
 */
package ad.understitial;

import java.util.HashMap;

import ad.view.AdViewManager;
import app.logging.LogConfig;
import app.logging.LogLevel2;
import sdk.util.SdkUtils;

public final class ReactiveScrollingHandler {
   /**
    * Running scroll distance in dp, summed by every ScrollTrackingListener and never reset in this
    * class.
    */
   public static int scrollTotal;
   public static int lastScrollDelta;
   public static int pendingScrollX;
   public static int pendingScrollY;

   /**
    * Logs at NOTICE level with reason appended to a fixed failure prefix.
    */
   public static void logScrollFailure(AdViewManager manager, String reason, String method) {
      HashMap config = LogConfig.config;
      SdkUtils.logDetailed(4, "ReactiveScrollingHandler", "VisxOnScrollEnableFailed : ".concat(reason), LogLevel2.NOTICE, method, manager);
   }
}
