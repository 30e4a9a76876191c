/*
 * Exposes ad-control calls to JavaScript in the ad's WebView through @JavascriptInterface methods.
 * They cover the MRAID calls (close, expand, resize, open, orientation, sizing, video, calendar,
 * picture) and extra calls for placement size, effects, sticky mode, scroll events, a companion
 * banner, video tracking and logging. Most methods check the active flag first; when it is false,
 * or a required view is missing, they only log and return an empty string or do nothing. Nearly
 * all placement state lives on the shared VisxAdViewManager. The bridge keeps only a few fields of
 * its own between calls, such as the resize handler, exit-alert data and the last max size. View
 * work is posted to the UI thread because JavaScript interface calls arrive on a WebView
 * background thread, and setResizeProperties must run before resize can succeed.
 */
package app.mraid

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Point
import android.graphics.Rect
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.net.Uri
import android.provider.CalendarContract
import android.util.Log
import android.util.Size
import android.webkit.JavascriptInterface
import android.widget.ScrollView

import androidx.activity.k_2
import androidx.activity.n_2
import androidx.appcompat.widget.l1_2
import androidx.appcompat.widget.m1_2
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.r0_2
import androidx.recyclerview.widget.RecyclerView

import com.applovin.exoplayer2.d.b0_2
import com.zendelia.visx.sdk.adview.modal.VisxLandingPageModal

import ad.understitial.CompanionHandler
import ad.understitial.ReactiveScrollingHandler
import ad.understitial.ScrollChangeListener
import ad.understitial.ScrollTrackingListener
import ad.understitial.StickyHandler

import ad.view.VisxAdViewManager

import app.capabilities.FeatureCapabilities
import app.common.VisxUtils
import app.display.BridgeCommand
import app.display.LayoutUtils
import app.display.ScreenUtils
import app.runnables.OpenBrowserPostTask
import app.runnables.TaskDispatcher
import app.tasks.ActionDispatcher

import ads.mraid.handlers.DismissClickListener
import ads.mraid.handlers.ExpandFailureReporter
import ads.mraid.handlers.LandingPageClickListener
import ads.mraid.handlers.LandingPageOpener
import ads.mraid.handlers.ResizeHandler

import audio.focus.MediaVolumeHelper

import calendar.recurrence.RecurrenceRuleBuilder

import dispatch2.StringEventTask

import dm.AdState
import dm.ExitAlertData
import dm.PlacementState

import sdk.util.SdkUtils

import storepicture.StorePictureHandler

import tl.LogLevel2

import util.OrientationHelper

import visx.bridge.VisxBridgeHandler

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.text.ParseException
import java.util.regex.Pattern

import kotlin.math.ceil

/**
 * All ad state is read from and written to adManager, so a change made here is visible to every
 * other component holding the same manager; the fields below are the only state the bridge keeps
 * across calls.
 */
class JavaScriptBridge(val adManager: VisxAdViewManager) : MraidJsBridge {
    /**
     * Gate checked by nearly every entry point; when false, calls log an invalid-state message
     * instead of acting. Nothing in this class sets it to false.
     */
    var active = true
    /**
     * Last maximum height in dp written by getMaxSize; visxSetPlacementDimension compares against
     * it, so it stays 0 until getMaxSize has run at least once.
     */
    var maxHeight = 0
    /**
     * Last maximum width in dp written by getMaxSize and read by the max-size check in
     * visxSetPlacementDimension; 0 until getMaxSize runs.
     */
    var maxWidth = 0
    /**
     * Mirrors the custom-close flag from the latest setExpandProperties call; "true" or "1" gives
     * true, anything else false.
     */
    var customCloseEnabled = false
    /**
     * When non-null, openInBrowser asks the user through a dialog before leaving;
     * setExitApplicationAlertData sets or clears it.
     */
    var exitAlertData: ExitAlertData? = null
    /**
     * Created by the first setResizeProperties call and reused afterwards; resize needs it, and
     * close and expand call applyResize on it to leave the RESIZED state.
     */
    var resizeHandler: ResizeHandler? = null
    /**
     * Filled by setLandingPageURLs from a pipe-separated string; a later valid call replaces the
     * whole list.
     */
    var landingPageUrls: List<String>? = null
    /**
     * Created on the first visxShowBrandedTakeoverSticky call and kept for the bridge's lifetime;
     * visxRefreshPlacement marks it shown.
     */
    var brandedTakeover: CompanionHandler? = null

    // Implementation of Mraid Spec API Methods
    @JavascriptInterface
    override fun close() {
        // Only acts when active and both the ad WebView and the root layout exist; any other case
        // falls through to the shared invalid-state log at the end.
        if (active) {
            val adView = adManager.adWebView
            if (adView != null && adManager.rootLayout != null) {
                val resizeHandler: ResizeHandler? = resizeHandler
                // A HIDDEN ad only sends a warning back to the creative, but removeModalView below
                // still runs for it.
                if (adManager.adState == AdState.HIDDEN) {
                    adView.fireWarning("Ad already closed", "mraid.close()")
                } else {
                    // Interstitial trackers are told about the close before the state-specific
                    // teardown starts, so they fire even if that teardown later fails.
                    if (adManager.interstitialOpen) {
                        adManager.actionTracker.onInterstitialWillBeClosed()
                        adManager.actionTrackerImpl.onInterstitialWillBeClosed()
                        adManager.actionTrackerImpl.onAdClosed()
                    }
                    // Teardown depends on the current state; any state other than EXPANDED,
                    // RESIZED or DEFAULT does nothing here.
                    when (adManager.adState) {
                        AdState.EXPANDED -> {
                            val expandedView = adManager.adWebView
                            if (expandedView != null) {
                                // A running bridge thread is stopped with both a stop flag and an
                                // interrupt, and the reference is then cleared, so this block does
                                // nothing once the thread has finished.
                                if (expandedView.bridgeThread?.isAlive == true) {
                                    expandedView.bridgeThread?.stopRequested = true
                                    expandedView.bridgeThread?.interrupt()
                                    expandedView.bridgeThread = null
                                }
                                // The rest of the EXPANDED teardown is posted to the UI thread,
                                // because this method runs on the JavaScript bridge thread.
                                adManager.activity.runOnUiThread(l1_2(adManager, 14))
                            } else {
                                ExpandFailureReporter.reportExpandError(
                                    adManager,
                                    "VisxAdSDKManager and/or VisxAdView are null"
                                )
                            }
                        }
                        // A resized ad is handed back to its resize handler; without a handler
                        // (setResizeProperties never called) only an invalid log is written.
                        AdState.RESIZED -> if (resizeHandler != null) {
                            resizeHandler.applyResize()
                        } else {
                            VisxUtils.logInvalid("ResizeHandler is null", "ResizeHandler is null")
                        }
                        // For an ad in its default state, video playback is paused before task
                        // code 17 is posted to the UI thread.
                        AdState.DEFAULT -> {
                            adManager.pauseVideo()
                            adManager.runOnUiThread2(StringEventTask(17, adManager, adManager))
                        }
                        else -> {}
                    }
                }
                // Modal removal runs for every state, HIDDEN included, and the return then skips
                // the invalid log below.
                adManager.removeModalView()
                return
            }
        }
        VisxUtils.logInvalid(
            "JavaScriptBridge is not active OR some or all properties for mraid.close() are not valid",
            "JavaScriptBridge is not active OR some or all properties for mraid.close() are not valid"
        )
    }

    @JavascriptInterface
    override fun expand() {
        if (active) {
            val adView = adManager.adWebView
            val resizeHandler = resizeHandler
            val state = adManager.adState
            // Expand is allowed only for a plain inline placement that is neither expanded nor
            // hidden; DEFAULT and RESIZED both pass this check.
            if (!adManager.interstitialOpen &&
                !adManager.isInlineEnabled &&
                !adManager.stickyEnabled &&
                state !== AdState.EXPANDED &&
                state !== AdState.HIDDEN
            ) {
                adManager.removeModalView()
                // A resized ad first goes through applyResize, the same call close uses to leave
                // RESIZED, before the expand task is posted.
                if (resizeHandler != null && resizeHandler.isResized) {
                    resizeHandler.applyResize()
                }
                // adView may be null here, because only adManager's flags and state were checked
                // above.
                adManager.activity.runOnUiThread(ActionDispatcher(17, adManager, adView))
            } else {
                // Failure reasons are checked in a fixed order: inline, then interstitial, then
                // sticky, so an ad that is both interstitial and sticky reports the interstitial
                // reason.
                if (adManager.isInlineEnabled) {
                    ExpandFailureReporter.reportExpandError(
                        adManager, "Cannot expand due to Ad is universal")
                    adManager.adWebView?.fireWarning("Expand is not supported for " + "Universal Creative", "mraid.expand()")
                } else if (adManager.interstitialOpen) {
                    ExpandFailureReporter.reportExpandError(
                        adManager, "Cannot expand due to Ad is interstitial")
                    adManager.adWebView?.fireWarning("Expand is not supported for " + "Interstitial Creative", "mraid.expand()")
                } else if (adManager.stickyEnabled) {
                    ExpandFailureReporter.reportExpandError(
                        adManager, "Cannot expand due to Ad is sticky")
                    adManager.adWebView?.fireWarning("Expand is not supported for " + "Sticky creative", "mraid.expand()")
                } else {
                    // Reached only when the ad is EXPANDED or HIDDEN; unlike the other branches,
                    // nothing is sent back to the creative as a warning.
                    ExpandFailureReporter.reportExpandError(
                        adManager, "Cannot expand due to: " + "Ad is already expanded or ad is closed")
                }
            }
        } else {
            SdkUtils.logDetailed(
                Log.INFO,
                "JavaScriptBridge",
                "MraidExpandFailed Error: JavaScriptBridge is not active",
                LogLevel2.NOTICE,
                "expand",
                adManager
            )
        }
    }

