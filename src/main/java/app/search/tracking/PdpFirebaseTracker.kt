/*
 * Turns listing detail page events into flat analytics parameter maps keyed by numbered h_ names,
 * then hands each map to the inherited dispatch step. buildFirebaseParameters picks a builder by
 * the event's concrete type: favourite events go to FavouriteEventMapper, screen views and the
 * dispatch callback go to listingParameters, shares go to shareParameters, and the rest are built
 * inline. Form and screen view maps both send their category list through addCategories, which
 * joins it into one string. The class keeps no state of its own, so calls may arrive in any order.
 */
package app.search.tracking

import app.listing.options.ContactTarget
import app.listing.options.FormLeadStatus
import app.listing.options.ListingSource
import app.listing.options.TrackingEvent
import app.listing.options.SavedSection
import app.listing.options.ScreenParent.PdpParent
import app.listing.options.ScreenSource
import app.listing.options.TrackingEvent2.PdpEvent
import app.listing.options.TrackingEvent2.PdpEvent.PdpAgency
import app.listing.options.TrackingEvent2.PdpEvent.PdpCall
import app.listing.options.TrackingEvent2.PdpEvent.PdpDocuments
import app.listing.options.TrackingEvent2.PdpEvent.PdpEmail
import app.listing.options.TrackingEvent2.PdpEvent.PdpForm
import app.listing.options.TrackingEvent2.PdpEvent.PdpListEvent
import app.listing.options.TrackingEvent2.PdpEvent.PdpMore
import app.listing.options.TrackingEvent2.PdpEvent.PdpScreenView
import app.listing.options.TrackingEvent2.PdpEvent.PdpShareEvent
import app.listing.options.TrackingEvent2.PdpEvent.PdpShowOnMap
import app.listing.options.TrackingEvent2.PdpEvent.PdpTranslate
import app.listing.options.TrackingEvent2.PdpEvent.PdpWebsite
import app.tracking2.EventDispatcher
import analytics.getSessionId
import app.util.ListUtilsKt
import firebase.DependencyHolder
import maputils.putIfAbsentNonNull
import trackingparams.putContentLanguage
import trackingparams.putContext
import trackingparams.putFeaturesDisplayed
import trackingparams.putListingOfferType
import trackingparams.putPageType
import trackingparams.putReferralUrl
import trackingparams.putShowOnMapLabel

/**
 * Implements EventDispatcher for PdpEvent and declares no fields, so one instance can serve every
 * event.
 */
internal class PdpFirebaseTracker : EventDispatcher<PdpEvent> {

