/*
 * Loads a GraviteRTB banner. The key is parsed by GraviteRTBHelper, the BannerSize is mapped to an
 * SDK size value, and a request is built from the placement and bundle ids. A RTBBannerView is
 * created with a delegate, and its load task is started or queued. The delegate records the
 * reported eCPM, which getPrice returns, and forwards load, fail, pause and click events.
 */
package com.taltator.addapptr.internal.ad.banners

import sdk.util.b2_2

import android.app.Activity
import android.view.View

import com.taltator.addapptr.BannerSize
import com.taltator.addapptr.CollapsibleBannerOptions
import com.taltator.addapptr.internal.ad.BannerAd
import com.taltator.addapptr.internal.ad.networkhelpers.GraviteRTBHelper
import com.rtb.sdk.RTBBannerView
import com.rtb.sdk.RTBBannerViewDelegate

import gh.c_2

internal class GraviteRTBBanner : BannerAd() {

    private var banner: RTBBannerView? = null
    /**
     * Stays 0.0 until bannerViewDidReceiveAd reports a price.
     */
    private var price: Double = 0.0

    private fun createListener(): RTBBannerViewDelegate {
        return object : RTBBannerViewDelegate {
            override fun bannerViewDidFailToReceiveAd(bv: RTBBannerView, reason: String) {
                notifyListenerThatAdFailedToLoad(reason)
            }

            override fun bannerViewDidPauseForAd(bv: RTBBannerView) {
                notifyListenerPauseForAd()
            }

            override fun bannerViewDidReceiveAd(bv: RTBBannerView, ecpm: Float) {
                // The eCPM arrives as a Float and is widened to Double for getPrice.
                price = ecpm.toDouble()
                notifyListenerThatAdWasLoaded()
            }

            override fun bannerViewDidRecordClick(bv: RTBBannerView) {
                notifyListenerThatAdWasClicked()
            }

            override fun bannerViewDidResumeAfterAd(bv: RTBBannerView) {
                // Hint: The banner was resumed - not used.
            }
        }
    }

    override fun getBannerView(): View? = banner

    override fun getPrice(): Double {
        return price
    }

    override fun loadInternal(activity: Activity, adNetworkKey: String, size: BannerSize, collapsePosition: CollapsibleBannerOptions.CollapsiblePosition?): Boolean {
        val key = GraviteRTBHelper.setUpAndParseKey(adNetworkKey)
        // A key that cannot be parsed fails before any view is built.
        if (key == null) {
            notifyListenerThatAdFailedToLoad("Failed to parse GraviteRTB key: $adNetworkKey")
            return false
        }

        // Only 320x50, 320x53, 300x250 and 768x90 are accepted. 320x50 and 320x53 share one value.
        val sizeType = when (size) {
            BannerSize.Banner320x50, BannerSize.Banner320x53 -> c_2.c
            BannerSize.Banner300x250 -> c_2.d
            BannerSize.Banner768x90 -> c_2.e
            else -> {
                notifyListenerThatAdFailedToLoad("unsupported size")
                return false
            }
        }

        val r = gh.b_2(key.placementId, key.bundleId)
        // When supply-chain data exists, its account id is written into the request before the
        // view is built. The domain is not used.
        supplyChainData?.let {
            r.c = it.accountId
        }

        val bv = RTBBannerView(activity)
        bv.setBannerSize(sizeType)
        bv.setDelegate(createListener())

        // Start the request, or queue it until the SDK is ready
        b2_2.h(RTBBannerView::class.java, "will load with placementId: ${r.a}, for appId: ${r.b}")
        val viewHolder = bv.a
        viewHolder.a = bv
        val loadTask = jh.d_2(r, bv.d, viewHolder)
        synchronized(kh.b_2.a) {
            if (kh.b_2.g) {
                loadTask.invoke()
            } else {
                kh.b_2.d.add(loadTask)
            }
        }

        // The view is stored as soon as the request is started, so getBannerView returns it before
        // the delegate reports a load.
        banner = bv
        return true
    }

    override fun unloadInternal() {
        // Only the reference is dropped; nothing is called on the view.
        banner = null
    }
}