    @JavascriptInterface
    override fun openInAppView(url: String?) {
        // A null url becomes empty, fails the check below and leads to the invalid-state log.
        var url: String = url ?: ""
        if (active && url.isNotEmpty()) {
            // The click is counted before the URL is validated, so a URL rejected below still
            // counts as a click.
            adManager.actionTracker.onAdClicked()
            adManager.actionTrackerImpl.onAdClicked()
            if (adManager.interstitialOpen) {
                adManager.actionTracker.onInterstitialWillBeClosed()
                adManager.actionTrackerImpl.onInterstitialWillBeClosed()
                // The close task (code 22) is posted only when both the ad WebView and the modal
                // view exist.
                if (adManager.adWebView != null && adManager.modalView != null) {
                    adManager.runOnUiThread2(TaskDispatcher(adManager, 22))
                }
                // Inline placements also notify the creative with a visxClosePlacement success
                // event.
                if (adManager.isInlineEnabled) {
                    val adView = adManager.adWebView
                    adView?.fireEvent(hashMapOf("action" to "visxClosePlacement"), "success")
                }
            }
            if (url.startsWith("https://") || url.startsWith("//")) {
                if (url.startsWith("//")) {
                    url = "https:$url"
                }
                val context = adManager.contextNonNull
                try {
                    val intent = Intent(context, VisxLandingPageModal::class.java)
                    intent.putExtra("url_key", url)
                    // NEW_TASK lets startActivity work from a context that is not an Activity.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(intent)
                    // Landing-page tracking fires only when startActivity returns normally; any
                    // exception is logged and swallowed.
                    adManager.actionTracker.onLandingPageOpened(false)
                    adManager.actionTrackerImpl.onLandingPageOpened(false)
                } catch (e: Exception) {
                    Log.d("VISX_SDK --->", "VisxLandingPageModal start failed. ", e)
                }
                // This post runs whether or not the landing-page activity started.
                adManager.activity.runOnUiThread(OpenBrowserPostTask(this, 22))
            } else {
                SdkUtils.logWarning("Provided url does not start with https:// or // -> $url")
            }
        } else {
            VisxUtils.logInvalid(
                "JavaScriptBridge is not active OR some or all properties for mraid.openInAppView() are not valid",
                "JavaScriptBridge is not active OR some or all properties for mraid.openInAppView() are not valid"
            )
        }
    }

    @JavascriptInterface
    fun open(url: String?) {
        if (active) {
            // openInBrowser checks active again, so this wrapper differs only in how it logs an
            // inactive bridge.
            openInBrowser(url)
        } else {
            SdkUtils.logDetailed(
                Log.VERBOSE,
                "JavaScriptBridge",
                "MraidOpenFailed  Additional info:  JavaScriptBridge is not active",
                LogLevel2.DEBUG,
                "open()",
                adManager
            )
        }
    }

    @JavascriptInterface
    override fun openInBrowser(url: String?) {
        // Rejects null and empty URLs; once past this check, finalUrl is always the non-empty
        // original.
        if (active && !(url == null || url.isEmpty())) {
            val exitAlert = exitAlertData
            val finalUrl = url ?: ""
            // Click and close trackers fire before the user answers any exit dialog, so a
            // cancelled dialog still counts as a click.
            adManager.actionTracker.onAdClicked()
            adManager.actionTrackerImpl.onAdClicked()
            adManager.actionTrackerImpl.onAdClosed()
            // With alert data set, the dialog's positive button opens the landing page and its
            // negative button only dismisses; the dialog is built here but shown on the UI thread.
            if (exitAlert != null) {
                val builder = AlertDialog.Builder(adManager.contextNonNull)
                builder.setTitle(exitAlert.title)
                builder.setMessage(exitAlert.message)
                builder.setPositiveButton(exitAlert.positiveButtonText, LandingPageClickListener(adManager, finalUrl))
                builder.setNegativeButton(exitAlert.negativeButtonText, DismissClickListener())
                adManager.activity.runOnUiThread { builder.show() }
            } else {
                // Without alert data, the landing page opens immediately.
                LandingPageOpener.open(adManager, finalUrl, true)
            }
        } else {
            VisxUtils.logInvalid("JavaScriptBridge is not active OR some or all properties for mraid.openInBrowser() are not valid", "JavaScriptBridge is not active OR some or all properties for mraid.openInBrowser() are not valid")
        }
    }

    @JavascriptInterface
    override fun setExitApplicationAlertData(enable: String?, title: String?, message: String?, rightButtonText: String?, leftButtonText: String?) {
        if (active) {
            // Only "true" or "1" enables the alert; null, "false", "TRUE" or any other value
            // clears earlier alert data. The left text is passed to ExitAlertData before the right
            // text, and its constructor decides which one becomes the positive button.
            exitAlertData = if (enable != null && enable == "true" || "1" == enable) {
                ExitAlertData(title ?: "", message ?: "", leftButtonText ?: "", rightButtonText ?: "")
            } else {
                null
            }
        } else {
            VisxUtils.logInvalid("JavaScriptBridge is not active OR visxAdManager for mraid.setExitApplicationAlertData() is not valid", "JavaScriptBridge is not active OR visxAdManager for mraid.setExitApplicationAlertData() is not valid")
        }
    }

    @JavascriptInterface
    override fun setResizeProperties(width: String?, height: String?, customClosePosition: String?, offsetX: String?, offsetY: String?, allowOffscreen: String?) {
        var width: String? = width
        var height: String? = height
        var offsetX: String? = offsetX
        var offsetY: String? = offsetY
        var allowOffscreen: String? = allowOffscreen
        // Missing values default to "0" so they pass validation, but an empty string fails it and
        // rejects the whole call.
        width = width ?: "0"
        height = height ?: "0"
        offsetX = offsetX ?: "0"
        offsetY = offsetY ?: "0"
        allowOffscreen = allowOffscreen ?: ""
        // Each value must be an optional minus sign followed by digits: "-20" and "007" pass,
        // while "1.5", "+3" and " 4" fail. One bad value rejects all four and leaves any existing
        // placement unchanged.
        if (active &&
            width.isNotEmpty() && Pattern.compile("-?[0-9]\\d*|0").matcher(width).matches() &&
            height.isNotEmpty() && Pattern.compile("-?[0-9]\\d*|0").matcher(height).matches() &&
            offsetX.isNotEmpty() && Pattern.compile("-?[0-9]\\d*|0").matcher(offsetX).matches() &&
            offsetY.isNotEmpty() && Pattern.compile("-?[0-9]\\d*|0").matcher(offsetY).matches()
        ) {
            val newWidth = VisxUtils.parseInt(width)
            val newHeight = VisxUtils.parseInt(height)
            val newOffsetX = VisxUtils.parseInt(offsetX)
            val newOffsetY = VisxUtils.parseInt(offsetY)
            val offscreenAllowed =
                ("true" == allowOffscreen) || "1" == allowOffscreen
            // The placement holds dp values; resize multiplies them by the screen density later.
            val place = PlacementState(
                newWidth,
                newHeight,
                newOffsetX,
                newOffsetY
            )
            // The first call creates the handler; later calls only swap its placement, so the rest
            // of the handler's state (for example isResized) carries over.
            val residentResizeHandler = resizeHandler
            if (residentResizeHandler == null) {
                resizeHandler =
                    ResizeHandler(adManager, place)
            } else {
                residentResizeHandler.placement = place
            }
        } else {
            VisxUtils.logInvalid("JavaScriptBridge is not active OR some or all properties for mraid.setResizeProperties() are not valid", "JavaScriptBridge is not active OR some or all properties for mraid.setResizeProperties() are not valid")
        }
    }

