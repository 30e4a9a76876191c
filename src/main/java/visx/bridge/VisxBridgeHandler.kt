/*
 * Bridges ad placement-effect requests into native view setup, and supplies logging and state
 * helpers. The main path is setPlacementEffect. It starts the effect in the ad's JavaScript,
 * checks that the four size strings are integers and drops oversize requests. It then wires the
 * sticky, understitial or default effect onto the VisxAdViewManager. Next it compares the viewport
 * size and effect name with companion fields, which every caller in the process shares, to report
 * a size change or warn about a repeat, and fires a success or error event back to the web view.
 * The instance methods gate Android logging under one fixed tag, and rememberStateHolder builds a
 * saveable StateHolder inside a composer group.
 */
package visx.bridge

import ad.understitial.RecyclerScrollListener
import ad.understitial.StickyHandler
import ad.understitial.StickyOffsetTask
import ad.understitial.StickyTimerState
import ad.understitial.UnderstitialHandler
import ad.view.VisxAdViewManager
import ads.webview.VisxWebView
import android.util.Log
import android.view.View
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.common.VisxUtils
import app.task.DispatchRunnable
import composition.ComposeContext
import effects.EffectUpdateTask
import holders.ValueHolder
import java.util.Timer
import java.util.regex.Pattern
import logging.LogLevel2
import remember.StateFactoryHelper
import saveable.StateHolder
import app.mapping.StateLocals
import sdk.util.SdkUtils
import states.AdState
import values.EmptyValue

class VisxBridgeHandler {
    fun isLoggable(level: Int): Boolean {
        // Levels 4 and above (INFO, WARN, ERROR, ASSERT in android.util.Log) always pass. For
        // DEBUG (3) and VERBOSE (2), the answer comes from Log.isLoggable for the tag, which by
        // default allows only INFO and above.
        return 4 <= level || Log.isLoggable("FirebaseCrashlytics", level)
    }

    fun logDebug(message: String) {
        // DEBUG is 3, so this writes only when debug logging is enabled for the tag on the device.
        if (isLoggable(3)) {
            Log.d("FirebaseCrashlytics", message, null)
        }
    }

    fun logVerbose(message: String) {
        if (isLoggable(2)) {
            Log.v("FirebaseCrashlytics", message, null)
        }
    }

    fun logWarning(message: String, error: Exception?) {
        // WARN is 5, which isLoggable always accepts, so the warning is written on every call;
        // error may be null.
        if (isLoggable(5)) {
            Log.w("FirebaseCrashlytics", message, error)
        }
    }