    /**
     * Builds the event-specific map, then passes it to dispatch with the original event and a
     * callback that turns a PdpParent into listing parameters; dispatch's result is returned. It
     * is suspend so it can call the suspend shareParameters.
     */
    override suspend fun buildFirebaseParameters(event: PdpEvent): Map<String, Any?> =
        dispatch(
            when (event) {
                is TrackingEvent -> FavouriteEventMapper.buildFavouriteParameters(event)
                is PdpScreenView -> listingParameters(event)
                is PdpForm -> buildMap<String, Any> {
                    // Action and label are fixed for every form event; only the category, and the
                    // lead id on success, depend on leadType below.
                    putIfAbsentNonNull("h_event_action_007", "formSystemFeedback_lead-email")
                    putIfAbsentNonNull("h_event_label_008", "sendMessage")
                    putIfAbsentNonNull("h_listing_status_121", event.listingStatus)
                    putIfAbsentNonNull("h_listing_object_ref_id_123", event.listingObjectRefId)
                    putIfAbsentNonNull("h_listing_advertisement_id_120", event.listingAdvertisementId)
                    putIfAbsentNonNull("h_listing_lister_id_154", event.listingListerId)
                    putIfAbsentNonNull("h_listing_vas_156", event.listingVas)
                    putIfAbsentNonNull("h_listing_geo_zip_152", event.listingGeoZip)
                    putIfAbsentNonNull("h_listing_geo_country_158", event.listingGeoCountry)
                    // Offer type goes through a helper instead of a raw key, and categories are
                    // joined into one string by addCategories.
                    putListingOfferType(event.listingOfferType)
                    addCategories(event.listingCategories, this)
                    // The when covers FormLeadTry and Success: a try is tagged as a submit button
                    // press, while a success reuses the feedback string as its category and adds
                    // the lead id.
                    when (val status = event.leadType) {
                        is FormLeadStatus.FormLeadTry -> {
                            putIfAbsentNonNull("h_event_category_006", "formSubmitButton")
                        }

                        is FormLeadStatus.Success -> {
                            putIfAbsentNonNull(
                                "h_event_category_006",
                                "formSystemFeedback_lead-email"
                            )
                            // The lead id exists only after a successful submission, so only this
                            // branch writes it.
                            putIfAbsentNonNull("h_lead_id_066", status.leadId)
                        }
                    }
                }
                is PdpTranslate -> buildMap<String, Any> {
                    // The pdp_interaction category is shared by the translate, show more, website,
                    // agency, map, document and email events, which differ only by action and
                    // label.
                    putIfAbsentNonNull("h_event_category_006", "pdp_interaction")
                    putIfAbsentNonNull("h_event_action_007", "translate")
                    putIfAbsentNonNull("h_event_label_008", event.targetLanguage)
                }

                is PdpShareEvent -> shareParameters(event)

                is PdpMore -> buildMap<String, Any> {
                    putIfAbsentNonNull("h_event_category_006", "pdp_interaction")
                    putIfAbsentNonNull("h_event_action_007", "showMore")
                }

                is PdpWebsite -> buildMap<String, Any> {
                    putIfAbsentNonNull("h_event_category_006", "pdp_interaction")
                    putIfAbsentNonNull("h_event_action_007", "toProjectWebsite")
                }

                is PdpAgency -> buildMap<String, Any> {
                    putIfAbsentNonNull("h_event_category_006", "pdp_interaction")
                    putIfAbsentNonNull("h_event_action_007", "goToAgencyProfile")
                    putIfAbsentNonNull("h_event_label_008", event.listerId)
                }

                is PdpListEvent -> buildMap<String, Any> {
                    // A list event that is neither a load nor a click still gets the shared list
                    // keys written after this if chain.
                    if (event is PdpListEvent.PdpListLoad) {
                        putIfAbsentNonNull("h_event_category_006", "list_load_recommendation")
                        val totalCount = event.listingIds.size
                        // A load reports every id as both shown and total, so five ids give the
                        // label 5_5.
                        putIfAbsentNonNull("h_event_label_008", "${totalCount}_$totalCount")
                    } else if (event is PdpListEvent.PdpListClick) {
                        putIfAbsentNonNull(
                            "h_event_category_006",
                            "list_clickthrough_recommendation"
                        )
                        // The clicked id is written twice, as the event label and as the clicked
                        // item key, next to its position and VAS value.
                        putIfAbsentNonNull("h_event_label_008", event.clickedListingId)

                        putIfAbsentNonNull("h_list_item_clicked_id_085", event.clickedListingId)
                        putIfAbsentNonNull("h_position_on_list_overall_283", event.clickedListingPosition)
                        putIfAbsentNonNull("h_list_item_vas_090", event.clickedListingVas)
                    }
                    // The action is the PdpSource object itself, not a string, as is the page type
                    // on call events.
                    putIfAbsentNonNull("h_event_action_007", ScreenSource.PdpSource.INSTANCE)
                    putIfAbsentNonNull("h_list_name_086", "recommendation")
                    // For ids a, b and c this writes a,b,c, and the count 3 goes to the total key
                    // and both loaded keys.
                    putIfAbsentNonNull("h_list_items_all_087", event.listingIds.joinToString(","))
                    putIfAbsentNonNull("h_list_items_total_284", event.listingIds.size)
                    putIfAbsentNonNull("h_list_items_loaded_088", event.listingIds.size)
                    putIfAbsentNonNull("h_list_items_loaded_285", event.listingIds.size)
                    putIfAbsentNonNull(
                        "h_list_items_vas_089",
                        event.listingVasList.joinToString(",") { it.value }
                    )
                    putIfAbsentNonNull("h_model_algo_142", event.modelName)
                }

                is PdpCall -> buildMap<String, Any> {
                    putIfAbsentNonNull("h_event_category_006", "ctaClick_lead-call")
                    // The ContactTarget object itself is stored as the action, while the label
                    // below reduces it to one of two strings.
                    putIfAbsentNonNull("h_event_action_007", event.type)
                    putIfAbsentNonNull(
                        "h_event_label_008",
                        when (event.type) {
                            is ContactTarget.ViewingPhone -> "callViewing"
                            else -> "callLister"
                        }
                    )
                    // Call events read the advertisement id from listingId and the zip from
                    // listingPostalCode, unlike the form and screen view maps.
                    putIfAbsentNonNull("h_listing_advertisement_id_120", event.listingId)
                    putIfAbsentNonNull("h_listing_geo_zip_152", event.listingPostalCode)
                    putIfAbsentNonNull("h_listing_vas_156", event.listingVas)
                    putIfAbsentNonNull("h_listing_geo_canton_157", event.listingGeoCanton)
                    putIfAbsentNonNull("h_listing_geo_country_158", event.listingGeoCountry)
                    putIfAbsentNonNull("h_listing_offer_type_117", event.listingOfferType)
                    // Categories are stored as the raw value here, not joined through
                    // addCategories as on form and screen view events.
                    putIfAbsentNonNull("h_listing_categories_hgrets_118", event.listingCategories)
                    putIfAbsentNonNull("h_content_language_116", event.contentLanguage)
                    putIfAbsentNonNull("h_page_type_110", ScreenSource.PdpSource.INSTANCE)
                    putIfAbsentNonNull("h_listing_status_121", event.listingStatus)
                    putIfAbsentNonNull("h_listing_object_ref_id_123", event.listingObjectRefId)
                    putIfAbsentNonNull("h_listing_lister_id_154", event.listingListerId)
                }

                is PdpShowOnMap -> buildMap<String, Any> {
                    putIfAbsentNonNull("h_event_category_006", "pdp_interaction")
                    putIfAbsentNonNull("h_event_action_007", "showOnMap")
                    // The label comes from a helper that takes nothing from the event.
                    putShowOnMapLabel()
                }

                is PdpDocuments -> buildMap<String, Any> {
                    putIfAbsentNonNull("h_event_category_006", "pdp_interaction")
                    putIfAbsentNonNull("h_event_action_007", "goToDocument")
                }

                is PdpEmail -> buildMap<String, Any> {
                    putIfAbsentNonNull("h_event_category_006", "pdp_interaction")
                    putIfAbsentNonNull("h_event_action_007", "scrollToContactForm")
                }

                else -> throw NoWhenBranchMatchedException()
            },
            event
        ) { it: PdpParent -> listingParameters(it) }

