/*
 * Connects an ad web view's navigation, errors, resource loads and page completion to the owning
 * manager, which holds all shared state. Navigation requests go through processUrl, which hands
 * the URL to the browser helper and reports click and leave events to both trackers. Resource
 * loads that match the bridge's landing-page list stop the web view and open that page instead.
 * The first onPageFinished injects one combined MRAID init script, fires ready, sets the DEFAULT
 * state, lays out, registers a volume observer, finds a scroll container and starts a session.
 * shouldInterceptRequest serves a bundled mraid.js from assets and answers the favicon request
 * with an empty 204.
 */
package ads.webview

import ad.view.OwnerRef
import ad.view.VisxAdViewManager
import ads.mraid.handlers.LandingPageOpener
import android.app.Activity
import android.content.res.Configuration
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ScrollView
import app.capabilities.FeatureCapabilities
import app.common.AndroidUtils
import app.common.VisxUtils
import app.display.LayoutUtils
import app.display.ScreenUtils
import app.ui2.ViewHelper
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.r0_2
import androidx.recyclerview.widget.RecyclerView
import audio.focus.MediaVolumeHelper
import logging.LogLevel
import mraid.AdState
import org.json.JSONObject
import scroll.ScrollableView
import sdk.util.SdkUtils

class AdWebViewClient(val manager: VisxAdViewManager) : WebViewClient() {

    /**
     * Read once at construction, so a later change to manager.adWebView is not seen here;
     * onPageFinished reads the current one separately when it builds the script.
     */
    val webView = manager.adWebView
    /**
     * Guards the init sequence in onPageFinished so it runs at most once per client, even if the
     * callback fires again.
     */
    var pageFinished: Boolean = false