    @JavascriptInterface
    override fun resize() {
        // Resize is refused for interstitial, inline and sticky ads, and the creative also
        // receives a warning.
        if (active && !adManager.interstitialOpen && !adManager.isInlineEnabled && !adManager.stickyEnabled) {
            val residentResizeHandler = resizeHandler
            // Without a handler, setResizeProperties has never succeeded, and the log tells the
            // creative to call it first.
            if (residentResizeHandler != null) {
                val manager = residentResizeHandler.manager
                val density = manager.density
                val placement = residentResizeHandler.placement
                // The dp values are scaled by the density and truncated: width 300 at density 2.75
                // becomes 825 px, and an offset of 10 becomes 27 (27.5 truncated).
                residentResizeHandler.resizeWidth = (placement.width * density).toInt()
                residentResizeHandler.resizeHeight = (placement.height * density).toInt()
                residentResizeHandler.resizeOffsetX = (placement.offsetX * density).toInt()
                residentResizeHandler.resizeOffsetY = (placement.offsetY * density).toInt()
                val location = residentResizeHandler.location
                val targetView = residentResizeHandler.targetView
                // Fills location with the target view's on-screen coordinates; with no target
                // view, location keeps whatever it held before.
                targetView?.getLocationOnScreen(location)
                // The resized position is the scaled offset plus the view's screen position, for
                // example 27 + 40 = 67 px.
                residentResizeHandler.positionX = residentResizeHandler.resizeOffsetX + location[0]
                residentResizeHandler.positionY = residentResizeHandler.resizeOffsetY + location[1]
                val visibleFrame = Rect()
                manager.activity.window?.decorView?.getWindowVisibleDisplayFrame(visibleFrame)
                // The status bar height is updated only when the visible frame starts below the
                // top of the screen; otherwise the handler keeps its earlier value.
                if (visibleFrame.top != 0) {
                    val statusBarFrame = Rect()
                    manager.activity.window?.decorView?.getWindowVisibleDisplayFrame(statusBarFrame)
                    residentResizeHandler.statusBarHeight = statusBarFrame.top
                }
                // Screen size comes from the display metrics and falls back to 0 when they are
                // unavailable, which then fails the size check below for any positive size.
                residentResizeHandler.screenWidth = manager.contextNonNull.resources?.displayMetrics?.widthPixels ?: 0
                val screenHeight = manager.contextNonNull.resources?.displayMetrics?.heightPixels ?: 0
                residentResizeHandler.screenHeight = screenHeight
                val topLimit = residentResizeHandler.statusBarHeight
                val resizeWidth = residentResizeHandler.resizeWidth
                val screenWidth = residentResizeHandler.screenWidth
                // A resize larger than the screen in either dimension fails before any clamping is
                // tried.
                if (resizeWidth > screenWidth || residentResizeHandler.resizeHeight > screenHeight) {
                    residentResizeHandler.resizeFailed("The given resize dimensions are larger than the screen.")
                } else {
                    // Shift the resized view back inside the screen bounds
                    val positionX = residentResizeHandler.positionX
                    // A negative X is clamped to 0; a right edge past the screen is shifted left
                    // by the overflow. For example, screen width 1080, width 825 and X 400 give a
                    // right edge of 1225, so X becomes 255.
                    if (positionX < 0) {
                        residentResizeHandler.positionX = 0
                    } else {
                        val right = resizeWidth + positionX
                        if (right > screenWidth) {
                            residentResizeHandler.positionX = positionX - (right - screenWidth)
                        }
                    }
                    val positionY = residentResizeHandler.positionY
                    // Y is clamped to the status bar height at the top; a bottom edge past the
                    // screen is shifted up. For example, screen height 2000, height 600 and Y 1500
                    // give a bottom edge of 2100, so Y becomes 1400.
                    if (positionY < topLimit) {
                        residentResizeHandler.positionY = topLimit
                    } else {
                        val bottom = residentResizeHandler.resizeHeight + positionY
                        if (bottom > screenHeight) {
                            residentResizeHandler.positionY = positionY - (bottom - screenHeight)
                        }
                    }
                    // These final checks use the target view's current width and height, not the
                    // resize size, together with the clamped position.
                    if ((targetView?.width ?: 0) + residentResizeHandler.positionX > residentResizeHandler.screenWidth) {
                        residentResizeHandler.resizeFailed("The given resize dimensions put the view partially off-screen on X axis.")
                    } else if ((targetView?.height ?: 0) + residentResizeHandler.positionY > residentResizeHandler.screenHeight) {
                        residentResizeHandler.resizeFailed("The given resize dimensions put the view partially off-screen on Y axis.")
                    } else {
                        // On success the modal is removed, and the layout task is posted only when
                        // both the parent layout and the target view exist.
                        manager.removeModalView()
                        if (residentResizeHandler.parentLayout != null && targetView != null) {
                            manager.activity.runOnUiThread(k_2(residentResizeHandler, 19))
                        }
                        // The RESIZED state is set on both the web view and the manager only when
                        // the handler has a web view, yet the success log below is written either
                        // way.
                        val webView = residentResizeHandler.webView
                        if (webView != null) {
                            webView.setState(AdState.RESIZED)
                            manager.adState = AdState.RESIZED
                        }
                        SdkUtils.logDetailed(Log.INFO, "ResizeHandler", "MraidResizeSuccess", LogLevel2.DEBUG, "initResize", residentResizeHandler.manager)
                    }
                }
            } else {
                SdkUtils.logDetailed(Log.INFO, "JavaScriptBridge", "{VisxLogEvent.MRAID_RESIZE_FAILED.message} Error: ResizeHandler not initialized. First use mraid.setResizeProperties, then call mraid.resize()", LogLevel2.NOTICE, "resize", adManager)
            }
        } else {
            SdkUtils.logDetailed(Log.INFO, "JavaScriptBridge", "MraidResizeFailed Error: Resize is not possible, Ad is Interstitial, Universal or Sticky", LogLevel2.NOTICE, "resize", adManager)
            adManager.adWebView?.fireWarning("Resize is not possible, Ad is Interstitial, Universal or Sticky", "mraid.resize()")
        }
    }

    @JavascriptInterface
    override fun setOrientationProperties(allowOrientationChange: String?, forceOrientation: String?) {
        // Orientation settings are stored on adManager.impressionTracker, so nothing happens while
        // it is null.
        if (active && adManager.impressionTracker != null) {
            // Only "true" or "1" allows orientation changes; null or any other value forbids them.
            val isAllowOrientationChange = allowOrientationChange != null && (("true" == allowOrientationChange) || "1" == allowOrientationChange)
            val orientationHandler = adManager.impressionTracker
            if (orientationHandler != null) {
                orientationHandler.allowOrientationChange = isAllowOrientationChange
                // forceOrientation is stored unchanged, null included, and is applied right away
                // only while the handler is active.
                orientationHandler.forceOrientation = forceOrientation
                if (orientationHandler.active) {
                    orientationHandler.applyOrientation()
                }
            }
        } else {
            VisxUtils.logInvalid("JavaScriptBridge is not active OR some or all properties for mraid.setOrientationProperties() are not valid", "JavaScriptBridge is not active OR some or all properties for mraid.setOrientationProperties() are not valid")
        }
    }

    @JavascriptInterface
    fun getCurrentAppOrientation(): String? {
        // locked is always reported as false; an inactive bridge returns an empty string, not
        // JSON.
        return if (active) {
            "{\"orientation\":\"" + OrientationHelper.getOrientation(adManager.contextNonNull) + "\", \"locked\": false}"
        } else {
            VisxUtils.logInvalid("JavaScriptBridge is not active OR visxAdManager for mraid.getCurrentAppOrientation() is null", "JavaScriptBridge is not active OR visxAdManager for mraid.getCurrentAppOrientation() is null")
            ""
        }
    }

