/*
 * Loads a Bluestack (MNG) banner. loadInternal splits the network key into client id and pid,
 * initialises the SDK through BluestackHelper, and builds an MNGAdsFactory with banner and click
 * listeners. It then requests the MNG size that matches the BannerSize. The loaded view arrives
 * later through the banner listener, which stores it for getBannerView. unloadInternal releases
 * the factory and clears both references.
 */
package com.taltator.addapptr.internal.ad.banners

import android.app.Activity
import android.util.Log
import android.view.View

import com.taltator.addapptr.BannerSize
import com.taltator.addapptr.CollapsibleBannerOptions
import com.taltator.addapptr.internal.ad.BannerAd
import com.taltator.addapptr.internal.ad.networkhelpers.BluestackHelper
import com.taltator.addapptr.internal.module.Logger
import com.mngads.MNGAdsFactory
import com.mngads.listener.MNGBannerListener
import com.mngads.listener.MNGClickListener
import com.mngads.util.MNGAdSize
import com.mngads.util.MNGFrame

internal class BluestackBanner : BannerAd() {

    private var bannerView: View? = null
    private var bluestackBannerAdsFactory: MNGAdsFactory? = null

    private fun createMngBannerListener(): MNGBannerListener {
        return object : MNGBannerListener {

            override fun bannerDidFail(exception: Exception) {
                notifyListenerThatAdFailedToLoad(exception.localizedMessage)
            }

            /**
             * The view is stored before the loaded notification, so getBannerView already returns
             * it when listeners react.
             */
            override fun bannerDidLoad(view: View, i: Int) {
                bannerView = view
                notifyListenerThatAdWasLoaded()
            }

            override fun bannerResize(mngFrame: MNGFrame) {
                // no-op
            }
        }
    }

    private fun createMngClickListener(): MNGClickListener {
        // Each click reports a pause before the click itself.
        return MNGClickListener {
            notifyListenerPauseForAd()
            notifyListenerThatAdWasClicked()
        }
    }

    override fun getBannerView(): View? = bannerView

    override fun loadInternal(
        activity: Activity,
        adNetworkKey: String,
        size: BannerSize,
        collapsePosition: CollapsibleBannerOptions.CollapsiblePosition?
    ): Boolean {
        try {
            // Example: key "abc:123" gives clientId "abc" and pid "123". Any parts after the
            // second are ignored.
            val split = adNetworkKey.split(":")
            // A key without a colon produces a single part and fails here.
            if (split.size < 2) {
                if (Logger.isLoggable(Log.WARN)) {
                    Logger.log(
                        Log.WARN,
                        Logger.formatMessage(
                            BluestackBanner::class.java,
                            "Not enough arguments for Bluestack config! Check your network key configuration."
                        )
                    )
                }
                notifyListenerThatAdFailedToLoad("AdId does not have two required parts")
                return false
            }

            val clientId = split[0]
            val pid = split[1]

            // A failed initialisation stops the load before any factory is created.
            val initialized = BluestackHelper.initialize(activity, clientId)
            if (!initialized) {
                notifyListenerThatAdFailedToLoad("Failed to initialise Bluestack SDK")
                return false
            }

            // With the example key, the placement id becomes "/abc/123".
            val adId = "/%s/%s".format(clientId, pid)

            val bannerAdsFactory = MNGAdsFactory(activity)
            bannerAdsFactory.setPlacementId(adId)
            bannerAdsFactory.setBannerListener(createMngBannerListener())
            bannerAdsFactory.setClickListener(createMngClickListener())
            // The factory is stored before the size check, so it stays referenced until
            // unloadInternal even when the size is rejected.
            bluestackBannerAdsFactory = bannerAdsFactory

            // The preferences carry the targetingInformation that the base class holds for this
            // ad.
            val mngPreference = BluestackHelper.createMngPreference(activity, targetingInformation)
            // Only five sizes are mapped. 320x50 and 320x53 both request MNG_BANNER, and any other
            // size reports "unsupported size".
            when (size) {
                BannerSize.Banner300x250 ->
                    bannerAdsFactory.loadBanner(MNGAdSize.MNG_MEDIUM_RECTANGLE, mngPreference)
                BannerSize.Banner320x50, BannerSize.Banner320x53 ->
                    bannerAdsFactory.loadBanner(MNGAdSize.MNG_BANNER, mngPreference)
                BannerSize.Banner320x100 ->
                    bannerAdsFactory.loadBanner(MNGAdSize.MNG_LARGE_BANNER, mngPreference)
                BannerSize.Banner468x60 ->
                    bannerAdsFactory.loadBanner(MNGAdSize.MNG_FULL_BANNER, mngPreference)
                BannerSize.Banner768x90 ->
                    bannerAdsFactory.loadBanner(MNGAdSize.MNG_LEADERBOARD, mngPreference)
                else -> {
                    notifyListenerThatAdFailedToLoad("unsupported size")
                    return false
                }
            }

        } catch (e: Exception) {
            // Any exception during set-up is reported as a load failure, and false is returned.
            notifyListenerThatAdFailedToLoad(e.message)
            return false
        }

        // True only means the request was issued; success or failure arrives through the listener.
        return true
    }

    override fun unloadInternal() {
        // The safe call makes this do nothing when no factory was created.
        bluestackBannerAdsFactory?.releaseMemory()
        bluestackBannerAdsFactory = null
        bannerView = null
    }

}
