/*
 * Loads and shows a Smaato rewarded interstitial for the RewardedVideoAd base class. Loading asks
 * SmaatoHelper to initialize the SDK and extract an ad space id, then requests an ad with a
 * listener kept in a field. The loaded ad arrives in onAdLoaded and is stored for showInternal.
 * Unloading drops both references. Expiry and closing are received but not reported.
 */
package com.taltator.addapptr.internal.ad.rewardedvideos

import android.app.Activity
import com.taltator.addapptr.internal.ad.RewardedVideoAd
import com.taltator.addapptr.internal.ad.networkhelpers.SmaatoHelper
import com.taltator.addapptr.internal.module.ActionResult
import com.smaato.sdk.rewarded.EventListener
import com.smaato.sdk.rewarded.RewardedError
import com.smaato.sdk.rewarded.RewardedInterstitial
import com.smaato.sdk.rewarded.RewardedInterstitialAd
import com.smaato.sdk.rewarded.RewardedRequestError

internal class SmaatoRewardedVideo : RewardedVideoAd() {

    /**
     * Held for the duration of the request and cleared on unload.
     */
    private var rewardevEventListener: EventListener? = null
    private var rewardedInterstitialAd: RewardedInterstitialAd? = null

    override fun loadInternal(activity: Activity, adId: String): Boolean {
        // Initialization takes the application from the base class's activity property, not from
        // the activity parameter.
        return when (val result = SmaatoHelper.initAndExtractAdSpaceId(adId, this.activity.application)) {
            is ActionResult.Error -> {
                // On a setup error the failure is reported here and the load also returns false.
                notifyListenerThatAdFailedToLoad(result.message)
                false
            }
            is ActionResult.Success -> {
                rewardevEventListener = createRewardedEventListener()

                // The non-null assertion holds because the listener was assigned on the line
                // above.
                RewardedInterstitial.loadAd(result.value, rewardevEventListener!!)
                true
            }
        }
    }

    override fun showInternal(): Boolean {
        // When no ad has been stored yet, the safe call yields null and the elvis branch returns
        // false; otherwise the ad is shown and true follows.
        rewardedInterstitialAd?.showAd() ?: return false
        return true
    }

    override fun unloadInternal() {
        rewardevEventListener = null
        rewardedInterstitialAd?.let { rewardedInterstitialAd = null }
    }

    private fun createRewardedEventListener(): EventListener {
        return object : EventListener {
            override fun onAdLoaded(ad: RewardedInterstitialAd) {
                // Until this runs, showInternal returns false.
                this@SmaatoRewardedVideo.rewardedInterstitialAd = ad
                notifyListenerThatAdWasLoaded()
            }

            override fun onAdFailedToLoad(rewardedRequestError: RewardedRequestError) =
                notifyListenerThatAdFailedToLoad(rewardedRequestError.rewardedError.toString())

            override fun onAdTTLExpired(rewardedInterstitialAd: RewardedInterstitialAd) {
            }

            override fun onAdStarted(rewardedInterstitialAd: RewardedInterstitialAd) {
                notifyListenerPauseForAd()
                notifyListenerThatAdIsShown()
            }

            override fun onAdReward(rewardedInterstitialAd: RewardedInterstitialAd) =
                notifyListenerThatUserEarnedIncentive(null)

            override fun onAdError(rewardedInterstitialAd: RewardedInterstitialAd, rewardedError: RewardedError) =
                notifyListenerThatAdFailedToLoad(rewardedError.toString())

            override fun onAdClosed(rewardedInterstitialAd: RewardedInterstitialAd) {
            }

            override fun onAdClicked(rewardedInterstitialAd: RewardedInterstitialAd) = notifyListenerThatAdWasClicked()
        }
    }
}