    @JavascriptInterface
    override fun getMaxSize(): String {
        var response = ""
        if (active) {
            // Before visibility is reported, the size comes from the container; after it, the ad
            // is relayouted at screenRatio by aspectRatio and those values are reported.
            response = if (!adManager.visibilityReported) {
                val containerSize = ScreenUtils.getContainerSize(adManager)
                // Convert the maximum sized container to DPs and prepare the response string
                maxWidth = ScreenUtils.pxToDp(containerSize.width, adManager.contextNonNull)
                // An initialSize other than -1 is used as the height unchanged, with no px-to-dp
                // conversion: initialSize 250 reports 250 whatever the container height.
                maxHeight = if (adManager.initialSize == -1) {
                    ScreenUtils.pxToDp(containerSize.height, adManager.contextNonNull)
                } else {
                    adManager.initialSize
                }
                "{\"width\":$maxWidth, \"height\": $maxHeight}"
            } else {
                // Assigning these sizes and relayouting is a side effect of a getter, so each call
                // after visibility is reported lays the ad out again.
                adManager.adWidth = adManager.screenRatio
                adManager.adHeight = adManager.aspectRatio
                LayoutUtils.relayout(adManager)
                // Both branches also store the reported size in maxWidth and maxHeight for the
                // check in visxSetPlacementDimension.
                maxWidth = ScreenUtils.pxToDp(adManager.screenRatio, adManager.contextNonNull)
                maxHeight = ScreenUtils.pxToDp(adManager.aspectRatio, adManager.contextNonNull)
                // Set event tracker label
                adManager.eventLogger.put2(5, "actualSizeModifier", "API_RAW")
                "{\"width\":$maxWidth, \"height\": $maxHeight}"
            }
        } else {
            VisxUtils.logInvalid("JavaScriptBridge is not active OR some or all properties for mraid.getMaxSize() are not valid", "JavaScriptBridge is not active OR some or all properties for mraid.getMaxSize() are not valid")
        }
        return response
    }

    @JavascriptInterface
    @SuppressLint("NewApi")
    override fun getScreenSize(): String {
        var response = ""
        // getRealSize gives the full display size, including system decoration areas; with no
        // display, real stays at (0, 0).
        if (active) {
            val activity = adManager.activity
            val display = ScreenUtils.getDefaultDisplay2(activity)
            val real = Point()
            display?.getRealSize(real)
            val screenWidth = ScreenUtils.pxToDp(real.x, adManager.contextNonNull)
            val screenHeight = ScreenUtils.pxToDp(real.y, adManager.contextNonNull)
            response = "{\"width\":$screenWidth, \"height\": $screenHeight}"
        } else {
            VisxUtils.logInvalid("JavaScriptBridge is not active OR some or all properties for mraid.getScreenSize() are not valid", "JavaScriptBridge is not active OR some or all properties for mraid.getScreenSize() are not valid")
        }
        return response
    }

    @JavascriptInterface
    override fun getAbsoluteScreenSize(screenSize: String?): String? {
        var screenSize: String? = screenSize
        // When active, the argument is echoed back unchanged (null included); when inactive, an
        // empty string is returned.
        if (!active) {
            VisxUtils.logInvalid("JavaScriptBridge is not active OR some or all properties for mraid.getAbsoluteScreenSize() are not valid", "JavaScriptBridge is not active OR some or all properties for mraid.getAbsoluteScreenSize() are not valid")
            screenSize = ""
        }
        return screenSize
    }

    @JavascriptInterface
    override fun useCustomClose() {
        // Custom close is never supported: an active bridge always sends an error to the creative,
        // and an inactive one does nothing.
        if (active) {
            adManager.adWebView?.fireError("useCustomClose() is not supported by VIS.X SDK", "useCustomClose")
        }
    }

    @JavascriptInterface
    override fun getCurrentPosition(): String {
        // Position needs both the ad WebView and the modal view; otherwise an empty string is
        // returned after the log.
        if (active && adManager.adWebView != null && adManager.modalView != null) {
            val offsetX = ScreenUtils.getViewOffset(adManager).x
            val offsetY = ScreenUtils.getViewOffset(adManager).y
            // The position ratio on the bridge thread's view state is reset to -1.0 before the
            // size is measured.
            adManager.adWebView?.bridgeThread?.viewState?.positionRatio = -1.0
            // Width and height are the modal view's size converted to dp; if the modal view
            // becomes null while being read, 0 is used.
            val width: Int = Size(
                ScreenUtils.pxToDp(
                    adManager.modalView?.width ?: 0,
                    adManager.contextNonNull
                ),
                ScreenUtils.pxToDp(
                    adManager.modalView?.height ?: 0,
                    adManager.contextNonNull
                )
            ).width
            adManager.adWebView?.bridgeThread?.viewState?.positionRatio = -1.0
            val height: Int = Size(
                ScreenUtils.pxToDp(
                    adManager.modalView?.width ?: 0,
                    adManager.contextNonNull
                ),
                ScreenUtils.pxToDp(
                    adManager.modalView?.height ?: 0,
                    adManager.contextNonNull
                )
            ).height
            // Offsets come from ScreenUtils.getViewOffset and are inserted as returned, without dp
            // conversion.
            return "{ \"x\" : $offsetX , \"y\" : $offsetY , \"width\" : $width , \"height\" : $height }"
        }
        VisxUtils.logInvalid("JavaScriptBridge is not active OR some or all properties for mraid.getCurrentPosition() are not valid", "JavaScriptBridge is not active OR some or all properties for mraid.getCurrentPosition() are not valid")
        return ""
    }

