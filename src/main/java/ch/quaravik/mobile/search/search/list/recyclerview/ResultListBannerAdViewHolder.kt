/*
 * Shows one banner ad slot in the search result list, holding two ad views inside a view switcher
 * and showing the first for primary items and the second for other banner items. create inflates
 * the layout, builds both ad views with their listeners and stores the close-time callback. bind
 * then picks the view, builds a keyed request from the item's targeting fields and hands it over,
 * either with a fixed test unit or with the item's own unit. The listener times how long an ad
 * stays open and reports failures to the error log and analytics. The companion yields ad paths
 * per offer type, slot and app language.
 */
package ch.quaravik.mobile.search.search.list.recyclerview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ViewSwitcher

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import ch.quaravik.mobile.R
import ch.quaravik.mobile.searchparameters.filterparameters.OfferType
import ch.quaravik.mobile.tracking.AnalyticsEvent

import com.google.android.gms.ads.LoadAdError

import config.ObjectMappers

import databinding.ResultListBannerAdBinding

import extensions.findTypedView
import extensions.findView

import logging.ErrorLogger

import analytics.sendGtmEvent

import locale.LocaleHolder

import pi.f_2

import qi.a_2
import qi.b_2

import java.util.Locale

/**
 * View holder showing a banner ad in the search result list.
 */
