/*
 * Loads and shows a SmartAdServer rewarded video for the RewardedVideoAd base class, choosing
 * between two paths by config.isRtaRule. On the bidding path, a SASBiddingManager request runs
 * first, and its response supplies both the price and the SASRewardedVideoManager. On the direct
 * path, the manager is built at once from the ad space. Both paths attach the same video listener
 * under the manager's lock before starting it, and that listener forwards events to the base's
 * notify methods. showInternal acts only when the manager passes a state check, and it reports
 * non-rewarded content as a load failure.
 */
package com.taltator.addapptr.internal.ad.rewardedvideos

import android.app.Activity
import android.view.ViewGroup
import com.taltator.addapptr.AATKitReward
import com.taltator.addapptr.internal.ad.RewardedVideoAd
import com.taltator.addapptr.internal.ad.networkhelpers.SmartAdServerHelper
import com.taltator.addapptr.internal.module.ActionResult
import com.smartadserver.android.library.headerbidding.SASBiddingAdResponse
import com.smartadserver.android.library.headerbidding.SASBiddingManager
import com.smartadserver.android.library.model.SASAdElement
import com.smartadserver.android.library.model.SASReward
import com.smartadserver.android.library.rewarded.SASRewardedVideoManager
import com.smartadserver.android.library.ui.SASInterstitialManager
import uj.c_2
import app.ad.b_2
import app.ad.d_2

internal class SmartAdServerRewardedVideo : RewardedVideoAd() {

    private var rewardedVideoManager: SASRewardedVideoManager? = null

    /**
     * Stays 0.0 on the direct path; only a bidding response sets it.
     */
    private var price: Double = 0.0

    /**
     * Returns price for SmartAdServer placement.
     */
    override fun getPrice(): Double {
        return price
    }

    override fun loadInternal(activity: Activity, adId: String): Boolean {
        // The helper gets the targeting information and supply chain data along with the activity
        // and ad id.
        val smartAdServerSetupResult = SmartAdServerHelper.initAndPrepareSmartAdServerArguments(
            activity,
            adId,
            targetingInformation, supplyChainData
        )
        return when (smartAdServerSetupResult) {
            is ActionResult.Error -> {
                // A setup error is reported through the listener and also makes the load return
                // false.
                notifyListenerThatAdFailedToLoad(smartAdServerSetupResult.message)
                false
            }
            is ActionResult.Success -> {
                val adSpace = b_2(
                    smartAdServerSetupResult.value.siteId,
                    smartAdServerSetupResult.value.pageId,
                    smartAdServerSetupResult.value.target,
                    smartAdServerSetupResult.value.formatId,
                    smartAdServerSetupResult.value.supplyChainObject
                )

                if (config.isRtaRule) {
                    // On this path the manager exists only after the bid response arrives, so
                    // showInternal returns false until then.
                    val biddingManager = SASBiddingManager(
                        activity,
                        adSpace,
                        vj.b_2.REWARDED_VIDEO,
                        createSasBiddingManagerListener()
                    )
                    biddingManager.b()
                } else {
                    rewardedVideoManager =
                        SASRewardedVideoManager(activity, adSpace).apply {
                            val listener = createVideoListener()
                            // The listener is assigned while holding the manager's monitor, the
                            // same lock the show path takes before reading it.
                            synchronized(this) {
                                a = listener
                            }
                            b.d()
                        }
                }
                // True on both paths only means the request started; the result comes through the
                // listeners.
                true
            }
        }
    }

