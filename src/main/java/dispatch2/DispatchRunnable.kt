/*
 * Runs one deferred action chosen by the integer type code. run switches on type, casts arg1 and
 * arg2 to the types that branch expects, and then either forwards them to a static helper or does
 * the work inline. The inline branches close a banner and report a CloseResult to a callback, run
 * a runnable and store its outcome on a task executor, wrap HTML for a WebView, and set brand
 * markup. Because the casts only happen inside run, a wrong type and argument pairing fails there
 * with ClassCastException, not at construction.
 */
package dispatch2

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.ViewGroup
import android.widget.ImageView
import com.applovin.impl.sdk.ae_2
import com.criteo.publisher.logging.LogMessage
import com.criteo.publisher.p_2
import com.criteo.publisher.q_2
import com.inmobi.ads.AdMetaInfo
import com.taltator.addapptr.BannerPlacementLayout
import com.taltator.addapptr.BannerRequest
import com.taltator.addapptr.internal.InfeedBannerPlacementImplementation
import com.taltator.addapptr.internal.ad.Ad
import com.taltator.addapptr.internal.module.debugscreen.DebugScreenHelper
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ogury.ed.internal.eb_2
import com.ogury.ed.internal.nr_2
import com.smaato.sdk.core.linkhandler.IntentLauncher
import com.unity3d.services.ads.operation.show.ShowOperationState
import consumer.SerializableConsumer
import html.HtmlHolder
import java.io.Serializable
import mraid.CloseResult
import tasks.TaskExecutor
import ad.view.VisxAdViewManager

/**
 * Runnable that performs one of several deferred actions, selected by [type],
 * on the two given arguments.
 */