class ResultListBannerAdViewHolder private constructor(private val binding: ResultListBannerAdBinding) :
	RecyclerView.ViewHolder(binding.root) {

	// Receives the seconds an ad stayed open and the ad view, once the ad is closed
	private var viewTimeCallback: ((Long, View) -> Unit)? = null

	/**
	 * Start time in epoch milliseconds, set by r; l turns it into whole seconds and clears it, so
	 * a repeated l reports nothing more. Example: 65,400 ms elapsed gives 65 seconds.
	 */
	private var adLoadTime: Long? = null

	/**
	 * Each view gets the given id so findTypedView can reach it later, both in bind and in the
	 * failure listener; MATCH_PARENT makes it fill the switcher.
	 */
	private fun createAdView(adViewId: Int, context: Context): b_2 =
		b_2(context).apply {
			setAdSizes(f_2.o)
			layoutParams =
				ConstraintLayout.LayoutParams(
					ConstraintLayout.LayoutParams.MATCH_PARENT,
					ConstraintLayout.LayoutParams.MATCH_PARENT
				)
			adListener = object : pi.b_2() {
				// On failure the progress bar is hidden and the fallback text shown, then the unit
				// id and error fields are logged and an ADS event with AD_FAILED is sent; a null
				// error logs its fields as null.
				override fun m(loadAdError: LoadAdError?) {
					findView(R.id.srpAdProgressBar)?.visibility = View.GONE
					findView(R.id.srpAdFallbackTextView)?.visibility =
						View.VISIBLE
					val adErrorAdUnit =
						findTypedView<b_2>(adViewId)?.adUnitId
					ErrorLogger.e("Ad failed to load $adErrorAdUnit: code=${loadAdError?.code} cause=${loadAdError?.cause} message=${loadAdError?.message}")
					sendGtmEvent(AnalyticsEvent.Name.ADS) {
						pageType = AnalyticsEvent.PageType.SRP
						interactionGoal = AnalyticsEvent.InteractionGoal.AD_FAILED
						interactionDetail = loadAdError?.toString()
					}
				}

				override fun l() {
					// The callback receives this ad view, not the holder's root, together with the
					// elapsed seconds.
					adLoadTime?.let {
						viewTimeCallback?.invoke((System.currentTimeMillis() - it) / 1000, this@apply)
						adLoadTime = null
					}
					sendGtmEvent(AnalyticsEvent.Name.ADS) {
						pageType = AnalyticsEvent.PageType.SRP
						interactionGoal = AnalyticsEvent.InteractionGoal.AD_CLOSED
					}
				}

				// Success only hides the progress bar; the fallback text is left as it was.
				override fun p() {
					findView(R.id.srpAdProgressBar)?.visibility = View.GONE
					ErrorLogger.i("Ad loaded successfully")
				}

				override fun r() {
					adLoadTime = System.currentTimeMillis()
				}
			}
			id = adViewId
		}

	/**
	 * Builds the ad request carrying the KV targeting params of [data].
	 */
	private fun buildAdRequest(data: BannerAdItem): a_2 {
		val builder = a_2.a_3()
		// A null field adds no key, while each non-null field adds one string pair. chooseType and
		// offerType are turned into text through string resources of the item view's context, and
		// isTest becomes true or false.
		data.pageType?.also { builder.s("cl_kvpagetype", it.name) }
		data.language?.also { builder.s("cl_kvlanguage", it) }
		data.env?.also { builder.s("cl_kvenv", it) }
		data.geoTerm?.also { builder.s("cl_kvgeo_term", it) }
		data.geoSearch?.also { builder.s("geosearch", it) }

		data.chooseType?.also { builder.s("cl_kvchoosetype", itemView.context.getString(it.stringId)) }
		data.offerType?.also { builder.s("cl_kvoffer_type", itemView.context.getString(it.stringRes)) }
		data.canton?.also { builder.s("cl_kvcanton", it) }
		data.city?.also { builder.s("cl_kvcity", it) }
		data.region?.also { builder.s("cl_kvregion", it) }
		data.objectType?.also { builder.s("cl_kvobject_type", it) }
		data.rentPriceRange?.also { builder.s("cl_kvrentprice_ran", it) }
		data.price?.also { builder.s("cl_kvprice", it) }
		data.buyPriceRange?.also { builder.s("cl_kvbuyprice_ran", it) }
		data.availableFrom?.also { builder.s("cl_kvavailable_from", it) }
		data.street?.also { builder.s("cl_kvstreet", it) }
		data.zip?.also { builder.s("cl_kvzip", it) }
		data.livingAreaRange?.also { builder.s("cl_kvlivingarea_ran", it) }
		data.roomRange?.also { builder.s("cl_kvroom_ran", it) }
		data.yearBuiltRange?.also { builder.s("cl_kvyearbuilt_ran", it) }
		data.surface?.also { builder.s("cl_kvsurface", it) }
		data.isTest?.also { builder.s("cl_kvtest", it.toString()) }

		return builder.e()
	}

	private fun setAdUnitAndLoad(
		resultListBannerAd: BannerAdItem?,
		adView: b_2?,
		adRequest: a_2
	) {
		if (resultListBannerAd == null) {
			return
		}

		val adUnit = resultListBannerAd.adUnitId

		// A unit is set and the request passed to f only while the view has no unit yet, so a view
		// rebound to another item keeps its first unit and is not handed the new request; an item
		// without a unit does nothing.
		if (adUnit != null && adView?.adUnitId.isNullOrEmpty()) {
			adView?.adUnitId = adUnit
			adView?.f(adRequest)
		}
	}

	fun bind(resultListItem: ListItem) {
		// Items that are not a BannerAdItem are ignored.
		val resultListBannerAd = resultListItem as? BannerAdItem ?: return

		// Index 0 is the first ad view and 1 the second, matching the order in which create adds
		// them.
		findTypedView<ViewSwitcher>(R.id.adViewSwitcher)?.also { switcher ->
			switcher.displayedChild = if (resultListBannerAd is PrimaryBannerAdItem) 0 else 1
		}

		val adView: b_2? =
			findTypedView((if (resultListBannerAd is PrimaryBannerAdItem) firstAdViewId else secondAdViewId))
		val adRequest: a_2 = buildAdRequest(resultListBannerAd)
		// The test unit is used only when useTestAds is on and h returns false for this context;
		// the early return keeps a view that already has the test unit from being handed the
		// request again.
		if (ObjectMappers.useTestAds() && !adRequest.h(itemView.context)) {
			val googleTestAdUnit = "ca-app-pub-3940256099942544/6300978111"

			if (googleTestAdUnit == adView?.adUnitId) {
				return
			}

			adView?.adUnitId = googleTestAdUnit
			adView?.f(adRequest)
		} else {
			setAdUnitAndLoad(resultListBannerAd, adView, adRequest)
		}
	}

	companion object {

		fun getPrimaryAdPath(offerType: OfferType) = when (offerType) {
			// The current app language picks the German, French or Italian path, and any other
			// language falls back to the English one; the secondary paths below differ only in
			// pos2.
			OfferType.PURCHASE -> when (LocaleHolder.AppLocale.currentLocale().language) {
				Locale.GERMAN.language -> "/AD_MANAGER_NETWORK_CODE/de-listings.example/inside-full-pos1/buy/srp"
				Locale.FRENCH.language -> "/AD_MANAGER_NETWORK_CODE/fr-listings.example/inside-full-pos1/buy/srp"
				Locale.ITALY.language -> "/AD_MANAGER_NETWORK_CODE/it-listings.example/inside-full-pos1/buy/srp"
				else -> "/AD_MANAGER_NETWORK_CODE/en-listings.example/inside-full-pos1/buy/srp"
			}

			OfferType.RENT -> when (LocaleHolder.AppLocale.currentLocale().language) {
				Locale.GERMAN.language -> "/AD_MANAGER_NETWORK_CODE/de-listings.example/inside-full-pos1/rent/srp"
				Locale.FRENCH.language -> "/AD_MANAGER_NETWORK_CODE/fr-listings.example/inside-full-pos1/rent/srp"
				Locale.ITALY.language -> "/AD_MANAGER_NETWORK_CODE/it-listings.example/inside-full-pos1/rent/srp"
				else -> "/AD_MANAGER_NETWORK_CODE/en-listings.example/inside-full-pos1/rent/srp"
			}
		}

		fun getSecondaryAdPath(offerType: OfferType) = when (offerType) {
			OfferType.PURCHASE -> when (LocaleHolder.AppLocale.currentLocale().language) {
				Locale.GERMAN.language -> "/AD_MANAGER_NETWORK_CODE/de-listings.example/inside-full-pos2/buy/srp"
				Locale.FRENCH.language -> "/AD_MANAGER_NETWORK_CODE/fr-listings.example/inside-full-pos2/buy/srp"
				Locale.ITALY.language -> "/AD_MANAGER_NETWORK_CODE/it-listings.example/inside-full-pos2/buy/srp"
				else -> "/AD_MANAGER_NETWORK_CODE/en-listings.example/inside-full-pos2/buy/srp"
			}

			OfferType.RENT -> when (LocaleHolder.AppLocale.currentLocale().language) {
				Locale.GERMAN.language -> "/AD_MANAGER_NETWORK_CODE/de-listings.example/inside-full-pos2/rent/srp"
				Locale.FRENCH.language -> "/AD_MANAGER_NETWORK_CODE/fr-listings.example/inside-full-pos2/rent/srp"
				Locale.ITALY.language -> "/AD_MANAGER_NETWORK_CODE/it-listings.example/inside-full-pos2/rent/srp"
				else -> "/AD_MANAGER_NETWORK_CODE/en-listings.example/inside-full-pos2/rent/srp"
			}
		}

		const val SMALL_LIST_SIZE = 10
		const val LARGE_LIST_SIZE = 20

		const val MIN_SPAN = 5
		/**
		 * DEFAULT_SPAN follows SMALL_LIST_SIZE, so it is 10 and changes with it.
		 */
		const val DEFAULT_SPAN = SMALL_LIST_SIZE

		fun create(
			parent: ViewGroup,
			viewTimeCallback: (Long, View) -> Unit
		): ResultListBannerAdViewHolder {
			// attachToRoot is false because the RecyclerView adds the holder's root itself.
			val binding = ResultListBannerAdBinding.inflate(
				LayoutInflater.from(parent.context),
				parent,
				false
			)

			val viewHolder = ResultListBannerAdViewHolder(binding)

			val firstView =
				viewHolder.createAdView(viewHolder.firstAdViewId, parent.context)
			val secondView =
				viewHolder.createAdView(viewHolder.secondAdViewId, parent.context)

			// Both ad views are created once per holder and reused across binds.
			binding.adViewSwitcher.apply {
				addView(firstView)
				addView(secondView)
			}

			viewHolder.viewTimeCallback = viewTimeCallback

			return viewHolder
		}
	}

	/**
	 * Ids come from View.generateViewId, so each holder's two views get distinct ids; these
	 * initializers run at construction, before create calls createAdView.
	 */
	private val firstAdViewId = View.generateViewId()
	private val secondAdViewId = View.generateViewId()
}