    override fun showInternal(): Boolean {
        rewardedVideoManager?.let {
            // The ad is handled only when this check returns 3; any other value makes showInternal
            // return false.
            if (it.b.b() == 3) {
                // Shows the ad only if it holds a rewarded video, otherwise reports a load failure
                val interstitialManager: SASInterstitialManager = it.b
                val isRewardedVideo = interstitialManager.c() &&
                    it.b.b.currentAdElement.D == d_2.REWARDED_VIDEO
                // The second comparison against REWARDED_VIDEO runs only when the first failed and
                // u is non-null; otherwise the first result stands.
                val hasRewardedVideo =
                    if (interstitialManager.c() && it.b.b.currentAdElement.u != null && !isRewardedVideo) {
                        it.b.b.currentAdElement.u.f == d_2.REWARDED_VIDEO
                    } else {
                        isRewardedVideo
                    }
                if (hasRewardedVideo) {
                    val isShowing = synchronized(interstitialManager) {
                        interstitialManager.d
                    }
                    // The read of d is taken under the interstitial manager's lock, and the show
                    // call is skipped when it is true.
                    if (!isShowing) {
                        interstitialManager.b.S(true)
                    }
                } else {
                    synchronized(it) {
                        // Content that is not a rewarded video is routed to the listener's
                        // load-failure callback, which calls notifyListenerThatAdFailedToLoad.
                        if (it.a != null) {
                            it.a.onRewardedVideoAdFailedToLoad(
                                it,
                                c_2("The ad received does no contain a valid rewarded video ad.Check that your placement is correct and that your template is up to date.")
                            )
                        }
                    }
                }
                // Returns true in every case that passes the state check, even when a failure was
                // reported instead of showing.
                return true
            }
        }
        return false
    }

    override fun unloadInternal() {
        rewardedVideoManager?.let {
            it.b.b.F()
        }
        // Clearing the manager makes later showInternal calls return false.
        rewardedVideoManager = null
    }

    private fun createSasBiddingManagerListener(): SASBiddingManager.SASBiddingManagerListener {
        return object : SASBiddingManager.SASBiddingManagerListener {
            override fun onBiddingManagerAdLoaded(sasBiddingAdResponse: SASBiddingAdResponse) {
                // The price is stored before the manager is built, so getPrice is already up to
                // date when the loaded callback fires.
                price = sasBiddingAdResponse.a.a
                rewardedVideoManager =
                    SASRewardedVideoManager(activity, sasBiddingAdResponse).apply {
                        val listener = createVideoListener()
                        synchronized(this) {
                            a = listener
                        }
                        b.d()
                    }
            }

            override fun onBiddingManagerAdFailedToLoad(e: Exception) {
                notifyListenerThatAdFailedToLoad(e.message)
            }
        }
    }

    private fun createVideoListener(): SASRewardedVideoManager.RewardedVideoListener {
        return object : SASRewardedVideoManager.RewardedVideoListener {
            override fun onRewardedVideoAdLoaded(
                sasRewardedVideoManager: SASRewardedVideoManager,
                sasAdElement: SASAdElement
            ) {
                notifyListenerThatAdWasLoaded()
            }

            override fun onRewardedVideoAdFailedToLoad(
                sasRewardedVideoManager: SASRewardedVideoManager,
                e: Exception
            ) {
                notifyListenerThatAdFailedToLoad(e.message)
            }

            override fun onRewardedVideoAdShown(sasRewardedVideoManager: SASRewardedVideoManager) {
                notifyListenerPauseForAd()
                notifyListenerThatAdIsShown()
            }

            override fun onRewardedVideoAdFailedToShow(
                sasRewardedVideoManager: SASRewardedVideoManager,
                e: Exception
            ) {
                // Unhandled error
            }

            override fun onRewardedVideoAdClicked(sasRewardedVideoManager: SASRewardedVideoManager) {
                notifyListenerThatAdWasClicked()
            }

            override fun onRewardReceived(sasRewardedVideoManager: SASRewardedVideoManager, sasReward: SASReward) {
                // The reward passes on the currency and the b value converted to a string.
                notifyListenerThatUserEarnedIncentive(
                    AATKitReward(
                        sasReward.currency,
                        sasReward.b.toString()
                    )
                )
            }

            /**
             * Closing is not forwarded, so this class sends no dismissal notification.
             */
            override fun onRewardedVideoAdClosed(sasRewardedVideoManager: SASRewardedVideoManager) {
            }

            override fun onRewardedVideoEvent(
                sasRewardedVideoManager: SASRewardedVideoManager,
                eventType: Int
            ) {
            }

            override fun onRewardedVideoEndCardDisplayed(sasRewardedVideoManager: SASRewardedVideoManager, viewGroup: ViewGroup) {
            }
        }
    }
}
