/*
 * Loads a Kidoz banner, which supports multi-size banners only. loadInternal rejects every other
 * size, initialises the SDK through KidozHelper, and on success records a match-parent by
 * wrap-content custom size. It then takes the banner view from KidozSDK, attaches the listener,
 * lays it out without showing it, and loads. The listener shows the view and installs click
 * handling only once the banner is ready. unloadInternal destroys the SDK banner.
 */
package com.taltator.addapptr.internal.ad.banners

import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup

import com.taltator.addapptr.BannerSize
import com.taltator.addapptr.CollapsibleBannerOptions
import com.taltator.addapptr.internal.ad.BannerAd
import com.taltator.addapptr.internal.ad.networkhelpers.GoogleBannerHelper
import com.taltator.addapptr.internal.ad.networkhelpers.KidozHelper
import com.taltator.addapptr.internal.module.ActionResult
import com.taltator.addapptr.internal.module.Logger
import com.kidoz.sdk.api.KidozSDK
import com.kidoz.sdk.api.ui_views.kidoz_banner.KidozBannerListener
import com.kidoz.sdk.api.ui_views.new_kidoz_banner.KidozBannerView

internal class KidozBanner : BannerAd() {
    /**
     * The view which is showed in Layout
     */
    private var bannerView: View? = null

    /**
     * Banner used for KidoZ AdNet
     */
    var kidozBanner: KidozBannerView? = null

    /**
     * The custom size reported for the multi-size banner.
     */
    private var customSize: CustomSize? = null

    private fun createKidozBannerListener(): KidozBannerListener {
        return object : KidozBannerListener {
            override fun onBannerReady() {
                // The view was laid out without showing, so it is shown here once an ad is ready.
                kidozBanner?.show()

                kidozBanner?.setOnClickListener {
                    // Each click reports a pause before the click itself.
                    notifyListenerPauseForAd()
                    notifyListenerThatAdWasClicked()
                }
                notifyListenerThatAdWasLoaded()
            }

            override fun onBannerViewAdded() {
                // no-op
            }

            override fun onBannerNoOffers() {
                // A no-fill is reported as a failure with a fixed message.
                notifyListenerThatAdFailedToLoad("no offers")
            }

            override fun onBannerError(s: String?) {
                notifyListenerThatAdFailedToLoad(s)
            }

            override fun onBannerClose() {
                // no-op
            }
        }
    }

    /**
     * Returns the SDK banner itself, which stays null until a load has passed initialisation.
     */
    override fun getBannerView(): View? = kidozBanner

    override fun getCustomSize(): CustomSize? = customSize

    /**
     * Kidoz supports only multi-size banners.
     */
    override fun loadInternal(activity: Activity, adNetworkKey: String, size: BannerSize, collapsePosition: CollapsibleBannerOptions.CollapsiblePosition?): Boolean {
        // Any other size returns false with a warning log only; no failure is sent to the
        // listener.
        if (size != BannerSize.MultipleSizes) {
            if (Logger.isLoggable(Log.WARN)) {
                Logger.log(
                    Log.WARN,
                    Logger.formatMessage(
                        GoogleBannerHelper::class.java,
                        "Kidoz supports only config with multi-size banners. Check your network key configuration."
                    )
                )
            }
            return false
        }

        return when (val initResult = KidozHelper.initialize(activity, adNetworkKey)) {
            is ActionResult.Error -> {
                // The error message from initialisation is passed on as the failure reason.
                notifyListenerThatAdFailedToLoad(initResult.message)
                false
            }
            is ActionResult.Success -> {
                // The custom size is set before loading, so getCustomSize already has it when the
                // loaded notification arrives.
                customSize = CustomSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
                kidozBanner = KidozSDK.getKidozBanner(activity)
                kidozBanner?.setKidozBannerListener(createKidozBannerListener())
                kidozBanner?.setLayoutWithoutShowing() // setLayout method just initialize layout and it doesn't show it.
                kidozBanner?.load()
                true
            }
        }
    }

    override fun unloadInternal() {
        bannerView = null
        // The banner is destroyed before its reference is cleared; a null banner is skipped.
        kidozBanner?.destroy()
        kidozBanner = null
    }
}
