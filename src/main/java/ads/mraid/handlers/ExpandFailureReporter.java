package ads.mraid.handlers;

import adview.AdViewManager;

import java.util.HashMap;

import logging.LogConfig;
import logging.LogLevel;

import sdk.util.SdkUtils;

/**
 * Logs an error when an ad expand operation fails.
 *
 * The failure reason is written to [SdkUtils.logDetailed] at the NOTICE level
 * along with the method name and reason string.
 */
public final class ExpandFailureReporter {

    /**
     * @param manager the ad view manager used as the log context
     * @param reason the human-readable failure reason
     */
    public static void reportExpandError(AdViewManager manager, String reason) {
        HashMap settings = LogConfig.settings;
        // Written under the "initExpand" method name, so expand failures can be told apart from
        // resize failures, which use "initResize" with the same message prefix.
        SdkUtils.logDetailed(
                4,
                "ExpandHandler",
                "MraidExpandFailed Error: ".concat(reason),
                LogLevel.NOTICE,
                "initExpand",
                manager
        );
    }
}
