package ads.mraid.handlers;

import adstate.AdState;

import adview.AdViewManager;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import visx.ActionTrackerImpl;

import app.common.AndroidUtils;

/**
 * Opens a landing page URL and fires the matching tracking callbacks.
 *
 * Decodes the URL and delegates to [AndroidUtils.openUrlInBrowser]. If the page was
 * opened the application-exit and landing-page-opened tracking callbacks
 * are fired. If the ad was in an interstitial or expanded state the modal is closed.
 */
public final class LandingPageOpener {

    /**
     * @param manager the ad view manager used for tracking and modal management
     * @param url the landing page URL; may be URL-encoded
     * @param isExternal passed through to [AndroidUtils.openUrlInBrowser]
     */
    public static void open(AdViewManager manager, String url, boolean isExternal) {
        // Read before the page is opened so the close callbacks fire first, in the state the ad
        // had at the click.
        boolean interstitialOpen = manager.interstitialOpen;
        ActionTrackerImpl actionTrackerImpl = manager.actionTrackerImpl;
        if (interstitialOpen) {
            // Both the manager's tracker and the captured tracker implementation get every
            // callback, in the same order.
            manager.getActionTracker().onInterstitialWillBeClosed();
            actionTrackerImpl.onInterstitialWillBeClosed();
        }

        try {
            // UTF-8 is always supported by the platform, so the catch only keeps the checked
            // exception from escaping; the URL would then stay encoded.
            url = URLDecoder.decode(url, "UTF-8");
        } catch (UnsupportedEncodingException ignored) {
        }
        if (url == null) {
            url = "";
        }
        // The tracking callbacks fire only when the browser call reports success.
        if (AndroidUtils.openUrlInBrowser(manager, url, isExternal)) {
            manager.getActionTracker().onAdLeftApplication();
            actionTrackerImpl.onAdLeftApplication();
            manager.getActionTracker().onLandingPageOpened(true);
            actionTrackerImpl.onLandingPageOpened(true);
        }
        // Read again after opening, and the modal is closed even if the page failed to open.
        if (manager.interstitialOpen || manager.adState == AdState.EXPANDED) {
            manager.notifyModalClosed();
        }
    }
}
