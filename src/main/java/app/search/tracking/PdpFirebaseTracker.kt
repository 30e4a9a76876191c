package app.search.tracking

import app.listing.options.ContactTarget
import app.listing.options.FormLeadStatus
import app.listing.options.ListingSource
import app.listing.options.PdpTracking
import app.listing.options.SavedSection
import app.listing.options.ScreenParent.SearchParent
import app.listing.options.ScreenSource
import app.listing.options.TrackingEvent.PdpEvent
import app.listing.options.TrackingEvent.PdpEvent.PdpAgency
import app.listing.options.TrackingEvent.PdpEvent.PdpCall
import app.listing.options.TrackingEvent.PdpEvent.PdpDocuments
import app.listing.options.TrackingEvent.PdpEvent.PdpEmail
import app.listing.options.TrackingEvent.PdpEvent.PdpForm
import app.listing.options.TrackingEvent.PdpEvent.PdpListEvent
import app.listing.options.TrackingEvent.PdpEvent.PdpMore
import app.listing.options.TrackingEvent.PdpEvent.PdpScreenView
import app.listing.options.TrackingEvent.PdpEvent.PdpShareEvent
import app.listing.options.TrackingEvent.PdpEvent.PdpShowOnMap
import app.listing.options.TrackingEvent.PdpEvent.PdpTranslate
import app.listing.options.TrackingEvent.PdpEvent.PdpWebsite
import app.tracking2.EventDispatcher
import app.util.nullIfEmpty
import maputils.putIfAbsentNonNull
import trackingparams.putListingSource
import trackingparams.putListingTitle
import trackingparams.putObjectRefId
import trackingparams.putOfferType
import trackingparams.putSavedSection
import trackingparams.putShowOnMapLabel
import trackingparams.putTarget
import trackingsdk.AppComponentProvider

internal class PdpFirebaseTracker : EventDispatcher<PdpEvent> {