class DispatchRunnable(
    @JvmField val type: Int,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?
) : Runnable {
    override fun run() {
        when (type) {
            1 -> com.applovin.impl.mediation.b_2.a(
                arg1 as com.applovin.impl.mediation.b_2,
                arg2 as com.applovin.impl.mediation.b.c_2
            )
            2 -> com.applovin.impl.mediation.g_2.j(
                arg1 as com.applovin.impl.mediation.g_2,
                arg2 as Activity
            )
            3 -> ae_2.d(
                arg1 as ae_2,
                arg2 as String
            )
            4 -> com.applovin.impl.sdk.utils.l_2.b(
                arg1 as ImageView,
                arg2 as Bitmap
            )
            // Each ordinal from 0 to 3 reports its outcome through the callback. An ordinal
            // outside that range matches no branch, so the callback is never invoked.
            5 -> {
                val controller = arg1 as p_2
                @Suppress("UNCHECKED_CAST")
                val result = arg2 as (CloseResult) -> Unit
                val lazyView = controller.m
                when (controller.f.ordinal) {
                    0 -> result.invoke(CloseResult.Failure("Can't close in loading state", "close"))
                    // Success is reported before about:blank is loaded into the view, so the
                    // callback runs while the previous page is still loaded.
                    1 -> {
                        val bannerView = controller.i
                        result.invoke(CloseResult.Success)
                        bannerView.loadUrl("about:blank")
                    }
                    2 -> {
                        val bannerView = controller.i
                        try {
                            // A view that is not attached to a window is reported as a failure,
                            // and the view hierarchy is left unchanged.
                            if (!bannerView.isAttachedToWindow) {
                                result.invoke(
                                    CloseResult.Failure(
                                        "View is detached from window",
                                        "close"
                                    )
                                )
                            } else {
                                // The view is removed from its current parent before it is added
                                // to parentContainer, because Android refuses to add a child that
                                // still has a parent. The view takes lazyView's width and height,
                                // and lazyView's value is then removed from the container.
                                val bannerContainer1 = bannerView.parent as ViewGroup
                                bannerContainer1.removeView(bannerView)
                                val bannerContainer2 = bannerView.parentContainer
                                bannerContainer2.addView(
                                    bannerView,
                                    ViewGroup.LayoutParams(lazyView.value.width, lazyView.value.height)
                                )
                                bannerContainer2.removeView(lazyView.value)
                                bannerView.addOnLayoutChangeListener(q_2(controller))
                                controller.l?.dismiss()
                                result.invoke(CloseResult.Success)
                            }
                        } catch (t: Throwable) {
                            // Any throwable raised while moving the view is caught here, including
                            // a failed cast of the parent to ViewGroup. It is wrapped in a
                            // LogMessage, passed to controller.h.c, and reported as a failure, so
                            // the callback still gets a result.
                            val bannerContainer = bannerView.parentContainer
                            val message = LogMessage(
                                6,
                                "BannerView(${bannerContainer?.bannerAdUnit}) failed to close",
                                t
                            )
                            controller.h.c(message)
                            result.invoke(CloseResult.Failure("Banner failed to close", "close"))
                        }
                    }
                    3 -> result.invoke(CloseResult.Failure("Can't close in hidden state", "close"))
                }
            }
            // On success, null is stored as the executor's result; if an Exception is thrown, that
            // exception is stored instead. A Throwable that is not an Exception escapes run
            // without being stored. The wrapper must be a TaskExecutor.ResultWrapper, or the cast
            // fails.
            6 -> {
                val runnable = arg1 as Runnable
                val wrapper = arg2 as TaskExecutor.TaskExecutorWrapper
                try {
                    runnable.run()
                    (wrapper as TaskExecutor.ResultWrapper).taskExecutor.setResult(null)
                } catch (e2: Exception) {
                    (wrapper as TaskExecutor.ResultWrapper).taskExecutor.setException(e2)
                }
            }
            7 -> com.inmobi.ads.controllers.b_2.a(
                arg1 as com.inmobi.ads.controllers.b_2,
                arg2 as AdMetaInfo
            )
            8 -> BannerPlacementLayout.a(
                arg1 as BannerPlacementLayout,
                arg2 as Ad
            )
            9 -> InfeedBannerPlacementImplementation.b(
                arg1 as InfeedBannerPlacementImplementation,
                arg2 as BannerRequest
            )
            10 -> DebugScreenHelper.c(
                arg1 as DebugScreenHelper,
                arg2 as Activity
            )
            11 -> {
                val ad = arg1 as LevelPlayNativeAd
                val info = arg2 as AdInfo
                // Nothing happens when ad.c is null.
                ad.c?.onAdImpression(ad, info)
            }
            12 -> eb_2.b(
                arg1 as eb_2,
                arg2 as nr_2
            )
            13 -> {
                val str = arg1 as String
                val holder = arg2 as HtmlHolder
                // Completes a markup fragment with html/head/body tags and adds centering styles
                var wrapped = if (!str.contains("<html", false)) {
                    "<html>$str</html>"
                } else {
                    str
                }
                // The empty head is inserted directly after a literal "<html>" tag.
                if (!str.contains("<head", false)) {
                    wrapped = wrapped.replace("<html>", "<html><head></head>", false)
                }
                val withBody = if (!str.contains("<body", false)) {
                    wrapped.replace("</head>", "</head><body>", false)
                        .replace("</html>", "</body></html>", false)
                } else {
                    wrapped
                }
                // The style goes in front of every "</head>". It turns the body into a full-size
                // table, so content inside a center element is centered vertically.
                val s = withBody.replace(
                    "</head>",
                    "<style>body {width: 100%; height: 100%; padding:0; margin:0; display: table; scale: 1; } center {display: table-cell; vertical-align: middle;}</style></head>",
                    false
                )
                // No base URL or history URL is given, and the markup is loaded as UTF-8
                // text/html.
                holder.webView.loadDataWithBaseURL(
                    null,
                    s,
                    "text/html",
                    "utf-8",
                    null
                )
            }
            14 -> IntentLauncher.a(
                arg1 as IntentLauncher,
                arg2 as Intent
            )
            15 -> ShowOperationState.b(
                arg1 as ShowOperationState,
                arg2 as String
            )
            16 -> SerializableConsumer.accept(
                arg1 as SerializableConsumer,
                arg2 as Serializable
            )
            else -> {
                // Every type outside 1 to 16 reaches this branch, including 0 and negative values.
                // The markup is applied only when rootLayout is non-null.
                val manager = arg1 as VisxAdViewManager
                val brandMarkupHtml = arg2 as String
                manager.rootLayout?.setBrandMarkup(brandMarkupHtml)
            }
        }
    }
}
