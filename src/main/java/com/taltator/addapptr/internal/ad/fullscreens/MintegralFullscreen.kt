/*
 * Loads and shows a Mintegral ad, either as an app-open splash or as an interstitial, as chosen by
 * the config's extra info. loadInternal has MintegralHelper set up the SDK and extract placement
 * and unit ids. It then creates one of the two handlers, with listeners that pass load, show,
 * click and dismiss events to the base class's notify methods. pause and resume pass lifecycle
 * changes on to the splash handler. showInternal shows whichever handler is ready, and
 * unloadInternal destroys the splash handler and drops both references.
 */
package com.taltator.addapptr.internal.ad.fullscreens

import android.app.Activity

import com.taltator.addapptr.internal.ad.FullscreenAd
import com.taltator.addapptr.internal.ad.networkhelpers.MintegralHelper
import com.taltator.addapptr.internal.module.ActionResult
import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler
import com.mbridge.msdk.newinterstitial.out.NewInterstitialListener
import com.mbridge.msdk.out.MBSplashHandler
import com.mbridge.msdk.out.MBSplashLoadListener
import com.mbridge.msdk.out.MBSplashShowListener
import com.mbridge.msdk.out.MBridgeIds
import com.mbridge.msdk.out.RewardInfo

class MintegralFullscreen : FullscreenAd() {
    private var mbNewInterstitialHandler: MBNewInterstitialHandler? = null
    private var mbSplashHandler: MBSplashHandler? = null

    override fun loadInternal(activity: Activity, adId: String): Boolean {
        val result = MintegralHelper.initAndExtractMintegralValues(
            this.activity.application,
            adId
        )
        // On Error, the load stops and reports the helper's message. On Success, the extracted ids
        // are used to build the handler chosen below.
        when (result) {
            is ActionResult.Error -> {
                notifyListenerThatAdFailedToLoad(result.message)
                return false
            }

            is ActionResult.Success -> {
                // Each load creates only one of the two handlers, picked by
                // MintegralHelper.isAppOpen on the config's extra info.
                if (MintegralHelper.isAppOpen(config.extraInfo)) {
                    mbSplashHandler = MBSplashHandler(
                        result.value.placementId, result.value.unitId
                    )
                    mbSplashHandler!!.setSplashLoadListener(createSplashLoadListener())
                    mbSplashHandler!!.setSplashShowListener(createSplshShowListener())
                    // preLoad starts fetching the splash ad; the result comes back through the
                    // splash load listener.
                    mbSplashHandler!!.preLoad()
                } else {
                    mbNewInterstitialHandler =
                        MBNewInterstitialHandler(activity, result.value.placementId, result.value.unitId).also {
                            // The mute argument follows isMuteVideoAds: 1 when it is set and 2
                            // otherwise.
                            it.playVideoMute(if (isMuteVideoAds) 1 else 2)
                            it.setInterstitialVideoListener(createNewInterstitialListener())
                            it.load()
                        }
                }
            }
        }
        // True here means the request was sent, not that an ad has loaded.
        return true
    }

    /**
     * Only the splash handler gets the pause and resume calls; the interstitial handler gets none
     * here.
     */
    override fun pause() {
        super.pause()
        if (mbSplashHandler != null) {
            mbSplashHandler!!.onPause()
        }
    }

    override fun resume(activity: Activity) {
        super.resume(activity)
        if (mbSplashHandler != null) {
            mbSplashHandler!!.onResume()
        }
    }

    /**
     * The interstitial handler is checked first. The splash handler is shown with the current
     * activity only when there is no ready interstitial.
     */
    override fun showInternal(): Boolean {
        if (mbNewInterstitialHandler != null && mbNewInterstitialHandler!!.isReady) {
            mbNewInterstitialHandler!!.show()
        } else if (mbSplashHandler != null && mbSplashHandler!!.isReady) {
            mbSplashHandler!!.show(activity)
        } else {
            return false
        }
        return true
    }

    /**
     * The splash handler is destroyed before its reference is cleared; the interstitial handler is
     * only dropped.
     */
    override fun unloadInternal() {
        mbNewInterstitialHandler = null
        if (mbSplashHandler != null) {
            mbSplashHandler!!.onDestroy()
        }
        mbSplashHandler = null
    }

    private fun createSplashLoadListener(): MBSplashLoadListener {
        return object : MBSplashLoadListener {

            override fun onLoadSuccessed(ids: MBridgeIds?, code: Int) {
                notifyListenerThatAdWasLoaded()
            }

            override fun onLoadFailed(ids: MBridgeIds?, error: String, code: Int) {
                notifyListenerThatAdFailedToLoad(error)
            }

            override fun isSupportZoomOut(ids: MBridgeIds?, isSupportZoomOut: Boolean) {}
        }
    }

    private fun createNewInterstitialListener(): NewInterstitialListener {
        return object : NewInterstitialListener {
            /**
             * Campaign success alone counts as loaded; resource load success and failure are both
             * ignored.
             */
            override fun onLoadCampaignSuccess(ids: MBridgeIds) {
                notifyListenerThatAdWasLoaded()
            }

            override fun onResourceLoadSuccess(ids: MBridgeIds) {
                // NOOP
            }

            override fun onAdShow(ids: MBridgeIds) {
                notifyListenerPauseForAd()
                notifyListenerThatAdIsShown()
            }

            override fun onAdClose(ids: MBridgeIds, rewardInfo: RewardInfo) {
                // NOOP
            }

            override fun onAdCloseWithNIReward(ids: MBridgeIds, info: RewardInfo) {
                // NOOP
            }

            /**
             * A show failure is reported through the load-failure notification.
             */
            override fun onShowFail(ids: MBridgeIds, error: String) {
                notifyListenerThatAdFailedToLoad(error)
            }

            override fun onVideoComplete(ids: MBridgeIds) {
                // NOOP
            }

            override fun onEndcardShow(ids: MBridgeIds) {
                // NOOP
            }

            override fun onAdClicked(ids: MBridgeIds) {
                notifyListenerThatAdWasClicked()
            }

            override fun onResourceLoadFail(ids: MBridgeIds, error: String) {
                // NOOP
            }
        }
    }


    private fun createSplshShowListener(): MBSplashShowListener {
        return object : MBSplashShowListener {
            override fun onShowSuccessed(ids: MBridgeIds) {
                notifyListenerPauseForAd()
                notifyListenerThatAdIsShown()
            }

            override fun onShowFailed(ids: MBridgeIds, error: String) {
                notifyListenerThatAdFailedToLoad(error)
            }

            override fun onAdClicked(ids: MBridgeIds) {
                notifyListenerThatAdWasClicked()
            }

            /**
             * Dismissal of the splash is reported through the fallback dismiss notification. The
             * interstitial listener's close callbacks notify nothing.
             */
            override fun onDismiss(ids: MBridgeIds, type: Int) {
                fallbackNotifyListenerThatAdWasDismissed()
            }

            override fun onAdTick(ids: MBridgeIds, millisUntilFinished: Long) {
                // NOOP
            }

            override fun onZoomOutPlayStart(ids: MBridgeIds) {
                // NOOP
            }

            override fun onZoomOutPlayFinish(ids: MBridgeIds?) {
                // NOOP
            }
        }
    }

}
