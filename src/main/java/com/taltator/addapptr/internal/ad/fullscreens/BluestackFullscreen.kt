/*
 * Loads and shows a Bluestack interstitial through the MNGAdsFactory SDK, driven by the
 * FullscreenAd base class. loadInternal parses the ad id and makes sure BluestackHelper has set up
 * the SDK for the app id. It then builds a factory whose listeners pass load, failure and click
 * events to the base class's notify methods. showInternal displays an ad only once the factory
 * reports one ready, and unloadInternal releases the factory's memory and drops it.
 */
package com.taltator.addapptr.internal.ad.fullscreens

import android.app.Activity
import android.util.Log
import com.taltator.addapptr.internal.ad.FullscreenAd
import com.taltator.addapptr.internal.ad.networkhelpers.BluestackHelper
import com.taltator.addapptr.internal.module.Logger
import com.mngads.MNGAdsFactory
import com.mngads.listener.MNGClickListener
import com.mngads.listener.MNGInterstitialListener
import com.mngads.util.MNGPreference

class BluestackFullscreen : FullscreenAd() {
    private var placementId: String? = null
    private var mngAdsInterstitialAdsFactory: MNGAdsFactory? = null

    /**
     * Returning true only means the request was sent; the loaded notification comes later through
     * interstitialDidLoad. Only the first two colon-separated parts are used, so "123:abc:x" loads
     * with app id "123" and id "abc".
     */
    override fun loadInternal(activity: Activity, adId: String): Boolean {
        val keyValues = adId.split(":").toTypedArray()
        if (keyValues.size >= 2) {
            val appId = keyValues[0]
            val id = keyValues[1]
            try {
                val initialiser = BluestackHelper
                // The SDK must be set up before a factory is created; if that fails, the load ends
                // here.
                if (!initialiser.initialize(activity, appId)) {
                    notifyListenerThatAdFailedToLoad("Failed to initialise Bluestack SDK")
                    return false
                }
                // For the ad id "123:abc", the placement becomes "/123/abc".
                val placementId = String.format("/%s/%s", appId, id)
                val mngPreference: MNGPreference =
                    initialiser.createMngPreference(activity, getTargetingInformation())
                val factory = MNGAdsFactory(activity)
                factory.setPlacementId(placementId)
                factory.setInterstitialListener(createMngInterstitialListener())
                factory.setClickListener(createMngClickListener())
                factory.loadInterstitial(mngPreference, false)
                // The factory is stored only after loadInterstitial returns, so an exception
                // leaves the field as it was and is reported by the catch below.
                mngAdsInterstitialAdsFactory = factory
                return true
            } catch (e: Exception) {
                notifyListenerThatAdFailedToLoad(e.message)
                return false
            }
        }
        if (Logger.isLoggable(Log.WARN)) {
            Logger.log(
                Log.WARN, Logger.formatMessage(
                    this::class.java,
                    "Not enough arguments for Bluestack config! Check your network key configuration."
                )
            )
        }
        // Reached when the id has no colon; for example, "123" splits into one part.
        notifyListenerThatAdFailedToLoad("AdId does not have two required parts")
        return false
    }

    private fun createMngInterstitialListener(): MNGInterstitialListener {
        return object : MNGInterstitialListener {
            override fun interstitialDidLoad() {
                notifyListenerThatAdWasLoaded()
            }

            override fun interstitialDisappear() {}
            override fun interstitialDidFail(error: Exception) {
                notifyListenerThatAdFailedToLoad(error.localizedMessage)
            }

            override fun interstitialDidShown() {}
        }
    }

    private fun createMngClickListener(): MNGClickListener {
        return MNGClickListener { notifyListenerThatAdWasClicked() }
    }

    override fun showInternal(): Boolean {
        // The checks short-circuit, so displayInterstitial runs only on a ready factory. Pause and
        // shown are notified only when it reports success.
        if (mngAdsInterstitialAdsFactory != null && mngAdsInterstitialAdsFactory!!.isInterstitialReady && mngAdsInterstitialAdsFactory!!.displayInterstitial()) {
            notifyListenerPauseForAd()
            notifyListenerThatAdIsShown()
            return true
        }
        return false
    }

    override fun unloadInternal() {
        if (mngAdsInterstitialAdsFactory != null) {
            mngAdsInterstitialAdsFactory!!.releaseMemory()
        }
        mngAdsInterstitialAdsFactory = null
        placementId?.let {
            BluestackHelper.removePlacementIdInUse(it)
            placementId = null
        }
    }

}