    @JavascriptInterface
    override fun playVideo(videoUri: String?) {
        if (active) {
            var result: String
            val activity = adManager.activity
            val window = activity.window
            // Check the window flags first, then the manifest entry of the activity
            var hardwareAccelerated = false
            // Hardware acceleration is detected from a flag bit in the window attributes or,
            // failing that, from a flag bit in the activity's manifest entry; a missing manifest
            // entry counts as not accelerated.
            if (window != null && (window.attributes.flags and 0x1000000) != 0) {
                hardwareAccelerated = true
            } else {
                if (window == null) {
                    Log.i("VISX_SDK --->", "Hardware acceleration not found in Activity")
                }
                try {
                    val activityInfo = activity.packageManager.getActivityInfo(activity.componentName, 0)
                    if ((activityInfo.flags and 0x200) != 0) {
                        hardwareAccelerated = true
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    Log.i("VISX_SDK --->", "Hardware accelerated not found in MANIFEST")
                }
            }
            // Without acceleration, a UI-thread task is posted, and playback checks still continue
            // afterwards.
            if (!hardwareAccelerated) {
                activity.runOnUiThread(m1_2(adManager, 20))
            }
            var videoValid = true
            // A null or empty URI stops here, after the acceleration step has already run.
            if (videoUri == null || videoUri.isEmpty()) {
                val message = "URI String for video is NULL or empty. Native video player not called."
                SdkUtils.logDetailed(Log.INFO, "PlayVideoHandler", "MraidPlayVideoFailed : $message", LogLevel2.INFO, "play", adManager)
                return
            }
            // This is a blocking network request made on the calling bridge thread; a malformed
            // URL raises MalformedURLException, an IOException, and is handled like any other
            // connection failure.
            try {
                val url = URL(videoUri)
                val urlConnect = url.openConnection()
                result = urlConnect.getHeaderField("Content-Type") ?: ""
                (urlConnect as? HttpURLConnection)?.disconnect()
            } catch (e: IOException) {
                val strAcra = Log.getStackTraceString(e)
                SdkUtils.logDetailed(Log.INFO, "PlayVideoHandler", "MraidPlayVideoFailed : $strAcra", LogLevel2.INFO, "play", adManager)
                result = ""
            }
            // Only an exact "video/mp4" content type passes; "video/webm", "video/mp4; codecs=..."
            // and a missing header all fail.
            if (result != "video/mp4") {
                SdkUtils.logDetailed(Log.INFO, "PlayVideoHandler", "MraidPlayVideoFailed : Provided URL is not a video.", LogLevel2.INFO, "play", adManager)
                videoValid = false
            }
            if (videoValid) {
                // A valid video is handed to any app that handles ACTION_VIEW for the mp4 type.
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(Uri.parse(videoUri), "video/mp4")
                adManager.contextNonNull.startActivity(intent)
                SdkUtils.logDetailed(Log.INFO, "PlayVideoHandler", "MraidPlayVideoStarted", LogLevel2.DEBUG, "play", adManager)
            }
        } else {
            SdkUtils.logDetailed(Log.INFO, "JavaScriptBridge", "MraidPlayVideoFailed : JavaScriptBridge is not active" + " OR visxAdManager for mraid.playVideo() is null", LogLevel2.INFO, "createCalendarEvent", adManager)
        }
    }

    /**
     * Returns the device location as a JSON string, or "-1" when no valid location is known.
     */
    @JavascriptInterface
    fun getLocation(): String {
        return if (active) {
            // A valid location needs the flag set and both coordinates different from -999.9;
            // failing that returns "-1", which differs from the "" returned by an inactive bridge.
            if (r0_2.b_5 && r0_2.c != -999.9 && r0_2.d != -999.9) {
                "{\"lat\":" + r0_2.c + ", \"lon\": " + r0_2.d + ", \"type\": \"" + r0_2.a + "\", \"accuracy\": " + r0_2.e_4 + ", \"lastfix\": " + r0_2.f + ", \"ipservice\": -1}"
            } else {
                "-1"
            }
        } else {
            VisxUtils.logInvalid("JavaScriptBridge is not active for mraid.getLocation()", "JavaScriptBridge is not active for mraid.getLocation()")
            ""
        }
    }

    @JavascriptInterface
    fun initAudioVolumeChange() {
        // Sends the current volume level to the creative by calling mraid.audioVolumeChange in the
        // WebView; the return skips the invalid log.
        if (active) {
            val adView = adManager.adWebView
            if (adView != null) {
                val context = adView.context
                adView.executeJs("mraid.audioVolumeChange(" + MediaVolumeHelper.getVolumeLevel(context, adManager) + ");")
                return
            }
        }
        VisxUtils.logInvalid("JavaScriptBridge is not active for mraid.initAudioVolumeChangeEvent()", "JavaScriptBridge is not active for mraid.initAudioVolumeChangeEvent()")
    }

    @JavascriptInterface
    override fun storePicture(base64Picture: String?) {
        if (active) {
            // The single argument goes in as the url of the four-argument overload, and the dialog
            // texts are null.
            storePicture(base64Picture, null, null, null)
        } else {
            VisxUtils.logInvalid("JavaScriptBridge is not active for mraid.storePicture()", "JavaScriptBridge is not active for mraid.storePicture()")
        }
    }

    @JavascriptInterface
    override fun storePicture(url: String?, title: String?, positiveText: String?, negativeText: String?) {
        // Constructing StorePictureHandler is the only action here; it gets the feature map built
        // from the context along with the URL and dialog texts.
        if (active && adManager.adWebView != null) {
            // Initialise the handler
            val handler = StorePictureHandler(adManager,
                    url,
                    title,
                    positiveText,
                    negativeText,
                    FeatureCapabilities.buildFeatureMap(adManager.contextNonNull)
            )
        } else {
            VisxUtils.logInvalid("JavaScriptBridge is not active OR some or all properties for mraid.storePicture() are not valid", "JavaScriptBridge is not active OR some or all properties for mraid.storePicture() are not valid")
        }
    }

    @JavascriptInterface
    override fun setExpandProperties(width: String?, height: String?, useCustomClose: String?) {
        if (active) {
            VisxUtils.parseInt(width)
            VisxUtils.parseInt(height)
            // Only "true" or "1" enables custom close; null, empty and any other value give false.
            val customClose: Boolean = useCustomClose != null && (("true" == useCustomClose) || "1" == useCustomClose)
            r0_2(customClose)
            customCloseEnabled = customClose
            // The flag is still stored as false before a missing value is logged.
            if (useCustomClose == null || useCustomClose.isEmpty()) {
                SdkUtils.logDetailed(Log.INFO, "JavaScriptBridge", "MraidCustomCloseFailed", LogLevel2.DEBUG, "setExpandProperties", adManager)
            }
        } else {
            VisxUtils.logInvalid("JavaScriptBridge is not active OR some or all properties for mraid.setExpandProperties() are not valid", "JavaScriptBridge is not active OR some or all properties for mraid.setExpandProperties() are not valid")
        }
    }

    @JavascriptInterface
    override fun setCloseButtonPosition(position: String?) {
        if (active) {
            // The position argument is not passed on; only this bridge goes into the UI-thread
            // runnable.
            adManager.activity.runOnUiThread(com.applovin.impl.adview.activity.b.o_2(this, 19))
        } else {
            VisxUtils.logInvalid("JavaScriptBridge is not active OR some or all properties for mraid.setCloseButtonPosition() are not valid", "JavaScriptBridge is not active OR some or all properties for mraid.setCloseButtonPosition() are not valid")
        }
    }

    @JavascriptInterface
    override fun createCalendarEvent(id: String?, description: String?, location: String?, summary: String?, start: String?, end: String?, status: String?, transparency: String?, recurrence: String?, reminder: String?) {
        // Null arguments become empty strings, so each optional field below is added only when
        // non-empty.
        if (active && adManager.adWebView != null) {
            val recurrenceText = recurrence ?: ""
            val descriptionText = description ?: ""
            val locationText = location ?: ""
            val summaryText = summary ?: ""
            val startText = start ?: ""
            val endText = end ?: ""
            val statusText = status ?: ""
            val transparencyText = transparency ?: ""
            val intent = Intent(Intent.ACTION_INSERT)
            intent.data = CalendarContract.Events.CONTENT_URI
            val packageManager = adManager.contextNonNull.packageManager
            // With no app able to handle ACTION_INSERT on the Events URI, the call stops before
            // any extras are added.
            if (intent.resolveActivity(packageManager) == null) {
                SdkUtils.logDetailed(Log.INFO, "CalendarHandler", "MraidCreateCalenderFailed " + "Calendar Application NOT found on device!", LogLevel2.INFO, "initCalendarEvent", adManager)
                return
            }
            if (locationText.isNotEmpty()) {
                intent.putExtra("eventLocation", locationText)
            }
            if (summaryText.isNotEmpty()) {
                intent.putExtra("title", summaryText)
            }
            if (descriptionText.isNotEmpty()) {
                intent.putExtra("description", descriptionText)
            }
            // The start time is required; the extras already added are discarded when this
            // returns.
            if (startText.isEmpty()) {
                SdkUtils.logDetailed(Log.INFO, "CalendarHandler", "MraidCreateCalenderFailed " + "Start time null or empty", LogLevel2.INFO, "initCalendarEvent", adManager)
                return
            }
            try {
                // parseDate gives a Date, and its epoch milliseconds go into beginTime; a parse
                // failure sends an error to the creative and aborts.
                intent.putExtra("beginTime", RecurrenceRuleBuilder.parseDate(startText).time)
            } catch (e: ParseException) {
                adManager.adWebView?.fireError("Date format for start time is invalid.", "createCalendarEvent")
                SdkUtils.logDetailed(Log.INFO, "CalendarHandler", "MraidCreateCalenderFailed " + "Date format for start time is invalid.", LogLevel2.INFO, "initCalendarEvent", adManager)
                return
            }
            // An end time is optional, but if present it must parse, or the whole event is
            // abandoned.
            if (endText.isNotEmpty()) {
                try {
                    intent.putExtra("endTime", RecurrenceRuleBuilder.parseDate(endText).time)
                } catch (e: ParseException) {
                    adManager.adWebView?.fireError("Date format for end time is invalid.", "createCalendarEvent")
                    SdkUtils.logDetailed(Log.INFO, "CalendarHandler", "MraidCreateCalenderFailed " + "Date format for end time is invalid.", LogLevel2.INFO, "initCalendarEvent", adManager)
                    return
                }
            }
            // "tentative" maps to 0, "confirmed" to 1 and "cancelled" to 2; "pending", empty and
            // unknown values add no status extra.
            if (statusText.isNotEmpty() && statusText != "pending") {
                if (statusText == "tentative") {
                    intent.putExtra("eventStatus", 0)
                } else if (statusText == "confirmed") {
                    intent.putExtra("eventStatus", 1)
                } else if (statusText == "cancelled") {
                    intent.putExtra("eventStatus", 2)
                }
            }
            // Only "transparent" marks the event as free; "opaque" or any other value leaves
            // availability to the calendar app.
            if (transparencyText.isNotEmpty() && transparencyText == "transparent") {
                intent.putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_FREE)
            }
            if (recurrenceText.isNotEmpty()) {
                try {
                    // The recurrence text is turned into an RRULE string; a bad expiration date
                    // inside it aborts the event.
                    intent.putExtra("rrule", RecurrenceRuleBuilder.buildRecurrenceRule(recurrenceText))
                } catch (e: ParseException) {
                    adManager.adWebView?.fireError("Date format for recurrence expiration date is invalid.", "createCalendarEvent")
                    SdkUtils.logDetailed(Log.INFO, "CalendarHandler", "MraidCreateCalenderFailed " + "Date format for recurrence expiration date is invalid.", LogLevel2.INFO, "initCalendarEvent", adManager)
                    return
                }
            }
            adManager.contextNonNull.startActivity(intent)
        } else {
            SdkUtils.logDetailed(Log.INFO, "JavaScriptBridge", "MraidCreateCalenderFailed : " + "JavaScriptBridge is not active OR some or all properties for mraid.createCalendarEvent() are not valid", LogLevel2.INFO, "createCalendarEvent", adManager)
        }
    }

    /*      *********************************************************************
             VISX EXPANSION API
    *********************************************************************
*/
    @JavascriptInterface
    fun visxClosePlacement() {
        // The deprecation warning is sent even when the bridge is inactive.
        adManager.adWebView?.fireWarning("visxClosePlacement is deprecated use mraid.close()", "mraid.visxClosePlacement()")
        if (active) {
            // close checks active again and does the real work.
            close()
        } else {
            VisxUtils.logInvalid("JavaScriptBridge is not active OR visxAdManager for mraid.visxClosePlacement() is null", "JavaScriptBridge is not active OR visxAdManager for mraid.visxClosePlacement() is null")
        }
    }