    companion object {
        @JvmField
        var sharedHandler: SharedHandler? = null

        /**
         * Stays -1 until the first accepted setPlacementEffect call stores a parsed viewport
         * width. As a companion field it holds the last width seen from any manager, not one per
         * manager.
         */
        @JvmField
        var lastWidth = -1

        /**
         * Same rule as lastWidth, for the viewport height.
         */
        @JvmField
        var lastHeight = -1

        /**
         * Last effect name recorded by setPlacementEffect, starting as "none". It is stored both
         * on a size change and on an effect change.
         */
        @JvmField
        var lastPlacementEffect = "none"

        /**
         * Two separate instances of a class with no per-instance state, so they behave alike.
         */
        @JvmField
        val logger = VisxBridgeHandler()

        @JvmField
        val instance = VisxBridgeHandler()

        /**
         * Shared AdState values, built once with the names NONE and PENDING.
         */
        @JvmField
        val NONE = AdState("NONE")

        @JvmField
        val PENDING = AdState("PENDING")

        @JvmStatic
        fun holderOf(value: Any?): ValueHolder<Any> {
            // Null becomes EmptyValue.instance, so the holder never carries null; any other value
            // is kept as given.
            return ValueHolder(value ?: EmptyValue.instance)
        }

        @JvmStatic
        fun setPlacementEffect(
            manager: VisxAdViewManager,
            placementEffect: String,
            webViewWidth: String,
            webViewHeight: String,
            viewportWidth: String,
            viewportHeight: String
        ) {
            // The effect is started on the JavaScript side before any validation, so this script
            // runs even when the size strings are then rejected.
            val webView: VisxWebView? = manager.adWebView
            if (webView != null) {
                webView.executeJs("mraid.initPlacementEffect('" + placementEffect + "');")
            }
            // Each string must be non-empty and fully match the pattern: an optional minus
            // followed by digits. For example, "320" and "-5" pass, while "320px", "12.5" and ""
            // fail and send the call to the error branch at the end.
            val allFieldsSet =
                webViewWidth.length > 0 && Pattern.compile("-?[0-9]\\d*|0")
                    .matcher(webViewWidth).matches() && webViewHeight.length > 0 && Pattern.compile(
                    "-?[0-9]\\d*|0"
                ).matcher(webViewHeight).matches() && viewportWidth
                    .length > 0 && Pattern.compile("-?[0-9]\\d*|0").matcher(viewportWidth)
                    .matches() && viewportHeight.length > 0 && Pattern.compile("-?[0-9]\\d*|0")
                    .matcher(viewportHeight).matches()
            if (allFieldsSet) {
                // The viewport size is stored on the manager before the limit check, so it stays
                // set even when the call returns for exceeding the limits.
                manager.adHeight = VisxUtils.parseSize(viewportHeight)
                manager.adWidth = VisxUtils.parseSize(viewportWidth)
                // The web view size is parsed separately; the understitial and default branches
                // assign it to the manager.
                val aHeight = VisxUtils.parseSize(webViewHeight)
                val aWidth = VisxUtils.parseSize(webViewWidth)
                // Returns early only when a height (viewport or web view) exceeds maxHeight and a
                // width also exceeds maxWidth. With maxHeight 600 and maxWidth 400, a 700x300
                // viewport goes on to the effect. A 700x500 viewport is logged as a size
                // violation, and no event reaches the web view.
                if (manager.adHeight > manager.jsBridge.maxHeight || aHeight > manager.jsBridge.maxHeight) {
                    if (manager.adWidth > manager.jsBridge.maxWidth || aWidth > manager.jsBridge.maxWidth) {
                        SdkUtils.logDetailed(
                            4,
                            "VisxBridgeHandler",
                            "VisxMaxSizeViolation",
                            LogLevel2.NOTICE,
                            "visxSetPlacementEffect",
                            manager
                        )
                        return
                    }
                }
                // applyEffect runs for every effect name before branching, including names that
                // fall to the default branch.
                manager.applyEffect(placementEffect)
                when (placementEffect) {
                    "sticky" -> {
                        // The StickyHandler is created once per manager and reused on later sticky
                        // calls.
                        if (manager.stickyController == null) {
                            manager.stickyController = StickyHandler(manager)
                        }
                        val stickyHandler = manager.stickyController
                        if (stickyHandler != null) {
                            val stickyManager = stickyHandler.manager
                            if (stickyManager.stickyEnabled) {
                                stickyHandler.properties.position = "bottom"
                            }
                            // Opening goes ahead only if sticky or inline-to-sticky is enabled and
                            // no interstitial is open. Otherwise the call falls through to the
                            // size tracking below.
                            if ((stickyManager.stickyEnabled || stickyManager.inlineToStickyEnabled) && !stickyManager.interstitialOpen) {
                                stickyManager.actionTracker.stickyAdOpened(stickyManager)
                                stickyManager.removeModalView()
                                // Inline-to-sticky starts only when bridge, stickyConfig and
                                // adProperties are all set. If any is null, a failure is logged
                                // instead, after the open was already tracked and the modal view
                                // removed.
                                if (stickyHandler.bridge != null && stickyHandler.stickyConfig != null && stickyHandler.adProperties != null) {
                                    stickyManager.sendInlineEvent("")
                                    stickyManager.sendEvent("")
                                    stickyHandler.initInlineToSticky()
                                } else {
                                    stickyHandler.logStickyFailure(
                                        "Some or all parameters for initializing Inline to Sticky are null",
                                        "initInlineToSticky"
                                    )
                                }
                            }
                        }
                    }

                    "understitial", "understitial-mini", "understitialMini" -> {
                        // All three understitial spellings share this branch, and they give the
                        // manager the web view size, not the viewport size.
                        manager.adWidth = aWidth
                        manager.adHeight = aHeight
                        // The effect update is posted to the UI thread, so it may run after the
                        // code below.
                        manager.runOnUiThread(EffectUpdateTask(manager, true, false))
                        // With both a host container and an ad container, the effect follows the
                        // container's scrolling. With only the ad container, it falls to the
                        // timer-driven manual mode further down.
                        if (manager.containerView != null && manager.modalView != null) {
                            // This check reads the manager's placementEffect property, not the
                            // argument, and matches only the hyphenated spelling. Any other value
                            // goes to UnderstitialHandler.setup.
                            if (manager.placementEffect == "understitial-mini") {
                                manager.runOnUiThread(DispatchRunnable(manager, 19))
                                val containerView = manager.containerView
                                // scrollListeners is a map shared through UnderstitialHandler and
                                // keyed by the ad container's hashCode.
                                if (containerView is RecyclerView) {
                                    // This removes only the listener this ad container attached
                                    // before; the host app's listeners stay in place.
                                    UnderstitialHandler.scrollListeners[manager.modalView.hashCode()]?.let {
                                        containerView.removeOnScrollListener(it as RecyclerView.OnScrollListener)
                                    }
                                }
                                // Screen offsets are read once here and handed to the new handler.
                                val offsets = manager.screenLocation
                                if (manager.modalView != null && manager.containerView != null) {
                                    val adContainer = manager.modalView!!
                                    val viewElement = manager.containerView!!
                                    // A new UnderstitialHandler is built on every call and passed
                                    // to the ad container.
                                    val understitialHandler = UnderstitialHandler(adContainer, viewElement, offsets)
                                    manager.modalView?.setUnderstitialHandler(understitialHandler)
                                    val scrollContainer = manager.containerView
                                    if (scrollContainer is RecyclerView) {
                                        val layoutManager = scrollContainer.layoutManager
                                        // Only the three AndroidX layout managers are accepted.
                                        // GridLayoutManager extends LinearLayoutManager, so its
                                        // own test adds no case. A custom or null layout manager
                                        // is logged, and no listener is attached.
                                        if (layoutManager !is LinearLayoutManager && layoutManager !is GridLayoutManager && layoutManager !is StaggeredGridLayoutManager) {
                                            SdkUtils.logDetailed(
                                                4,
                                                "UnderstitialHandler",
                                                "UnderstitialEffectFailed : Unhandled LayoutManager. Layout manager need to be of type LinearLayoutManager",
                                                LogLevel2.NOTICE,
                                                "layoutManagerError",
                                                manager
                                            )
                                        } else {
                                            SdkUtils.logDetailed(
                                                4,
                                                "UnderstitialHandler",
                                                "UnderstitialEffectSuccess",
                                                LogLevel2.DEBUG,
                                                "initRecyclerHandler",
                                                manager
                                            )
                                            understitialHandler.recyclerScrollListener =
                                                RecyclerScrollListener(understitialHandler)
                                            val scrollListeners = UnderstitialHandler.scrollListeners
                                            // Storing the listener under the container's hashCode
                                            // lets the next call find and remove it before
                                            // attaching a new one.
                                            scrollListeners[adContainer.hashCode()] =
                                                understitialHandler.recyclerScrollListener!!
                                            // Only this ad container's listener is attached;
                                            // its earlier one was removed above.
                                            scrollContainer.addOnScrollListener(understitialHandler.recyclerScrollListener!!)
                                        }
                                    } else if (scrollContainer is ScrollView) {
                                        // NestedScrollView does not extend ScrollView, so it needs
                                        // its own test; both go to initScrollView.
                                        understitialHandler.initScrollView(manager, scrollContainer)
                                    } else if (scrollContainer is NestedScrollView) {
                                        understitialHandler.initScrollView(manager, scrollContainer)
                                    } else {
                                        // Any other container type is logged, and the effect is
                                        // not wired.
                                        SdkUtils.logDetailed(
                                            4,
                                            "UnderstitialHandler",
                                            "UnderstitialEffectFailed : Unsupported view type element. The supported type are RecyclerView and ScrollView. Please select one of these",
                                            LogLevel2.NOTICE,
                                            "viewTypeError",
                                            manager
                                        )
                                    }
                                } else {
                                    SdkUtils.logDetailed(
                                        4,
                                        "UnderstitialHandler",
                                        "UnderstitialEffectFailed : Some required properties (context, visxAdViewContainer, viewElement or adCellLayout) have null value",
                                        LogLevel2.NOTICE,
                                        "parameterError",
                                        manager
                                    )
                                }
                            } else {
                                // A non-mini understitial with both views set is handed entirely
                                // to UnderstitialHandler.setup.
                                UnderstitialHandler.setup(manager)
                            }
                        } else if (manager.modalView != null) {
                            Log.v(
                                "VisxAdSDKManager",
                                "setUniversalAd() -> anchorView is null, initializing Manual Understitial Effect"
                            )
                            // Manual mode runs only for the mini spelling stored on the manager.
                            // Other understitial values stop any running timer instead.
                            if (manager.placementEffect == "understitial-mini") {
                                if (manager.placementEffect == "understitial-mini") {
                                    if (manager.refreshTimerHolder == null) {
                                        // The timer state is created once per manager and reused,
                                        // so the cancel below can reach the Timer from an earlier
                                        // call.
                                        manager.refreshTimerHolder = StickyTimerState()
                                    }
                                    val manualHandler = manager.refreshTimerHolder
                                    if (manualHandler != null) {
                                        // The timer starts only when both the ad container and the
                                        // web view exist; otherwise the failure is logged and no
                                        // timer runs.
                                        if (manager.modalView != null && manager.adWebView != null) {
                                            SdkUtils.logDetailed(
                                                4,
                                                "ManualUnderstitialHandler",
                                                "UnderstitialEffectSuccess",
                                                LogLevel2.DEBUG,
                                                "updateView",
                                                manager
                                            )
                                            manualHandler.timer?.cancel()
                                            manualHandler.timer = Timer()
                                            // Timer.scheduleAtFixedRate throws
                                            // IllegalStateException on a cancelled timer. Such
                                            // exceptions are logged here, not rethrown.
                                            try {
                                                val timer = manualHandler.timer
                                                // 16 ms at a fixed rate is about 60 runs per second
                                                // on the Timer's own background thread. Each call
                                                // replaces the previous Timer and its task.
                                                timer?.scheduleAtFixedRate(
                                                    StickyOffsetTask(manualHandler, manager),
                                                    0L,
                                                    16L
                                                )
                                            } catch (e: Exception) {
                                                SdkUtils.logError("Timer exception: " + Log.getStackTraceString(e))
                                            }
                                        } else {
                                            SdkUtils.logDetailed(
                                                4,
                                                "ManualUnderstitialHandler",
                                                "UnderstitialEffectFailed : VisxAdViewContainer and/or VisxAdView is null",
                                                LogLevel2.NOTICE,
                                                "updateView",
                                                manager
                                            )
                                        }
                                    }
                                }
                            } else {
                                val manualHandler = manager.refreshTimerHolder
                                // Cancelling and clearing the timer stops the offset updates
                                // started by an earlier mini call. With no timer state yet, both
                                // lines do nothing.
                                manualHandler?.timer?.cancel()
                                manualHandler?.timer = null
                            }
                        } else {
                            // When neither container is set, only an error is logged, and the call
                            // still goes on to size tracking and the success event.
                            Log.e(
                                "VisxAdSDKManager",
                                "setUniversalAd() -> visxAdViewContainer is null"
                            )
                        }
                    }

                    else -> {
                        // Any other effect name lands here. The later assignments win, so the
                        // manager ends with the viewport size.
                        manager.adWidth = aWidth
                        manager.adHeight = aHeight
                        manager.adWidth = VisxUtils.parseSize(viewportWidth)
                        manager.adHeight = VisxUtils.parseSize(viewportHeight)
                        // Posted to the UI thread with the opposite flags to the understitial
                        // branch.
                        manager.runOnUiThread(EffectUpdateTask(manager, false, true))
                        // The web view's vertical offset is reset to 0 only while the JS bridge is
                        // active; otherwise only a debug line is written.
                        if (manager.jsBridge.isActive) {
                            val adView: View? = manager.adWebView
                            if (adView != null) {
                                adView.y = 0.0f
                            } else {
                                VisxUtils.logDebug(
                                    "Reset Ad Position - visxAdView is NULL",
                                    "Reset Ad Position - visxAdView is NULL"
                                )
                            }
                        } else {
                            VisxUtils.logDebug(
                                "JavaScriptBridge is not active OR visxAdManager for mraid.resetAdPosition() is null",
                                "JavaScriptBridge is not active OR visxAdManager for mraid.resetAdPosition() is null"
                            )
                        }
                    }
                }
                // Size tracking runs for every branch that did not return early, including effect
                // setups that only logged a failure.
                val viewportWidthInt = VisxUtils.parseSize(viewportWidth)
                val viewportHeightInt = VisxUtils.parseSize(viewportHeight)
                var changed = false
                // Since lastWidth and lastHeight start at -1, the first call counts as a change.
                // Example: 320x50 is stored and reported. A second 320x50 call with the same
                // effect fires the warning. A 320x50 call with another effect only records the new
                // effect. A 300x250 call is reported as a change again.
                if (viewportWidthInt != lastWidth || viewportHeightInt != lastHeight) {
                    lastWidth = viewportWidthInt
                    lastHeight = viewportHeightInt
                    lastPlacementEffect = placementEffect
                    changed = true
                }
                if (changed) {
                    // Both trackers receive the same parsed viewport width and height.
                    manager.actionTracker.onAdSizeChanged(
                        VisxUtils.parseSize(viewportWidth),
                        VisxUtils.parseSize(viewportHeight)
                    )
                    val newWidth = VisxUtils.parseSize(viewportWidth)
                    val newHeight = VisxUtils.parseSize(viewportHeight)
                    manager.actionTrackerImpl.onAdSizeChanged(newWidth, newHeight)
                } else {
                    // lastPlacementEffect is also stored on a size change, so a second identical
                    // call after a size change gives the warning.
                    var effectChanged = false
                    if (placementEffect != lastPlacementEffect) {
                        lastPlacementEffect = placementEffect
                        effectChanged = true
                    }
                    if (!effectChanged) {
                        val webView2: VisxWebView? = manager.adWebView
                        if (webView2 != null) {
                            webView2.fireWarning(
                                "Size and placement effect same as previous",
                                "mraid.visxSetPlacementEffect()"
                            )
                        }
                    }
                }
                // The success event is fired even after a warning, so a repeated call still
                // reports success.
                val webView3: VisxWebView? = manager.adWebView
                if (webView3 != null) {
                    val arg = HashMap<String, String>()
                    arg["action"] = "visxSetPlacementEffect"
                    webView3.fireEvent(arg, "success")
                }
            } else {
                // Reached when any size string is empty or not an integer. Nothing on the manager
                // changes, though the JavaScript init has already run.
                Log.e(
                    "VisxBridgeHandler",
                    "visxSetPlacementEffect Some or all of the parameters have null value"
                )
                val webView3: VisxWebView? = manager.adWebView
                webView3?.fireError("Some parameter data is null", "visxSetPlacementEffect")
            }
        }

        @JvmStatic
        fun rememberStateHolder(composer: ComposeContext): StateHolder {
            // startGroup is paired with endGroup below, and nothing in between returns early, so
            // the group is always closed.
            composer.startGroup(15454635)
            // The lambda supplies a new StateHolder when one is needed, and StateHolder.Saver is
            // passed for saving and restoring it.
            val holder: StateHolder = StateFactoryHelper.rememberSaveable(
                arrayOf(),
                StateHolder.Saver,
                null,
                { StateHolder() },
                composer,
                4
            )
            // The parent registry is assigned on every call after retrieval, so a remembered
            // holder also gets the registry this composer currently provides.
            holder.parentRegistry = composer.consume(StateLocals.localRegistry)
            composer.endGroup()
            return holder
        }
    }
}
