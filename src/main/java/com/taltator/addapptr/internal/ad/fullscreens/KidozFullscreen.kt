/*
 * Loads and shows a Kidoz interstitial. loadInternal lets KidozHelper set up the SDK with the ad
 * id. On success it creates an interstitial, attaches an event listener and starts loading. The
 * listener maps ready, failure, no-offer and open events onto the base class's notify methods.
 */
package com.taltator.addapptr.internal.ad.fullscreens

import android.app.Activity

import com.taltator.addapptr.internal.ad.FullscreenAd
import com.taltator.addapptr.internal.ad.networkhelpers.KidozHelper
import com.taltator.addapptr.internal.module.ActionResult
import com.kidoz.sdk.api.KidozInterstitial
import com.kidoz.sdk.api.ui_views.interstitial.BaseInterstitial

class KidozFullscreen : FullscreenAd() {
    private var kidozInterstitial: KidozInterstitial? = null

    override fun loadInternal(activity: Activity, adId: String): Boolean {
        // The when covers both ActionResult cases. True means loading has started, not that an ad
        // is ready.
        return when (val result = KidozHelper.initialize(activity, adId)) {
            is ActionResult.Error -> {
                notifyListenerThatAdFailedToLoad(result.message)
                false
            }

            is ActionResult.Success -> {
                kidozInterstitial =
                    KidozInterstitial(activity, KidozInterstitial.AD_TYPE.INTERSTITIAL).apply {
                        setOnInterstitialEventListener(createInterstitialEventListener())
                        loadAd()
                    }
                true
            }
        }
    }

    override fun showInternal(): Boolean {
        // Copied to a local so that the null check, isLoaded and show all apply to the same
        // instance.
        val kidozInterstitial = kidozInterstitial
        if (kidozInterstitial != null && kidozInterstitial.isLoaded) {
            kidozInterstitial.show()
            return true
        }
        return false
    }

    override fun unloadInternal() {
        kidozInterstitial = null
    }


    private fun createInterstitialEventListener(): BaseInterstitial.IOnInterstitialEventListener {
        return object : BaseInterstitial.IOnInterstitialEventListener {
            override fun onReady() {
                notifyListenerThatAdWasLoaded()
            }

            override fun onLoadFailed() {
                notifyListenerThatAdFailedToLoad("Kidoz load failed")
            }

            override fun onClosed() {
            }

            /**
             * Pause and shown are notified from the open event, not from showInternal.
             */
            override fun onOpened() {
                notifyListenerPauseForAd()
                notifyListenerThatAdIsShown()
            }

            /**
             * Having no offers is reported as a load failure, the same as onLoadFailed.
             */
            override fun onNoOffers() {
                notifyListenerThatAdFailedToLoad("Kidoz no offers")
            }
        }
    }

}
