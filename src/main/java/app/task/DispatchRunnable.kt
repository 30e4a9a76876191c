/*
 * Runs one task picked by the integer taskType against the target object given at construction.
 * Each branch casts target to its own type, so the poster must pair every taskType with a matching
 * target, or run throws ClassCastException. Most branches pass target to a static or member call
 * on another type. Three are longer: branch 1 resets state under two nested locks, branch 20 moves
 * a sticky ad into a mirror layout over the window, and branch 21 undoes a resize and puts the ad
 * back in its holder.
 */
package app.task

import ad.view.VisxAdViewManager
import ad.understitial.StickyHandler
import ad.understitial.StickyHandler.StickyPositionListener
import ads.mraid.handlers.ResizeHandler
import app.display.LayoutUtils
import app.display.ScreenUtils
import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import com.applovin.impl.sdk.ae_2
import com.iab.omid.library.yoc.adsession.FriendlyObstructionPurpose
import com.inmobi.media.k0_2
import com.inmobi.media.la_2
import com.inmobi.media.r5_2
import com.inmobi.media.v7_2
import com.inmobi.unifiedId.InMobiUnifiedIdService
import com.inmobi.unifiedId.InMobiUserDataModel
import com.ironsource.kc
import com.rtb.sdk.RTBFullscreenAd
import com.smaato.sdk.core.dnsbasedresource.ExpirationBasedDnsResourceCache
import com.vungle.ads.j_2
import java.lang.ref.WeakReference
import java.util.Arrays
import constants.AdState
import omid.FriendlyObstructionListener
import net.pubnative.lite.sdk.views.HyBidAdView
import sdk.util.AdVisibilityHelper

/**
 * Runs one of several posted tasks on [target], chosen by [taskType].
 */
class DispatchRunnable(val target: Any, val taskType: Int) : Runnable {

