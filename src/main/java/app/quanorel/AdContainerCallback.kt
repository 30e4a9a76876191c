/*
 * Receives view callbacks and applies each one to the VisxAdViewManager given at construction. It
 * stores new content sizes and updates the layout, pushes MRAID states to the ad web view on close
 * or destroy, reports the app orientation to the ad's JavaScript, and hides the soft keyboard on
 * close. Every handler reads and writes the same manager, so the order in which the view fires
 * these callbacks decides what the manager holds.
 */
package app.quanorel

import ad.view.VisxAdViewManager
import ads.callbacks.RentBuyLabels
import android.content.Context
import android.provider.Settings
import android.util.Log
import android.util.Size
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.display.LayoutUtils
import com.applovin.impl.adview.activity.b.o_2
import logging.LogLevel2
import sdk.util.SdkUtils
import state.AdState

class AdContainerCallback(val manager: VisxAdViewManager) : ViewCallback {
    override fun onContentSized(
        width: Int,
        height: Int,
    ) {
        // The size is stored on the manager first, and then the layout is updated from that same
        // manager.
        val adSize = Size(width, height)
        manager.setAdSize(adSize)
        LayoutUtils.updateLayout(manager)
    }

    override fun onLoaded() {
        // Only a warning-level log tied to this manager is emitted; loading changes no state here.
        SdkUtils.logDetailed(
            2,
            "VisxAdViewContainerCallbackImpl",
            "InterstitialAlreadyCalled",
            LogLevel2.WARNING,
            "interstitialConsumed",
            manager
        )
    }

    override fun onCloseExpandedAd() {
        val mraidState = AdState.DEFAULT
        // DEFAULT is applied only when a web view exists, and both the manager and the web view
        // receive it so the two agree.
        if (manager.getAdWebView() != null) {
            manager.setAdState(mraidState)
            val adView = manager.getAdWebView()

            if (adView != null) {
                adView.setState(mraidState)
            }
        }
        // Resume is reported to both trackers only when no interstitial is open. For example,
        // closing an expanded banner resumes tracking, but closing while an interstitial is open
        // does not.
        if (manager.getInterstitialOpen() == false) {
            manager.getActionTracker().onAdResumeApplication()

            manager.getActionTrackerImpl().onAdResumeApplication()
        }
    }

    override fun onOrientationChanged(orientationDimension: String) {
        // inform HTML that app orientation changed
        if (manager.getAdWebView() != null) {
            val context: Context = manager.getContextNonNull()

            // Builds mraid.setCurrentAppOrientation('<orientation>', '<flag>'). The flag is "0"
            // when the system auto-rotate setting reads 1 and "1" otherwise, including when the
            // setting is absent, because getInt then falls back to 0.
            manager.getAdWebView()!!
                .executeJs(
                    RentBuyLabels.concatFiveStrings(
                        "mraid.setCurrentAppOrientation('",
                        orientationDimension,
                        "', '",
                        when {
                            Settings.System.getInt(
                                context.contentResolver,
                                Settings.System.ACCELEROMETER_ROTATION, 0
                            ) == 1 -> {
                                "0"
                            }

                            else -> {
                                "1"
                            }
                        },
                        "');"
                    )
                )
        }

        // hide the modal when the ad is 1px wide or high, or expanded
        if (manager.getAdWidth() == 1 || manager.getAdHeight() == 1
            || manager.getAdState() == AdState.EXPANDED
        ) {
            // With a web view, work built from the manager and the value 20 is handed to
            // runOnUiThread2; without one, the modal view, if present, is set to GONE directly.
            if (manager.getAdWebView() != null) {
                manager.runOnUiThread2(
                    o_2(
                        manager,
                        20
                    )
                )
            } else {
                val modalView = manager.getModalView()
                modalView?.setVisibility(View.GONE);
            }

        }
    }

    override fun onDestroy() {
        // HIDDEN is pushed to the manager and web view only while an interstitial is open, and it
        // is set before destroy runs, which happens in every case.
        if (manager.getInterstitialOpen()) {
            val mraidState = AdState.HIDDEN
            if (manager.getAdWebView() != null) {
                manager.setAdState(mraidState)
                manager.getAdWebView()?.setState(mraidState);
            }
        }
        manager.destroy()
    }

    override fun onClosed() {
        // A null context stops the close with UninitializedPropertyAccessException instead of
        // continuing.
        val context: Context =
            manager.getContext() ?: throw UninitializedPropertyAccessException(
                "lateinit property context has not been initialized"
            )

        // The web view supplies the window token that hideSoftInputFromWindow needs to find the
        // keyboard's window.
        val view = manager.getAdWebView() as View
        try {
            val imm = context.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        } catch (e: Exception) {
            Log.d("VISX_SDK --->", "InputMethodManager is null")
        }
    }
}