    @JavascriptInterface
    fun visxClearPlacement() {
        // The deprecation warning is sent even when the bridge is inactive, before delegating to
        // unload.
        adManager.adWebView?.fireWarning("visxClearPlacement is deprecated use mraid.unload()", "mraid.visxClearPlacement()")
        if (active) {
            unload()
        } else {
            VisxUtils.logInvalid("JavaScriptBridge is not active OR visxAdManager for mraid.visxClearPlacement() is null", "JavaScriptBridge is not active OR visxAdManager for mraid.visxClearPlacement() is null")
        }
    }

    @JavascriptInterface
    fun unload() {
        if (active) {
            // Only actionTracker is told about the interstitial close here, before the modal is
            // removed and task n_2 is posted, in that order.
            if (adManager.interstitialOpen) {
                adManager.actionTracker.onInterstitialWillBeClosed()
            }
            adManager.removeModalView()
            adManager.runOnUiThread2(n_2(adManager, 19))
        } else {
            VisxUtils.logInvalid("JavaScriptBridge is not active OR visxAdManager for mraid.unload() is null", "JavaScriptBridge is not active OR visxAdManager for mraid.unload() is null")
        }
    }

    @JavascriptInterface
    fun visxShowAdvertisementMessageAbove(optionalText: String?) {
        if (active) {
            // A null text is logged and dropped, but an empty string is still passed to sendEvent.
            if (optionalText != null) {
                adManager.sendEvent(optionalText)
            } else {
                VisxUtils.logInvalid("mraid.visxShowAdvertisementMessageAbove is empty or null", "mraid.visxShowAdvertisementMessageAbove is empty or null")
            }
        } else {
            VisxUtils.logInvalid("JavaScriptBridge is not active OR visxAdManager for mraid.visxShowAdvertisementMessageAbove() is null", "JavaScriptBridge is not active OR visxAdManager for mraid.visxShowAdvertisementMessageAbove() is null")
        }
    }

    @JavascriptInterface
    fun visxShowAdvertisementMessageBelow(optionalText: String?) {
        if (active) {
            // Unlike the Above variant, a null text is sent as an empty string rather than
            // rejected.
            val text = optionalText ?: ""
            adManager.sendInlineEvent(text)
        } else {
            VisxUtils.logInvalid("JavaScriptBridge is not active OR visxAdManager for mraid.visxShowAdvertisementMessageBelow() is null", "JavaScriptBridge is not active OR visxAdManager for mraid.visxShowAdvertisementMessageBelow() is null")
        }
    }

    @JavascriptInterface
    fun visxSetPlacementEffect(animationType: String?, animationDirection: String?, animationPosition: String?, animationStartTime: String?, animationFillMode: String?) {
        // Null animation arguments default to the string "0" before being handed to
        // VisxBridgeHandler.
        if (active && adManager.adWebView != null) {
            VisxBridgeHandler.setPlacementEffect(
                adManager,
                animationType ?: "0",
                animationDirection ?: "0",
                animationPosition ?: "0",
                animationStartTime ?: "0",
                animationFillMode ?: "0"
            )
        } else {
            VisxUtils.logInvalid("JavaScriptBridge is not active OR some or all properties for mraid.visxSetPlacementEffect() are not valid", "JavaScriptBridge is not active OR some or all properties for mraid.visxSetPlacementEffect() are not valid")
        }
    }

    @JavascriptInterface
    fun visxToSticky() {
        // There is no active check; the sticky handler is created once and stored on adManager,
        // where visxSetStickyProperties and visxCloseSticky find it.
        if (adManager.stickyController == null) {
            adManager.stickyController = StickyHandler(adManager)
        }
        val sticky = adManager.stickyController ?: return
        val manager = sticky.manager
        // An ad already in sticky mode is always pinned to the bottom.
        if (manager.stickyEnabled) {
            sticky.properties.position = "bottom"
        }
        // Proceeds for sticky or inline-to-sticky ads, never for an open interstitial.
        if ((manager.stickyEnabled || manager.inlineToStickyEnabled) && !manager.interstitialOpen) {
            // The opened tracker and the modal removal happen before the parameter check below, so
            // they take place even if initialization then fails.
            manager.actionTracker.stickyAdOpened(manager)
            manager.removeModalView()

            // Fire events
            if (sticky.bridge == null || sticky.mode == null || sticky.adProperties == null) {
                sticky.logStickyFailure("Some or all parameters for initializing Inline to Sticky are null", "initInlineToSticky")
                return
            }
            // Empty texts are sent through both event paths before the sticky position is
            // scheduled.
            manager.sendInlineEvent("")
            manager.sendEvent("")
            sticky.scheduleStickyPosition()
        }
    }

    @JavascriptInterface
    fun visxRefreshPlacement() {
        if (active) {
            adManager.removeModalView()
            if (adManager.stickyController != null) {
                val previousEffect = adManager.placementEffect
                // An empty effect counts as "none"; the sticky effect is cleared only when the
                // previous effect was "sticky".
                if ((if (previousEffect.isEmpty()) "none" else previousEffect) == "sticky") {
                    adManager.stickyController?.clearStickyEffect()
                }
            }
            // The ad goes back to its reserved size, the tracker is notified with that size, and
            // the effect is reset to "none" before the layout change.
            adManager.adWidth = adManager.reservedWidth
            adManager.adHeight = adManager.reservedHeight
            adManager.actionTracker.onAdSizeChanged(adManager.reservedWidth, adManager.reservedHeight)
            adManager.applyEffect("none")
            adManager.onLayoutChanged()
            // visxShowBrandedTakeoverSticky acts only when shown is true, and this is the only
            // place in this class that sets it.
            if (brandedTakeover != null) {
                brandedTakeover!!.shown = true
            }
        } else {
            VisxUtils.logInvalid("JavaScriptBridge is not active OR visxAdManager for mraid.visxRefreshPlacement() is null", "JavaScriptBridge is not active OR visxAdManager for mraid.visxRefreshPlacement() is null")
        }
    }

    @JavascriptInterface
    fun visxSetPlacementDimension(left: String?, top: String?, width: String?, height: String?) {
        var width: String? = width
        var height: String? = height
        var left: String? = left
        var top: String? = top
        if (active && adManager.adWebView != null) {
            // Null values default to "0"; the same integer pattern as setResizeProperties is then
            // required for all four.
            left = left ?: "0"
            top = top ?: "0"
            width = width ?: "0"
            height = height ?: "0"
            if (left.isNotEmpty() && Pattern.compile("-?[0-9]\\d*|0").matcher(left).matches() &&
                top.isNotEmpty() && Pattern.compile("-?[0-9]\\d*|0").matcher(top).matches() &&
                width.isNotEmpty() && Pattern.compile("-?[0-9]\\d*|0").matcher(width).matches() &&
                height.isNotEmpty() && Pattern.compile("-?[0-9]\\d*|0").matcher(height).matches()
            ) {
                // After these four assignments, adWidth holds width and adHeight holds height;
                // left and top take part only in the max-size check below.
                adManager.adWidth = VisxUtils.parseInt(left)
                adManager.adHeight = VisxUtils.parseInt(top)
                adManager.adHeight = VisxUtils.parseInt(height)
                adManager.adWidth = VisxUtils.parseInt(width)
                // A violation needs both a vertical excess (height or top) and a horizontal excess
                // (width or left). With a max of 320 by 250, a 300 by 300 request is logged, but
                // 320 by 300 is not; either way the size is applied.
                if ((adManager.adHeight > maxHeight || VisxUtils.parseInt(top) > maxHeight) && (adManager
                        .adWidth > maxWidth || VisxUtils.parseInt(left) > maxWidth)) {
                    SdkUtils.logDetailed(Log.INFO, "VisxBridgeHandler", "VisxMaxSizeViolation", LogLevel2.NOTICE, "visxSetPlacementDimension", adManager)
                }
                if (active) {
                    val adView = adManager.adWebView
                    if (adView != null) {
                        // The ad view's vertical translation is reset to 0 on the UI thread.
                        adManager.activity.runOnUiThread { adView.y = 0f }
                    } else {
                        VisxUtils.logInvalid("Reset Ad Position - visxAdView is NULL", "Reset Ad Position - visxAdView is NULL")
                    }
                } else {
                    VisxUtils.logInvalid("JavaScriptBridge is not active OR visxAdManager for mraid.resetAdPosition() is null", "JavaScriptBridge is not active OR visxAdManager for mraid.resetAdPosition() is null")
                }
                // The success event and the layout command are sent before the check for a
                // repeated size.
                adManager.adWebView?.fireEvent(hashMapOf("action" to "visxSetPlacementDimension"), "success")
                adManager.runOnUiThread2(BridgeCommand(adManager, false, false))
                var sendEvent = false
                val newWidth = VisxUtils.parseInt(width)
                val newHeight = VisxUtils.parseInt(height)
                // lastWidth and lastHeight are reached through the VisxBridgeHandler type, so they
                // are shared by every bridge in the process. Sending 320 by 50 twice notifies the
                // trackers once; the second call only warns.
                if (newWidth != VisxBridgeHandler.lastWidth || newHeight != VisxBridgeHandler.lastHeight) {
                    VisxBridgeHandler.lastWidth = newWidth
                    VisxBridgeHandler.lastHeight = newHeight
                    sendEvent = true
                }
                if (sendEvent) {
                    adManager.actionTracker.onAdSizeChanged(VisxUtils.parseInt(width), VisxUtils.parseInt(height))
                    adManager.actionTrackerImpl.onAdSizeChanged(VisxUtils.parseInt(width), VisxUtils.parseInt(height))
                } else {
                    adManager.adWebView?.fireWarning("Size values same as previous", "mraid.visxSetPlacementDimension()")
                }
            } else {
                // Reached when any value fails the integer pattern, for example "50px".
                Log.e("VisxBridgeHandler", "visxSetPlacementDimension Some or all of the parameters have null value")
                adManager.adWebView?.fireError("Some parameter data is null", "visxSetPlacementDimension")
            }
        } else {
            Log.v("JavaScriptBridge", "JavaScriptBridge is not active OR some or all properties for mraid.visxSetPlacementDimension() are not valid")
        }
    }