    /**
     * Every share event gets the PDP source as its label; only PdpShareOpen adds category, action,
     * uuid and share id.
     */
    suspend fun shareParameters(event: PdpShareEvent): Map<String, Any> =
        buildMap {
            putIfAbsentNonNull("h_event_label_008", ScreenSource.PdpSource.INSTANCE)
            if (event is PdpShareEvent.PdpShareOpen) {
                putIfAbsentNonNull("h_event_category_006", "share_open")
                putIfAbsentNonNull("h_event_action_007", "share_seeOptions")
                // The share's uuid replaces the source label written above.
                put("h_event_label_008", event.uuid)
                // The share id is the current analytics session id, read from the tracker held by
                // DependencyHolder.
                putIfAbsentNonNull(
                    "h_share_id_070",
                    DependencyHolder.firebaseAnalyticsDependencies.tracker.getSessionId()
                )
            }
        }

    // Categories are only added when the list is not empty
    fun addCategories(value: List<Any>, parameters: MutableMap<String, Any>) {
        ListUtilsKt.nullIfEmpty(value)?.let {
            // joinToString with no arguments separates with a comma and a space, so A and B become
            // "A, B", unlike the comma-only list joins above.
            parameters.putIfAbsentNonNull("h_listing_categories_hgrets_118", it.joinToString())
        }
    }

    /**
     * Shared by screen view events and the dispatch callback, so any key added here reaches both
     * paths.
     */
    fun listingParameters(event: PdpParent): Map<String, Any> = buildMap {
        putFeaturesDisplayed(event.featuresDisplayed)
        putIfAbsentNonNull("h_listing_picture_count_155", event.listingPictureCount)
        putReferralUrl(event.completeReferralUrl)
        putIfAbsentNonNull("h_listing_advertisement_id_120", event.listingAdvertisementId)
        // Page type and context are fixed: every listing map is tagged as the PDP page and the
        // Search saved section, whatever the event holds.
        putPageType(ScreenSource.PdpSource.INSTANCE)
        putIfAbsentNonNull("h_listing_vas_156", event.listingVas)
        putContentLanguage(event.contentLanguage)
        putListingOfferType(event.listingOfferType)
        putIfAbsentNonNull("h_listing_geo_zip_152", event.listingGeoZip)
        putContext(SavedSection.Search.INSTANCE)
        addCategories(event.listingCategories, this)
        putIfAbsentNonNull("h_listing_status_121", event.listingStatus)
        putIfAbsentNonNull("h_listing_lister_id_154", event.listerId)
        putIfAbsentNonNull("h_listing_geo_canton_157", event.listingGeoCanton)
        putIfAbsentNonNull("h_listing_geo_country_158", event.listingGeoCountry)
        putIfAbsentNonNull("h_listing_price_gross_303", event.priceGross)
        // A null isRemoteViewing writes no viewing key; true maps to RemoteListingSource and false
        // to NoListingSource.
        event.isRemoteViewing?.let { hasViewing ->
            putIfAbsentNonNull(
                "h_listing_viewing_122",
                if (hasViewing) {
                    ListingSource.RemoteListingSource.INSTANCE
                } else {
                    ListingSource.NoListingSource.INSTANCE
                }
            )
        }
    }
}