    /**
     * Keeps no state of its own beyond target and taskType, so the same instance can be posted
     * again and repeats the same branch.
     */
    override fun run() {
        when (taskType) {
            0 -> {
                val view = target as View
                // Asks the InputMethodManager to show the keyboard for this view, with flags 0.
                val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(view, 0)
            }
            1 -> {
                val crashListener = target as androidx.room.d_2
                // Takes the lock on l first and then the lock on tableState, so the writes to g, b
                // and d and the call to h happen as one step.
                synchronized(crashListener.l) {
                    crashListener.g = false
                    val tableState = crashListener.i
                    synchronized(tableState) {
                        // Sets every element of b to false before d is set to true.
                        Arrays.fill(tableState.b, false)
                        tableState.d = true
                    }
                    crashListener.h?.close()
                }
            }
            // Branches 2 through 15 each cast target and pass it to one call on that type, so only
            // the cast decides what runs.
            2 -> androidx.work.impl.background.systemalarm.c_2.c(
                target as androidx.work.impl.background.systemalarm.c_2
            )
            3 -> com.applovin.impl.adview.activity.b.b_2.o(target as com.applovin.impl.adview.activity.b.b_2)
            4 -> (target as com.applovin.impl.adview.a_2).qO()
            5 -> com.applovin.impl.sdk.a.b_2.d(target as com.applovin.impl.sdk.a.b_2)
            6 -> ae_2.c(target as ae_2)
            7 -> com.applovin.impl.sdk.e.f_2.a(target as com.applovin.impl.sdk.e.f_2)
            8 -> com.applovin.impl.sdk.o_2.a(target as com.applovin.impl.sdk.o_2)
            9 -> (target as com.zalnenor.android.min.k0_2).d()
            10 -> k0_2.c.a(target as k0_2)
            11 -> la_2.b(target as la_2)
            12 -> r5_2.b(target as r5_2)
            13 -> v7_2.b(target as WeakReference<*>)
            14 -> InMobiUnifiedIdService.a(target as InMobiUserDataModel)
            15 -> (target as kc.b).onUIReady()
            16 -> {
                val rtbFullscreenAd = target as RTBFullscreenAd
                // Does nothing when f is null; otherwise the same fullscreen ad is passed back to
                // the click callback.
                rtbFullscreenAd.f?.fullscreenAdDidRecordClick(rtbFullscreenAd)
            }
            17 -> ExpirationBasedDnsResourceCache.b(target as ExpirationBasedDnsResourceCache)
            18 -> j_2.a.g(target as j_2)
            19 -> {
                val viewManager = target as VisxAdViewManager
                viewManager.interstitialCache?.let {
                    // The width is -1, and the height is adHeight converted from dp to pixels for
                    // this context; nothing is resized when interstitialCache is null.
                    LayoutUtils.resize(it, -1, ScreenUtils.dpToPx(viewManager.adHeight, viewManager.context))
                }
            }
            20 -> {
                val stickyHandler = target as StickyHandler
                val manual = stickyHandler.manager
                val decorView = manual.activity.window?.decorView
                // Uses a non-nullable cast, so the activity must already have a window with a
                // decor view when this runs.
                stickyHandler.containerWrapper = decorView as ViewGroup
                val context = manual.contextNonNull
                stickyHandler.mirror = RelativeLayout(context)
                val activity = manual.containerView
                // With a container view, the mirror is as tall as that view; otherwise it is the
                // window height minus the navigation bar for the current orientation. For example,
                // 2000 minus 126 gives 1874.
                val anchorHeight: Int = if (activity != null) {
                    activity.height
                } else {
                    val containerHeight = stickyHandler.containerWrapper?.height ?: 0
                    val context1 = manual.contextNonNull
                    val rs = context1.resources
                    val resourceId =
                        if (rs.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) "navigation_bar_height"
                        else "navigation_bar_height_landscape"
                    val id = rs.getIdentifier(resourceId, "dimen", "android")
                    // getIdentifier returns 0 when the dimen is not found, and then no bar height
                    // is subtracted.
                    val barHeight = if (id > 0) rs.getDimensionPixelSize(id) else 0
                    containerHeight - barHeight
                }
                // -1 is MATCH_PARENT, so the mirror spans the full width of the decor view.
                stickyHandler.mirror?.layoutParams = RelativeLayout.LayoutParams(-1, anchorHeight)
                stickyHandler.containerWrapper?.addView(stickyHandler.mirror)
                val location = IntArray(2)
                if (manual.containerView != null) {
                    manual.containerView!!.getLocationInWindow(location)
                } else {
                    stickyHandler.containerWrapper?.getLocationInWindow(location)
                }
                // location[1] is the top of the container view in window coordinates, or of the
                // decor view when there is none, so the mirror starts level with that top.
                stickyHandler.mirror?.y = location[1].toFloat()
                // Registers the mirror with the OM session as a friendly obstruction, using
                // purpose OTHER.
                stickyHandler.mirror?.let { mirror ->
                    mirror.viewTreeObserver?.addOnGlobalLayoutListener(
                        FriendlyObstructionListener(
                            mirror,
                            manual.omSession,
                            FriendlyObstructionPurpose.OTHER,
                            "Transparent Anchor View Mirror for StickyAd"
                        )
                    )
                }
                // A second layout listener lets StickyHandler keep the sticky position in step
                // with later layout passes.
                stickyHandler.mirror?.viewTreeObserver?.addOnGlobalLayoutListener(
                    StickyPositionListener(stickyHandler)
                )
                // All four views must exist, or the move is skipped and only a failure is logged.
                if (stickyHandler.adProperties != null && stickyHandler.stickyConfig != null &&
                    stickyHandler.mirror != null && stickyHandler.bridge != null
                ) {
                    stickyHandler.adProperties?.removeView(stickyHandler.stickyConfig)
                    LayoutUtils.resize(stickyHandler.adProperties, stickyHandler.sideInset, 1)
                    // A view that still has a parent cannot be added elsewhere, so stickyConfig
                    // and the close button are first detached from any current parent.
                    if (stickyHandler.stickyConfig?.parent != null) {
                        (stickyHandler.stickyConfig?.parent as ViewGroup).removeView(stickyHandler.stickyConfig)
                    }
                    stickyHandler.mirror?.addView(stickyHandler.stickyConfig)
                    if (stickyHandler.closeButton.parent != null) {
                        (stickyHandler.closeButton.parent as ViewGroup)
                            .removeView(stickyHandler.closeButton)
                    }
                    stickyHandler.stickyConfig?.addView(stickyHandler.closeButton)
                    LayoutUtils.resize(stickyHandler.stickyConfig, stickyHandler.sideInset, stickyHandler.topInset)
                    LayoutUtils.resize(stickyHandler.bridge, stickyHandler.sideInset, stickyHandler.topInset)
                    // Fires the visxToSticky MRAID event only after the ad sits in the mirror at
                    // its new inset size; ready is set after that.
                    stickyHandler.bridge?.executeJs("mraid.fireEvent('visxToSticky');")
                    stickyHandler.ready = true
                } else {
                    stickyHandler.logStickyFailure(
                        "VisxAdViewContainer, AnchorViewMirror, VisxContainerWrapperView and/or VisxAdView null",
                        "setupVisxAdViewContainer"
                    )
                }
                manual.containerView?.let {
                    // Moves the container one pixel down from its current scroll, for example from
                    // 300 to 301, so a scroll change takes place.
                    it.scrollTo(0, it.scrollY + 1)
                } ?: stickyHandler.logStickyFailure(
                    "VisxAdSDMManager and/or AnchorView null",
                    "updateCurrentScrollHeight"
                )
            }
            21 -> {
                val resizeHandler = target as ResizeHandler
                val adView = resizeHandler.manager
                adView.impressionTracker?.let {
                    it.isResizeDetectedRunnable = false
                    // -999 means no saved orientation, and then the activity orientation is left
                    // as it is.
                    if (it.activityOrientation != -999) {
                        it.manager.activity.requestedOrientation = it.activityOrientation
                    }
                }
                AdVisibilityHelper.setVisibility(adView, false)
                // Detaches analytics from rootLayout and rootLayout from its parent before
                // analytics is cleared, shrunk and moved back to 0,0.
                resizeHandler.rootLayout?.removeView(resizeHandler.analytics)
                resizeHandler.parentContainer?.removeView(resizeHandler.rootLayout)
                LayoutUtils.resize(resizeHandler.analytics, 0, 0)
                resizeHandler.analytics?.let {
                    it.removeAllViews()
                    it.y = 0f
                    it.x = 0f
                }
                // Puts logger back as the only child of analytics.
                resizeHandler.analytics?.addView(resizeHandler.logger)
                resizeHandler.stateHolder?.let {
                    // Where analytics goes depends on the holder's children: with two it goes at
                    // index 1, with one whose id is 10001 it goes after it, with one other child
                    // it goes before it, and with none it is appended. With three or more it is
                    // not added back.
                    if (it.childCount > 0) {
                        if (it.childCount == 2) {
                            it.addView(resizeHandler.analytics, 1)
                        } else if (it.childCount == 1) {
                            if (it.getChildAt(0).id == 10001) {
                                it.addView(resizeHandler.analytics)
                            } else {
                                it.addView(resizeHandler.analytics, 0)
                            }
                        }
                    } else {
                        it.addView(resizeHandler.analytics)
                    }
                }
                // Both logger and adView go back to DEFAULT, and isResized is cleared so a later
                // resize starts again.
                resizeHandler.logger?.state = AdState.DEFAULT
                adView.state = AdState.DEFAULT
                resizeHandler.isResized = false
            }
            else -> HyBidAdView.b(target as HyBidAdView)
        }
    }
}