    @JavascriptInterface
    fun setLandingPageURLs(urls: String?) {
        if (active && !(urls == null || urls.isEmpty())) {
            // Splits on the pipe character: "a|b|c" gives three entries, "a||b" keeps an empty
            // middle entry, and Kotlin's split keeps a trailing empty entry for "a|". A null or
            // empty input leaves the previous list untouched.
            val parsedUrls = urls.split("\\|".toRegex()).toTypedArray()
            landingPageUrls = listOf(*parsedUrls)
        }
    }

    @JavascriptInterface
    fun visxCloseSticky() {
        // There is no active check; this does nothing until visxToSticky has created the sticky
        // handler.
        if (adManager.stickyController != null) {
            adManager.stickyController?.clearStickyEffect()
        }
    }

    @JavascriptInterface
    fun visxEnableOnScrollEvent() {
        if (active) {
            val anchorView = adManager.containerView
            if (anchorView != null && adManager.adWebView != null) {
                val context = adManager.contextNonNull as Activity
                val display = ScreenUtils.getDefaultDisplay2(context)
                val real = Point()
                display?.getRealSize(real)
                // Two container kinds are supported: ScrollView or NestedScrollView, measured
                // through the first child, and RecyclerView, measured through its scroll range.
                if (anchorView is ScrollView || anchorView is NestedScrollView) {
                    val anchorViewVisibility = ScreenUtils.getVisibleRect(anchorView)
                    // The visible height is the height of the container's on-screen visible
                    // rectangle.
                    val visibleHeight = anchorViewVisibility.bottom - anchorViewVisibility.top
                    val anchorViewHeight: Int
                    // The content height is the first child's height; a missing child logs a
                    // failure and stops before any listener is added.
                    anchorViewHeight = if (adManager.containerView != null) {
                        if (adManager.containerView is ScrollView && (adManager.containerView as ScrollView).getChildAt(
                                0
                            ) != null
                        ) {
                            (adManager.containerView as ScrollView).getChildAt(0).height
                        } else if (adManager.containerView is NestedScrollView && (adManager.containerView as NestedScrollView).getChildAt(
                                0
                            ) != null
                        ) {
                            (adManager.containerView as NestedScrollView).getChildAt(0).height
                        } else {
                            ReactiveScrollingHandler.logScrollFailure(adManager, "Scroll view height not obtained", "initScrollView")
                            return
                        }
                    } else {
                        ReactiveScrollingHandler.logScrollFailure(adManager, "Scroll view child at 0 position is NULL", "initScrollView")
                        return
                    }
                    // The scrollable distance is the content height minus the visible height: a
                    // 5000 px child in an 1800 px visible area gives 3200 px.
                    val totalHeight = anchorViewHeight - visibleHeight
                    val totalHeightDp = ScreenUtils.pxToDp(totalHeight, adManager.contextNonNull)
                    val totalWidthDp = ScreenUtils.pxToDp(totalHeight, adManager.contextNonNull)
                    // The creative gets an initial mraid.visxOnScroll call with the distances, the
                    // current scroll offset in dp and the last scroll delta, before any scroll
                    // happens.
                    adManager.adWebView?.executeJs("mraid.visxOnScroll($totalHeightDp, $totalWidthDp, ${ScreenUtils.pxToDp(adManager.containerView?.scrollY ?: 0, adManager.contextNonNull)}, ${ReactiveScrollingHandler.lastScrollDelta});")
                    // Later scroll changes reach the creative through this view-tree observer
                    // listener, which keeps the dp distance and the visible height in px.
                    adManager.containerView?.viewTreeObserver?.addOnScrollChangedListener(
                        ScrollChangeListener(adManager, totalHeightDp, visibleHeight)
                    )
                    SdkUtils.logDetailed(Log.INFO, "ReactiveScrollingHandler", "VisxOnScrollEnableSuccess", LogLevel2.INFO, "initScrollView", adManager)
                } else if (anchorView is RecyclerView) {
                    val anchorViewVisibility = ScreenUtils.getVisibleRect(anchorView)
                    val visibleHeight = anchorViewVisibility.bottom - anchorViewVisibility.top
                    if (adManager.containerView != null && adManager.adWebView != null) {
                        // For a RecyclerView, the distance is the vertical scroll range minus the
                        // visible height, converted to dp.
                        val anchorHeightDp = ScreenUtils.pxToDp(
                            anchorView.computeVerticalScrollRange() - visibleHeight,
                            adManager.contextNonNull
                        )
                        val anchorWidthDp = ScreenUtils.pxToDp(
                            anchorView.computeVerticalScrollRange() - visibleHeight,
                            adManager.contextNonNull
                        )
                        // The current offset still comes from containerView.scrollY, the same
                        // source the ScrollView branch uses.
                        val offsetX = ScreenUtils.pxToDp(adManager.containerView?.scrollY ?: 0, adManager.contextNonNull)
                        adManager.adWebView?.executeJs("mraid.visxOnScroll($anchorHeightDp, $anchorWidthDp, $offsetX, ${ReactiveScrollingHandler.lastScrollDelta});")
                        anchorView.h(
                            ScrollTrackingListener(
                                adManager,
                                anchorHeightDp,
                                anchorWidthDp
                            )
                        )
                        SdkUtils.logDetailed(Log.INFO, "ReactiveScrollingHandler", "VisxOnScrollEnableSuccess", LogLevel2.INFO, "initRecyclerView", adManager)
                    } else {
                        ReactiveScrollingHandler.logScrollFailure(adManager, "AnchorView and/or VisxAdView and/or Context is NULL", "initRecyclerView")
                    }
                } else {
                    ReactiveScrollingHandler.logScrollFailure(adManager, "AnchorView is not instance of ScrollView nor RecyclerView", "init")
                }
            } else {
                ReactiveScrollingHandler.logScrollFailure(adManager, "AnchorView and/or VisxAdView and/or Context is NULL", "init")
            }
        } else {
            VisxUtils.logInvalid("JavaScriptBridge is not active OR some or all properties for mraid.visxEnableOnScrollEvent() are not valid", "JavaScriptBridge is not active OR some or all properties for mraid.visxEnableOnScrollEvent() are not valid")
        }
    }

    @JavascriptInterface
    fun visxOnAdViewable() {
        if (active) {
            adManager.actionTracker.onAdViewable()
        } else {
            VisxUtils.logInvalid("JavaScriptBridge is not active for mraid.visxOnAdViewable()", "JavaScriptBridge is not active for mraid.visxOnAdViewable()")
        }
    }

