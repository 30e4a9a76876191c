/*
 * Loads and shows a GraviteRTB fullscreen ad and exposes the bid price it came with. loadInternal
 * turns the ad id into placement and bundle ids via GraviteRTBHelper, builds an RtbAdRequest and
 * starts loading an RTBFullscreenAd. That ad's delegate passes results, clicks and pauses to the
 * base class's notify methods.
 */
package com.taltator.addapptr.internal.ad.fullscreens

import android.app.Activity

import com.taltator.addapptr.internal.ad.FullscreenAd
import com.taltator.addapptr.internal.ad.networkhelpers.GraviteRTBHelper
import com.rtb.sdk.RTBFullscreenAd
import com.rtb.sdk.RTBFullscreenDelegate

import rtb.RtbAdRequest

class GraviteRTBFullscreen : FullscreenAd() {
    private var interstitial: RTBFullscreenAd? = null
    /**
     * Stays 0.0 until fullscreenAdDidReceiveAd stores the delivered price, so price reads 0.0
     * before a successful load.
     */
    private var receivedPrice = 0.0
    override val price: Double
        get() = receivedPrice

    override fun loadInternal(activity: Activity, adId: String): Boolean {
        val keyContainer = GraviteRTBHelper.setUpAndParseKey(adId)
        if (keyContainer == null) {
            notifyListenerThatAdFailedToLoad("Failed to parse GraviteRTB key: $adId")
            return false
        }
        val request = RtbAdRequest(keyContainer.placementId, keyContainer.bundleId)
        // The account id is set only when supply chain data is present; otherwise the request goes
        // out without it.
        supplyChainData?.let {
            request.accountId = it.accountId
        }
        // The delegate is attached before load is called, so callbacks from this request reach the
        // listener.
        interstitial = RTBFullscreenAd(activity).apply {
            fullscreenAdDelegate = createListener()
            load(request)
        }
        return true
    }

    override fun showInternal(): Boolean {
        // show() reports whether a loaded ad could be presented
        return interstitial?.show(activity) == true
    }

    override fun unloadInternal() {
        interstitial = null
    }

    private fun createListener(): RTBFullscreenDelegate {
        return object : RTBFullscreenDelegate {
            override fun fullscreenAdDidReceiveAd(rtbFullscreenAd: RTBFullscreenAd, price: Float) {
                // The Float price is widened and stored before the loaded notification, so
                // listeners reading price at that point already see the new value.
                receivedPrice = price.toDouble()
                notifyListenerThatAdWasLoaded()
            }

            override fun fullscreenAdDidFailToReceiveAd(
                rtbFullscreenAd: RTBFullscreenAd,
                errCode: String
            ) {
                // The SDK's error code string is passed on as the failure message.
                notifyListenerThatAdFailedToLoad(errCode)
            }

            override fun fullscreenAdDidRecordClick(rtbFullscreenAd: RTBFullscreenAd) {
                notifyListenerThatAdWasClicked()
            }

            override fun fullscreenAdDidPauseForAd(rtbFullscreenAd: RTBFullscreenAd) {
                notifyListenerPauseForAd()
            }

            override fun fullscreenAdDidResumeAfterAd(rtbFullscreenAd: RTBFullscreenAd) {
                // Nothing needed on resume
            }
        }
    }

}