    /**
     * Each branch builds only the keys for its event type, and the trailing lambda gives dispatch
     * the listing parameters for the same event.
     */
    override suspend fun buildFirebaseParameters(event: PdpEvent): Map<String, Any?> =
        dispatch(
            when (event) {
                is PdpTracking -> FavouriteEventMapper.buildFavouriteParameters(event)
                is PdpScreenView -> listingParameters(event)
                is PdpForm -> buildMap<String, Any> {
                    // Action and label stay the same for every lead status; only the category and
                    // lead id at the when below depend on it.
                    putIfAbsentNonNull("h_event_action_007", "formSystemFeedback_lead-email")
                    putIfAbsentNonNull("h_event_label_008", "sendMessage")
                    putIfAbsentNonNull("h_listing_status_121", event.status)
                    putIfAbsentNonNull("h_listing_object_ref_id_123", event.objectRefId)
                    putIfAbsentNonNull("h_listing_advertisement_id_120", event.advertisementId)
                    putIfAbsentNonNull("h_listing_lister_id_154", event.listerId)
                    putIfAbsentNonNull("h_listing_vas_156", event.vas)
                    putIfAbsentNonNull("h_listing_geo_zip_152", event.geoZip)
                    putIfAbsentNonNull("h_listing_geo_country_158", event.geoCountry)
                    putTarget(event.navTarget)
                    // An empty category list writes no categories key at all.
                    addCategories(event.categories, this)
                    // Only a successful lead carries a lead id, so a try event never sends the
                    // lead id key.
                    when (val status = event.formLeadStatus) {
                        FormLeadStatus.FormLeadTry -> {
                            putIfAbsentNonNull("h_event_category_006", "formSubmitButton")
                        }

                        is FormLeadStatus.Success -> {
                            putIfAbsentNonNull(
                                "h_event_category_006",
                                "formSystemFeedback_lead-email"
                            )
                            putIfAbsentNonNull("h_lead_id_066", status.leadId)
                        }
                    }
                }
                is PdpTranslate -> buildMap<String, Any> {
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
                    // Any other PdpListEvent subtype gets only the shared list keys written after
                    // this if chain.
                    if (event is PdpListEvent.PdpListLoad) {
                        putIfAbsentNonNull("h_event_category_006", "list_load_recommendation")
                        // The label repeats the count on both sides, so five ids give "5_5".
                        val totalCount = event.listingIds.size
                        putIfAbsentNonNull("h_event_label_008", "${totalCount}_$totalCount")
                    } else if (event is PdpListEvent.PdpListClick) {
                        putIfAbsentNonNull(
                            "h_event_category_006",
                            "list_clickthrough_recommendation"
                        )
                        putIfAbsentNonNull("h_event_label_008", event.listingId)

                        putIfAbsentNonNull("h_list_item_clicked_id_085", event.listingId)
                        putIfAbsentNonNull("h_position_on_list_overall_283", event.position)
                        putIfAbsentNonNull("h_list_item_vas_090", event.vas)
                    }
                    // These keys are written for both load and click, after the type-specific
                    // ones.
                    putIfAbsentNonNull("h_event_action_007", ScreenSource.PdpSource)
                    putIfAbsentNonNull("h_list_name_086", "recommendation")
                    // Ids are joined with a bare comma, e.g. ids 1, 2, 3 give "1,2,3". Categories
                    // elsewhere use the default ", " separator.
                    putIfAbsentNonNull("h_list_items_all_087", event.listingIds.joinToString(","))
                    // Total and both loaded counts are all the full id list size. No separate
                    // loaded count is tracked here.
                    putIfAbsentNonNull("h_list_items_total_284", event.listingIds.size)
                    putIfAbsentNonNull("h_list_items_loaded_088", event.listingIds.size)
                    putIfAbsentNonNull("h_list_items_loaded_285", event.listingIds.size)
                    putIfAbsentNonNull(
                        "h_list_items_vas_089",
                        event.listingVas.joinToString(",") { it.value }
                    )
                    putIfAbsentNonNull("h_model_algo_142", event.modelName)
                }

                is PdpCall -> buildMap<String, Any> {
                    putIfAbsentNonNull("h_event_category_006", "ctaClick_lead-call")
                    putIfAbsentNonNull("h_event_action_007", event.contactTarget)
                    putIfAbsentNonNull(
                        "h_event_label_008",
                        when (event.contactTarget) {
                            // Every target other than the viewing phone is reported as a call to
                            // the lister.
                            ContactTarget.CtaButton, ContactTarget.ListerMobile, ContactTarget.ListerPhone -> "callLister"
                            ContactTarget.ViewingPhone -> "callViewing"
                        }
                    )
                    putIfAbsentNonNull("h_listing_advertisement_id_120", event.advertisementId)
                    putIfAbsentNonNull("h_listing_geo_zip_152", event.geoZip)
                    putIfAbsentNonNull("h_listing_vas_156", event.vas)
                    putIfAbsentNonNull("h_listing_geo_canton_157", event.canton)
                    putIfAbsentNonNull("h_listing_geo_country_158", event.country)
                    putIfAbsentNonNull("h_listing_offer_type_117", event.offerType)
                    // Categories go in here as the raw value, not joined through addCategories as
                    // in the form and screen-view events.
                    putIfAbsentNonNull("h_listing_categories_hgrets_118", event.categories)
                    putIfAbsentNonNull("h_content_language_116", event.contentLanguage)
                    // Page type is fixed to the PDP source whatever screen the call came from.
                    putIfAbsentNonNull("h_page_type_110", ScreenSource.PdpSource)
                    putIfAbsentNonNull("h_listing_status_121", event.status)
                    putIfAbsentNonNull("h_listing_object_ref_id_123", event.objectRefId)
                    putIfAbsentNonNull("h_listing_lister_id_154", event.listerId)
                }

                is PdpShowOnMap -> buildMap<String, Any> {
                    putIfAbsentNonNull("h_event_category_006", "pdp_interaction")
                    putIfAbsentNonNull("h_event_action_007", "showOnMap")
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
            },
            event
        ) { listingParameters(it) }

    suspend fun shareParameters(event: PdpShareEvent): Map<String, Any> =
        buildMap {
            putIfAbsentNonNull("h_event_label_008", ScreenSource.PdpSource)
            // Only the share-open event adds category, action, share target and session id; other
            // share events send just the label above.
            if (event is PdpShareEvent.PdpShareOpen) {
                putIfAbsentNonNull("h_event_category_006", "share_open")
                putIfAbsentNonNull("h_event_action_007", "share_seeOptions")
                putIfAbsentNonNull("h_event_label_008", event.shareTarget)
                // The session id is read from the global component provider each time this map is
                // built.
                putIfAbsentNonNull(
                    "h_share_id_070",
                    AppComponentProvider.firebaseAnalyticsDependencies.analyticsTracker.getSessionId()
                )
            }
        }

    // Categories are only added when the list is not empty
    fun addCategories(value: List<Any>, parameters: MutableMap<String, Any>) {
        // For example, categories [A, B] become "A, B" with the default separator.
        value.nullIfEmpty()?.let {
            parameters.putIfAbsentNonNull("h_listing_categories_hgrets_118", it.joinToString())
        }
    }

    /**
     * PdpScreenView is passed in directly, so this map doubles as the screen-view payload.
     */
    fun listingParameters(event: SearchParent): Map<String, Any> = buildMap {
        putListingTitle(event.title)
        putIfAbsentNonNull("h_listing_picture_count_155", event.pictureCount)
        putObjectRefId(event.objectRefId)
        putIfAbsentNonNull("h_listing_advertisement_id_120", event.advertisementId)
        putListingSource(ScreenSource.PdpSource)
        putIfAbsentNonNull("h_listing_vas_156", event.vas)
        putOfferType(event.offerType)
        putTarget(event.navTarget)
        putIfAbsentNonNull("h_listing_geo_zip_152", event.geoZip)
        // The saved section is always Search here, whatever the event carries.
        putSavedSection(SavedSection.Search)
        addCategories(event.categories, this)
        putIfAbsentNonNull("h_listing_status_121", event.status)
        putIfAbsentNonNull("h_listing_lister_id_154", event.listerId)
        putIfAbsentNonNull("h_listing_geo_canton_157", event.geoCanton)
        putIfAbsentNonNull("h_listing_geo_country_158", event.geoCountry)
        putIfAbsentNonNull("h_listing_price_gross_303", event.priceGross)
        // A null hasViewing writes no viewing key. True maps to the remote source and false to the
        // no-source value.
        event.hasViewing?.let { hasViewing ->
            putIfAbsentNonNull(
                "h_listing_viewing_122",
                if (hasViewing) {
                    ListingSource.RemoteListingSource
                } else {
                    ListingSource.NoListingSource
                }
            )
        }
    }
}