    /**
     * Errors are only logged; no state changes and no retry happens.
     */
    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        val failMessage = "Error M: " + error.description + " error code: " + error.errorCode
        logFailure(failMessage, "onReceivedError")
    }

    /**
     * Both overloads share processUrl, and a true result cancels the web view's own navigation.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String) = processUrl(url)

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest) =
        processUrl(request.url.toString())

    /**
     * Deprecated overload that older platform versions call; it is logged the same way as the
     * newer one.
     */
    override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        logFailure("Error: $description error code: $errorCode", "onReceivedError")
    }

    /**
     * Logs at Android INFO level and SDK WARNING level, tagged with the name of the calling
     * callback.
     */
    fun logFailure(message: String, location: String) {
        SdkUtils.logDetailed(
            Log.INFO,
            "CustomWebViewClient",
            "WebViewHasFailed : $message",
            LogLevel.WARNING,
            location,
            manager
        )
    }

    /**
     * A null or empty URL returns false, so the web view loads it itself. Any other URL returns
     * true, so the web view never navigates there. Tracker events are sent only when
     * openUrlInBrowser reports success.
     */
    fun processUrl(url: String?): Boolean {
        if (url.isNullOrEmpty()) {
            SdkUtils.logDetailed(Log.VERBOSE, "CustomWebViewClient", "URL null or empty", LogLevel.DEBUG, "processUrlLoading()", manager)
            return false
        }
        if (AndroidUtils.instance.openUrlInBrowser(manager, url, false)) {
            val interstitialOpen = manager.interstitialOpen
            val actionTrackerImpl = manager.actionTrackerImpl
            // An open interstitial is reported closed first, so trackers receive close, click,
            // left-application and landing-page-opened in that order, each sent to both
            // actionTracker and actionTrackerImpl.
            if (interstitialOpen) {
                manager.actionTracker.onAdClosed()
                actionTrackerImpl.onAdClosed()
            }
            manager.actionTracker.onAdClicked()
            actionTrackerImpl.onAdClicked()
            manager.actionTracker.onAdLeftApplication()
            actionTrackerImpl.onAdLeftApplication()
            manager.actionTracker.onLandingPageOpened(true)
            actionTrackerImpl.onLandingPageOpened(true)
        }
        return true
    }

    override fun onLoadResource(view: WebView, url: String) {
        // Shadowed so a matched entry can be given a scheme before it is opened.
        var url = url
        SdkUtils.logInfo("CustomWebViewClient onLoadResource: $url")
        super.onLoadResource(view, url)
        val jsBridge = manager.jsBridge
        // If a bridge exists but has no landing-page list, the method returns here. If there is no
        // bridge, the let below is skipped. In both cases nothing else happens.
        if (jsBridge != null) {
            if (jsBridge.landingPageUrls == null) {
                return
            }
        }
        jsBridge?.landingPageUrls?.let {
            if (it.contains(url)) {
                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    url = "http://$url"
                }
                // Loading stops before the click is reported and the landing page is opened
                // through LandingPageOpener.
                webView?.stopLoading()
                manager.actionTracker.onAdClicked()
                manager.actionTrackerImpl.onAdClicked()
                manager.actionTrackerImpl.onAdClosed()
                LandingPageOpener.open(manager, url, false)
            }
        }
    }

    override fun onPageFinished(view: WebView, url: String) {
        if (!pageFinished && webView != null) {
            pageFinished = true
            super.onPageFinished(view, url)

            webView?.also { webView ->
                val activity = manager.context as Activity
                val screenSizeXY = ScreenUtils.getScreenWidth(activity) to ScreenUtils.getScreenHeight(activity)
                val initialExpandedSize = Size(screenSizeXY.first, screenSizeXY.second)

                // The expand size is the full screen. setAbsSize receives it in px, while
                // setExpandProperties receives the dp values computed here.
                val expandWidth = ScreenUtils.pxToDp(initialExpandedSize.width, manager.context)
                val expandHeight = ScreenUtils.pxToDp(initialExpandedSize.height, manager.context)

                r0_2(false)

                // The init script is built against the web view the manager currently holds
                val adWebView = manager.adWebView
                // Each fragment is one JavaScript statement ending in a semicolon. They are joined
                // in a fixed order below and run as one script, and limitAdTracking carries
                // manager.paused.
                val envTag = (if (adWebView != null) "window.MRAID_ENV = {version: '3.0', sdk: 'Sample SDK', sdkVersion: '4.1.2', appId: 'com.example.sdk', ifa: '" +
                        manager.getAdIdentifier() + "', limitAdTracking: " + manager.paused + "};" else null)
                val mraidReady = (if (adWebView != null) "mraid.setState('" + AdState.LOADING + "');" else null)
                val setAbsSize = (if (adWebView != null) "non_mraid.setAbsSize('" + initialExpandedSize.width + "','" + initialExpandedSize.height + "');" else null)
                val setDensity = (if (adWebView != null) "mraid.setDensity('" + manager.getContextNonNull().resources.displayMetrics.density + "');" else null)

                // Every sticky value is read through managerRef; a missing controller or property
                // is written into the script as the text null inside quotes.
                val setDefaultStickyProps = (if (adWebView != null) "mraid.setDefaultStickyProperties('" + adWebView
                    .managerRef.get()?.stickyController?.properties?.posX + "','" + adWebView.managerRef.get()
                    ?.stickyController?.properties?.posY + "','" + adWebView.managerRef.get()?.stickyController?.properties?.width + "','" + adWebView.managerRef.get()
                    ?.stickyController?.properties?.align + "','" + adWebView.managerRef.get()
                    ?.stickyController?.properties?.anchor + "');" else null)
                val initPlacementDimensions =
                    if (adWebView != null) {
                        val adWidth = manager.adWidth.toString()
                        val adHeight = manager.adHeight.toString()
                        val modalViewWidth = manager.modalView
                            ?.getWidth()?.toString()
                        val modalViewHeight = manager.modalView
                            ?.getHeight()?.toString()
                        // When both ad dimensions parse above 1, the ad size fills both pairs;
                        // otherwise the modal view's size fills the second pair. For example, 320
                        // by 50 gives (320, 50, 320, 50), while 320 by 0 gives (320, 0,
                        // modalWidth, modalHeight).
                        if (VisxUtils.extractNumberFromString(adHeight) > 1
                            && VisxUtils.extractNumberFromString(adWidth) > 1
                        )
                            "mraid.initPlacementDimensions(" + adWidth + ", " + adHeight + ", " + adWidth + ", " + adHeight + ");"
                        else
                            "mraid.initPlacementDimensions(" + adWidth + ", " + adHeight + ", " + modalViewWidth + ", " + modalViewHeight + ");"
                    } else null

                val jsFun3 = (if (adWebView != null) {
                    var initPlacementEffect = manager.placementEffect
                    // An empty placement effect is sent as 'none'.
                    if (initPlacementEffect.length == 0)
                        initPlacementEffect = "none"
                    "mraid.initPlacementEffect('$initPlacementEffect');"
                } else null)

                val endPlacement = (if (adWebView != null) {
                    "internal.setPlacementType('" + (if (manager.interstitialOpen) "interstitial" else "inline") + "');"
                } else null)
                val close = (if (adWebView != null) "internal.setExpandProperties(" + expandWidth + "," + expandHeight + ", false);" else null)
                val jsFun6 = (if (adWebView != null) "internal.setFeatureSupport(" + JSONObject(FeatureCapabilities.buildFeatureMap(manager.getContextNonNull())) + ");" else null)
                val isMediationAdView = (if (adWebView != null) "mraid.setIsMediationAdView(false);" else null)
                val supportsIABVideo = (if (adWebView != null) "mraid.setIsUniversalAd(" + manager.isInlineEnabled + ");" else null)
                // The first argument is landscape or portrait from the configuration. The second
                // is "0" when the auto-rotate setting equals 1 and "1" otherwise, including when
                // the setting is absent and defaults to 0.
                val jsFun9 = (if (adWebView != null) "mraid.setCurrentAppOrientation('" + (if (manager.getContextNonNull().resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) "landscape" else "portrait") + "', '" + (if (Settings.System.getInt(manager.getContextNonNull().contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0) == 1) "0" else "1") + "');" else null)
                // True only when containerView is one of the four scrollable types; a null
                // container gives false.
                val jsFun10 = (if (adWebView != null) "mraid.setCanUseOnScrollEvent(" +
                        (manager.containerView is ScrollView || manager.containerView is NestedScrollView ||
                                manager.containerView is RecyclerView || manager.containerView is ScrollableView) + ");" else null
                        )
                // Setting the state to LOADING and passing sizes and properties all happen in this
                // single execution, before 'ready' is fired below.
                val jsToExecute =
                    envTag + mraidReady + setAbsSize + setDensity + setDefaultStickyProps + initPlacementDimensions + jsFun3 +
                            endPlacement + close + jsFun6 + isMediationAdView + supportsIABVideo + jsFun9 + jsFun10
                webView.executeJs(jsToExecute)
            }
            // 'ready' follows the init script, so the ad sees a fully configured environment when
            // it reacts.
            webView?.apply {
                setState(AdState.DEFAULT)
                executeJs("mraid.fireEvent('ready');")
            }

            webView?.getAbsoluteScreenSize()

            // The manager moves to DEFAULT before the loading-finished callback, so listeners see
            // the final state.
            manager.setState(AdState.DEFAULT)
            manager.actionTrackerImpl.onAdLoadingFinished(
                manager, "HTML Ad loaded in the VisxAdViewContainer."
            )

            // Layout is applied before the web view becomes visible.
            LayoutUtils.applyLayout(manager)
            webView?.setVisibility(View.VISIBLE)

            // Locking the manager keeps the destroyed check and the observer registration
            // together. The observer is registered once per manager and shares one lazily created
            // main-looper handler.
            synchronized(manager) {
                if (!manager.destroyed) {
                    val context = manager.context
                    if (manager.volumeObserver == null) {
                        val ownerRef = OwnerRef(manager)
                        if (MediaVolumeHelper.handler == null) {
                            MediaVolumeHelper.handler = Handler(Looper.getMainLooper())
                        }
                        (context as Activity).volumeControlStream = AudioManager.STREAM_MUSIC
                        val observer = MediaVolumeHelper.VolumeObserver(MediaVolumeHelper.handler, ownerRef)
                        // Watches all system settings and their descendants. onChange(true) runs
                        // once right away instead of waiting for the first change.
                        context.applicationContext.contentResolver.registerContentObserver(
                            Settings.System.CONTENT_URI, true, observer
                        )
                        manager.volumeObserver = observer
                        observer.onChange(true)
                    }
                }
            }

            with(manager) {
                // Auto-detection runs only when no container was set and no interstitial is open.
                // When a scroll container exists above adAdView, the one stored is looked up again
                // starting from adAdView's parent, cast to ViewGroup.
                if (containerView == null && !interstitialOpen) {
                    // do view lookup if the custom view wasn't set yet
                    val scrollContainer =
                        ViewHelper.findScrollContainer(adAdView)

                    if (scrollContainer != null) {
                        containerView =
                            ViewHelper.findScrollContainer(adAdView.parent as ViewGroup)
                    } else {
                        SdkUtils.logDetailed(
                            Log.INFO, "VisxAdSDKManager",
                            "AnchorViewNotFound : Understitial effect cannot be applied. There is no AnchorView in the view hierarchy as a parent view",
                            LogLevel.WARNING, "autoDetectAnchorView", this
                        )
                    }
                }
            }

            // Uses the container chosen above, so it must run after the detection step.
            webView?.let { webView ->
                val localScreenSize =
                    ScreenUtils.getAvailableScreenSpaceRect(manager.getContextNonNull(), manager.containerView)
                webView.setDefaultPosition(localScreenSize)
            }

            // Called last, after state, layout, volume observer and container are all in place.
            manager.startCYLALIXSession()

            SdkUtils.logDetailed(
                Log.VERBOSE, "CustomWebViewClient", "WebViewDidFinishLoading", LogLevel.DEBUG, "onPageFinished", manager
            )
        }

    }

    /**
     * Returning true tells the platform the crash was handled, so the app keeps running; returning
     * false lets the platform end the app. For this client's own web view, the root layout is
     * cleared so the dead view is no longer shown.
     */
    override fun onRenderProcessGone(
        view: WebView,
        detail: RenderProcessGoneDetail
    ): Boolean {
        return if (webView == view) {
            manager.rootLayout?.removeAllViews()
            val message = ("Web content rendering process killed: WebView removed from view hierarchy: "
                    + view.hashCode()).toString() + " detail: " + detail
            logFailure(message, "onRenderProcessGone")
            SdkUtils.logDetailed(Log.VERBOSE, "CustomWebViewClient", "AdRenderingFailedWithException : $message",
                LogLevel.WARNING, "onRenderProcessGone", manager)
            true
        } else {
            val message = ("Web content rendering process killed: WebView caused app crash").toString() + view.hashCode() + " detail: " + detail
            SdkUtils.logDetailed(Log.WARN, "CustomWebViewClient",
                "AdViewCrashed : $message AdUnitID: ${manager.adUnitId} AdvertiserID: ${manager.getAdIdentifier()}",
                LogLevel.ERROR, "onRenderProcessGone", manager)
            SdkUtils.logDetailed(Log.DEBUG, "CustomWebViewClient", "WebViewHasFailed : $message",
                LogLevel.WARNING, "onRenderProcessGone", manager)
            false
        }
    }

    /**
     * Requests on the SDK host whose URL contains mraid.js receive the bundled asset. If opening
     * the asset fails, the error is logged and the request falls through to the default load. Only
     * the exact favicon URL gets an empty 204, and every other request goes to the default
     * handler.
     */
    override fun shouldInterceptRequest(
        view: WebView,
        request: WebResourceRequest
    ): WebResourceResponse? {
        request.url?.toString()?.let {
            if (it.startsWith("https://mobile-sdk-android.sdkhost.example") && it.contains("mraid.js")) {
                try {
                    return WebResourceResponse(
                        "application/javascript", "utf-8",
                        manager.getContextNonNull().resources?.assets?.open("visx/mraid.js")
                    )
                } catch (e: Exception) {
                    logFailure(
                        "Resource loading for request: " + request.url + " failed with message: " + Log.getStackTraceString(
                            e
                        ),
                        "shouldInterceptRequest"
                    )
                }
            } else if (it.equals("https://mobile-sdk-android.sdkhost.example/favicon.ico")) {
                return WebResourceResponse(null, null, 204, "No Content", null, null)
            }
        }
        return super.shouldInterceptRequest(view, request)
    }
}
