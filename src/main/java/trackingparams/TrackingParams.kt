@file:JvmName("TrackingParams")

package trackingparams

import app.listing.options.MapType
import app.listing.options.SavedSection
import app.listing.options.ScreenSource
import app.listing.options.TransactionType
import app.listing.options.TranslateOption
import app.tracking2.LabelFormatter
import maputils.putIfAbsentNonNull

/**
 * Parameters that several trackers write: page type, context, offer type, content language,
 * referral URL, displayed features and the show-on-map label.
 */
fun MutableMap<String, Any>.putPageType(source: ScreenSource) = putIfAbsentNonNull("h_page_type_110", source)

fun MutableMap<String, Any>.putContext(section: SavedSection) = putIfAbsentNonNull("h_context_060", section)

fun MutableMap<String, Any>.putListingOfferType(offerType: TransactionType?) =
    putIfAbsentNonNull("h_listing_offer_type_117", offerType)

fun MutableMap<String, Any>.putContentLanguage(language: String?) = putIfAbsentNonNull("h_content_language_116", language)

fun MutableMap<String, Any>.putReferralUrl(url: String?) = putIfAbsentNonNull("h_complete_referral_url", url)

/** Each feature as "value-enabled", comma separated; nothing for an empty list. */
fun MutableMap<String, Any>.putFeaturesDisplayed(features: List<TranslateOption>?) =
    putIfAbsentNonNull(
        "h_features_displayed",
        features?.takeIf { it.isNotEmpty() }?.joinToString(",") { LabelFormatter.INSTANCE.invoke(it) as String }
    )

/** Show-on-map opens the map in its normal type. */
fun MutableMap<String, Any>.putShowOnMapLabel() = putIfAbsentNonNull("h_map_type_045", MapType.Normal.INSTANCE)