    /*  ***********************************************************
     ** CompanionHandler
     */
    @JavascriptInterface
    fun visxShowBrandedTakeoverSticky(topText: String?, bottomText: String?, ctaText: String?, ctaURLString: String?, companionImageUrl: String?) {
        var ctaURLString: String? = ctaURLString
        var companionImageUrl: String? = companionImageUrl
        if (active) {
            // The companion banner works only for a plain inline ad in its normal state; in any
            // other case the call returns without logging.
            if (adManager.adState === AdState.RESIZED ||
                adManager.adState === AdState.EXPANDED ||
                adManager.adState === AdState.HIDDEN ||
                adManager.interstitialOpen ||
                adManager.stickyEnabled
            ) return

            // The handler is created once, with the texts from the first call; later calls do not
            // change those texts.
            if (brandedTakeover == null) brandedTakeover = CompanionHandler(adManager, topText ?: "", bottomText ?: "", ctaText ?: "")
            val takeover: CompanionHandler? = brandedTakeover
            // Nothing happens until shown is true, which in this class only visxRefreshPlacement
            // sets.
            if (takeover != null && takeover.shown) {
                ctaURLString = ctaURLString ?: ""
                companionImageUrl = companionImageUrl ?: ""
                val manager = takeover.manager
                // Before the banner is positioned, both the CTA URL and the image URL go to the
                // UI-thread task; once it has a layout, only the image URL is passed.
                if (!takeover.positioned) {
                    manager.activity.runOnUiThread(com.applovin.impl.mediation.o_2(takeover, ctaURLString, companionImageUrl, 5))
                } else if (takeover.layout != null) {
                    manager.activity.runOnUiThread(b0_2(10, takeover, companionImageUrl))
                } else {
                    SdkUtils.logDetailed(Log.INFO, "CompanionHandler", "BrandedTakeoverFailed : Branded takeover not initialized", LogLevel2.NOTICE, "showBrandedTakeoverSticky", manager)
                }
            }
        } else {
            VisxUtils.logInvalid("JavaScriptBridge is not active for mraid.visxShowBrandedTakeoverSticky()", "JavaScriptBridge is not active for mraid.visxShowBrandedTakeoverSticky()")
        }
    }

    @JavascriptInterface
    fun visxHideBrandedTakeoverSticky(showAnimation: String?, hideAnimation: String?) {
        if (active) {
            // Uses the same state gate as showing the banner, and hides only a banner already
            // marked shown.
            if (adManager.adState != AdState.RESIZED &&
                adManager.adState != AdState.EXPANDED &&
                adManager.adState != AdState.HIDDEN &&
                !adManager.interstitialOpen &&
                !adManager.stickyEnabled
            ) {
                // A null hide animation is passed as an empty string.
                if (brandedTakeover != null && brandedTakeover!!.shown) brandedTakeover!!.animateSlide(hideAnimation ?: "")
            }
        } else {
            VisxUtils.logInvalid("JavaScriptBridge is not active for mraid.visxHideBrandedTakeoverSticky()", "JavaScriptBridge is not active for mraid.visxHideBrandedTakeoverSticky()")
        }
    }

    @JavascriptInterface
    fun visxSetStickyProperties(offsetX: String?, width: String?, height: String?, position: String?, mode: String?) {
        // There is no active check; this does nothing until visxToSticky has created the sticky
        // handler.
        val sticky = adManager.stickyController ?: return
        val newOffset = VisxUtils.parseInt(offsetX)
        val newWidth = VisxUtils.parseInt(width)
        val newHeight = VisxUtils.parseInt(height)
        val position1 = position ?: "bottom"
        val mode1 = mode ?: "auto"
        // A negative offset keeps the previous one; 0 is accepted.
        if (newOffset >= 0) {
            sticky.properties.offsetX = newOffset
        }
        // Only "auto", "bottom" and "top" replace the position, so an unknown value keeps the old
        // one; a null position counts as "bottom".
        when (position1) {
            "auto", "bottom", "top" -> sticky.properties.position = position1
        }
        // The mode is stored without validation, with null becoming "auto".
        sticky.properties.mode = mode1
        // Width and height act only as an aspect ratio; the sticky width is always the full screen
        // width.
        if (newWidth > 0 && newHeight > 0) {
            val manager = sticky.manager
            // Aspect ratio
            val containerSize = ScreenUtils.getContainerSize(manager)
            val screenWidth = ScreenUtils.getScreenWidth(manager.activity)
            val yPx = ScreenUtils.pxToDp(screenWidth, manager.contextNonNull)
            val mY = ScreenUtils.pxToDp(containerSize.height, manager.contextNonNull)
            // When the container is taller than the screen is wide (both in dp), the height is
            // scaled to the ratio; otherwise it is the container height. Screen 360 dp, container
            // 640 dp and ratio 320 by 50 give ceil(360 / 320 * 50) = ceil(56.25) = 57 dp.
            val xPx = if (mY > yPx) {
                ceil(yPx.toDouble() / newWidth * newHeight).toInt()
            } else mY
            // Both dimensions are converted back to px, and the insets are set to those same px
            // values.
            sticky.properties.width = ScreenUtils.dpToPx(yPx, manager.contextNonNull)
            sticky.properties.height = ScreenUtils.dpToPx(xPx, manager.contextNonNull)
            sticky.sideInset = sticky.properties.width
            sticky.topInset = sticky.properties.height
        } else {
            Log.i("VISX_SDK --->", "visSetToStickyProperties width and/or height are 0")
        }
    }

    /*  ***********************************************************
    ***************************************************************
    **                  VIDEO TRACKING
    ***************************************************************
    ************************************************************* */
    @JavascriptInterface
    fun visxVideoFinished() {
        // Video tracking calls act only while adManager has a media volume monitor.
        if (active && adManager.mediaVolumeMonitor != null) {
            adManager.actionTracker.onVideoFinished()
            adManager.actionTrackerImpl.onVideoFinished()
            SdkUtils.logDetailed(Log.INFO, "JavaScriptBridge", "MraidPlayVideoFinished", LogLevel2.DEBUG, "visxVideoFinished", adManager)
            SdkUtils.logDetailed(Log.INFO, "JavaScriptBridge", "AdLoadingFinished", LogLevel2.DEBUG, "visxVideoFinished", adManager)
        } else {
            VisxUtils.logInvalid("JavaScriptBridge is not active OR some or all properties for mraid.visxVideoFinished() are not valid", "JavaScriptBridge is not active OR some or all properties for mraid.visxVideoFinished() are not valid")
        }
    }

    @JavascriptInterface
    fun visxVideoWasCanceled() {
        if (active && adManager.mediaVolumeMonitor != null) {
            SdkUtils.logDetailed(Log.INFO, "JavaScriptBridge", "VisxVideoCanceled", LogLevel2.DEBUG, "visxVideoWasCanceled", adManager)
            // Cancelling gives up audio focus through the monitor, as muting does.
            adManager.mediaVolumeMonitor?.abandonFocus()
        } else {
            VisxUtils.logInvalid("JavaScriptBridge is not active OR some or all properties for mraid.visxVideoWasCanceled() are not valid", "JavaScriptBridge is not active OR some or all properties for mraid.visxVideoWasCanceled() are not valid")
        }
    }

    @JavascriptInterface
    fun visxVideoWasMuted() {
        if (active && adManager.mediaVolumeMonitor != null) {
            SdkUtils.logDetailed(Log.INFO, "JavaScriptBridge", "VisxVideoMuted", LogLevel2.DEBUG, "visxVideoWasMuted", adManager)
            adManager.mediaVolumeMonitor?.abandonFocus()
        } else {
            VisxUtils.logInvalid("JavaScriptBridge is not active OR some or all properties for mraid.visxVideoWasMuted() are not valid", "JavaScriptBridge is not active OR some or all properties for mraid.visxVideoWasMuted() are not valid")
        }
    }

    @JavascriptInterface
    fun visxVideoWasUnmuted() {
        if (active && adManager.mediaVolumeMonitor != null) {
            SdkUtils.logDetailed(Log.INFO, "JavaScriptBridge", "VisxVideoUnmuted", LogLevel2.DEBUG, "visxVideoWasUnmuted", adManager)
            val monitor = adManager.mediaVolumeMonitor
            if (monitor != null) {
                // Each unmute builds a new transient-gain focus request, stores it on the monitor
                // and asks the system AudioManager for focus with it.
                monitor.focusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT).build()
                if (monitor.focusRequest != null) {
                    val audioManager = monitor.context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                    audioManager.requestAudioFocus(monitor.focusRequest!!)
                }
            }
        } else {
            VisxUtils.logInvalid("JavaScriptBridge is not active OR some or all properties for mraid.visxVideoWasUnmuted() are not valid", "JavaScriptBridge is not active OR some or all properties for mraid.visxVideoWasUnmuted() are not valid")
        }
    }

    /*  ***********************************************************
    ***************************************************************
    **                   LOGGING
    ***************************************************************
    ************************************************************* */
    @JavascriptInterface
    fun logMessage(message: String?) {
        if (active) {
            // A null message is logged as the text "null", since string templates print null that
            // way.
            SdkUtils.logVerbose("JavaScriptBridge", "HAGANQ = $message")
        } else {
            SdkUtils.logVerbose("JavaScriptBridge", "JavaScriptBridge is not active for mraid.logMessage()")
        }
    }
}
