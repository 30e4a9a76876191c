/*
 * Adapts a HyBid rewarded ad to the RewardedVideoAd base class, forwarding its events to the
 * base's notify methods. Loading first initializes the PubNative library and gets a zone id
 * through PubNativeHelper. It then reserves that zone id, and only then creates and loads the
 * HyBidRewardedAd. The reserved zone id is kept so unloadInternal can hand it back.
 * shouldNotifyResume is shared by the listener and by pause and resume: it is set when the ad
 * opens and cleared by pause, resume or the first close, so the dismissal fallback fires at most
 * once per opening.
 */
package com.taltator.addapptr.internal.ad.rewardedvideos

import android.app.Activity
import android.util.Log
import com.taltator.addapptr.internal.ad.RewardedVideoAd
import com.taltator.addapptr.internal.ad.networkhelpers.PubNativeHelper
import com.taltator.addapptr.internal.module.ActionResult
import com.taltator.addapptr.internal.module.Logger
import net.pubnative.lite.sdk.rewarded.HyBidRewardedAd

internal class PubNativeRewardedVideo : RewardedVideoAd() {

    private var rewardedAd: HyBidRewardedAd? = null
    /**
     * Set only after addZoneIdInUse succeeds, so unloadInternal releases only a zone this instance
     * reserved.
     */
    private var zoneIdForRV: String? = null

    private var shouldNotifyResume = false

    override fun loadInternal(activity: Activity, adId: String): Boolean {
        return when (
            val initResult =
                PubNativeHelper.initAndExtractZoneId(activity.application, adId)
        ) {
            is ActionResult.Error -> {
                if (Logger.isLoggable(Log.ERROR)) {
                    Logger.log(
                        Log.ERROR,
                        Logger.formatMessage(
                            PubNativeRewardedVideo::class.java,
                            "Failed to initialize PubNative library: ${initResult.message}"
                        )
                    )
                }
                false
            }

            is ActionResult.Success -> {
                // If the reservation fails, the load returns false without logging, without
                // creating an ad and without storing the zone id.
                when (val addZoneIdResult = PubNativeHelper.addZoneIdInUse(initResult.value)) {
                    is ActionResult.Error -> false
                    is ActionResult.Success -> {
                        zoneIdForRV = initResult.value
                        rewardedAd = HyBidRewardedAd(
                            activity,
                            initResult.value,
                            createHyBidRewardedAdListener()
                        )
                        rewardedAd?.load()
                        // True only means the load was requested; its outcome arrives later
                        // through the listener's loaded or failed callbacks.
                        true
                    }
                }
            }
        }
    }

    override fun showInternal(): Boolean {
        rewardedAd?.let {
            // Returns false before the ad exists or while the SDK does not report it ready, such
            // as after a load failure.
            if (it.isReady) {
                it.show()
                return true
            }
        }
        return false
    }

    override fun unloadInternal() {
        rewardedAd?.destroy()
        // Skipped when loading stopped before the zone id was reserved.
        zoneIdForRV?.let {
            PubNativeHelper.removeZoneIdInUse(it)
        }
    }

    override fun pause() {
        // Clearing the flag stops a later onRewardedClosed from reporting a dismissal for an ad
        // that was open when the activity paused.
        shouldNotifyResume = false
        super.pause()
    }

    override fun resume(activity: Activity) {
        shouldNotifyResume = false
        super.resume(activity)
    }

    private fun createHyBidRewardedAdListener(): HyBidRewardedAd.Listener {
        return object : HyBidRewardedAd.Listener {
            override fun onRewardedLoaded() = notifyListenerThatAdWasLoaded()
            override fun onRewardedLoadFailed(throwable: Throwable) =
                notifyListenerThatAdFailedToLoad("error code: " + throwable.localizedMessage)

            override fun onRewardedOpened() {
                // The flag is set before notifying, so a close after this point is reported unless
                // pause or resume clears the flag first.
                shouldNotifyResume = true
                notifyListenerPauseForAd()
                notifyListenerThatAdIsShown()
            }

            override fun onRewardedClick() = notifyListenerThatAdWasClicked()

            /**
             * Reports the dismissal only once per opened ad, and not
             * after a pause or resume has already cleared the flag.
             */
            override fun onRewardedClosed() {
                if (shouldNotifyResume) {
                    shouldNotifyResume = false
                    fallbackNotifyListenerThatAdWasDismissed()
                }
            }

            /**
             * No reward details are passed on; the incentive is reported with null.
             */
            override fun onReward() = notifyListenerThatUserEarnedIncentive(null)
        }
    }
}
