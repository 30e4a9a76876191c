/*
 * Collects the values of one analytics event in a mutable data class, turns the non-null ones into
 * a Bundle of string values for sending, and lets the whole set pass between components as a
 * Parcelable. Callers fill fields through the constructor or by assignment, then call toBundle
 * with a visitor id; a field left null adds no key. writeToParcel and the CREATOR's
 * createFromParcel share one positional format that must be read back in exactly the order it was
 * written. The timestamp and session id are fixed when an instance is built and survive parceling
 * unchanged.
 */
package ch.quaravik.mobile.tracking.gtm

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import markers.ModelMarker

import ch.quaravik.mobile.tracking.AnalyticsEvent
import ch.quaravik.mobile.tracking.IEventName

import java.util.Date

import tracking.AnalyticsContextProvider

/**
 * Every field is a nullable var defaulting to null, except analyticsContext, timestamp, sessionId,
 * isOffline (defaults to false) and the three send flags. The defaults for analyticsContext,
 * timestamp and sessionId are evaluated on each construction, so two instances built at different
 * moments differ in equals. sessionId is the current epoch time in milliseconds, a dot, and the
 * suffix returned by GtmFormatter.sessionIdSuffix().
 */
@ModelMarker
data class GtmTrackingParameters(
    var analyticsContext: AnalyticsEvent.AnalyticsContext = AnalyticsContextProvider.currentContext(),
    var pageType: AnalyticsEvent.PageType? = null,
    var mode: AnalyticsEvent.ThemeMode? = null,
    var source: String? = null,
    var medium: String? = null,
    var campaign: String? = null,
    var appStartType: AnalyticsEvent.AppStartType? = null,
    var targetUrl: String? = null,
    var subscriptionId: String? = null,
    var notificationId: String? = null,
    var appSource: AnalyticsEvent.AppSource? = null,
    var interactionContainer: AnalyticsEvent.InteractionContainer? = null,
    var interactionGoal: AnalyticsEvent.InteractionGoal? = null,
    var interactionElement: AnalyticsEvent.InteractionElement? = null,
    var phoneCallType: IEventName? = null,
    var galleryInteractionDetail: Pair<Int, Int>? = null,
    var interactionDetail: String? = null,
    var ads: Boolean? = null,
    var searchFilterOfferType: AnalyticsEvent.OfferType? = null,
    var searchFilterCategories: String? = null,
    var chooseType: String? = null,
    var offerType: AnalyticsEvent.OfferType? = null,
    var listingCategories: String? = null,
    var listingPictureCount: Int? = null,
    var locationTrackingId: String? = null,
    var numberOfLocations: Int? = null,
    var searchType: AnalyticsEvent.SearchType? = null,
    var searchFilter: Map<String, String>? = null,
    var displayedListings: List<String>? = null,
    var displayedListingPositions: Pair<Int, Int>? = null,
    var totalNrVasListings: Int? = null,
    var nrVasListingsVisible: Int? = null,
    var activeTime: Long? = null,
    var inActiveTime: Long? = null,
    var listName: AnalyticsEvent.ListName? = null,
    var listType: AnalyticsEvent.ListType? = null,
    var pageSubType: AnalyticsEvent.PageSubType? = null,
    var searchSorting: String? = null,
    var searchClickedListingId: String? = null,
    var searchClickedListingVas: AnalyticsEvent.ListingType? = null,
    var listingId: String? = null,
    var searchListingViewing: AnalyticsEvent.SearchListingViewing? = null,
    var listingZip: String? = null,
    var listingCity: String? = null,
    var listingRegion: String? = null,
    var listingCountry: String? = null,
    var listingVas: AnalyticsEvent.ListingType? = null,
    var featureTranslate: Boolean? = null,
    var numberOfListingsOnList: Int? = null,
    var positionResultList: Int? = null,
    var numberOfItems: Int? = null,
    var listItemsIds: List<String>? = null,
    var numberOfContactedItems: Int? = null,
    var eventCategory: AnalyticsEvent.EventCategory? = null,
    var eventAction: AnalyticsEvent.EventAction? = null,
    var eventLabel: String? = null,
    var timestamp: Long = System.currentTimeMillis(),
    var sessionId: String = "${Date().time}.${GtmFormatter.sessionIdSuffix()}",
    var techLeadId: String? = null,
    var isOffline: Boolean? = false,
    var numberOfFavoritesOffline: Int? = null,
    var sendContentType: Boolean = false,
    var sendItemId: Boolean = false,
    var sendSearchTerm: Boolean = false,
    var seller: String? = null,
    var origin: String? = null,
    var host: String? = null,
) : Parcelable {

    // Returns 0 because no field is written as a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    companion object {

        /**
         * Builds an instance with the UNKNOWN context instead of asking AnalyticsContextProvider.
         * Every other field keeps its constructor default, so timestamp and sessionId are still
         * generated fresh.
         */
        fun empty(): GtmTrackingParameters {
            return GtmTrackingParameters(AnalyticsEvent.AnalyticsContext.UNKNOWN)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<GtmTrackingParameters> = ParcelCreator()

        /**
         * Rebuilds instances from the byte layout that writeToParcel produces. Adding, removing or
         * reordering a field in one of the two methods without the same change in the other shifts
         * every later read onto the wrong value.
         */
        private class ParcelCreator : Parcelable.Creator<GtmTrackingParameters> {
            override fun createFromParcel(parcel: Parcel): GtmTrackingParameters {
                // Named arguments run in source order, so the reads happen one by one in the write
                // order. A nullable enum reads a 0/1 flag first and then its name; valueOf throws
                // if the stored name no longer exists in the enum. Nullable strings come straight
                // from readString, which returns null when null was written. Nullable numbers and
                // booleans read a flag and then the value, with booleans stored as 1 or 0.
                return GtmTrackingParameters(
                    analyticsContext = AnalyticsEvent.AnalyticsContext.valueOf(parcel.readString()!!),
                    pageType = (if (parcel.readInt() != 0) AnalyticsEvent.PageType.valueOf(parcel.readString()!!) else null),
                    mode = (if (parcel.readInt() != 0) AnalyticsEvent.ThemeMode.valueOf(parcel.readString()!!) else null),
                    source = parcel.readString(),
                    medium = parcel.readString(),
                    campaign = parcel.readString(),
                    appStartType = (if (parcel.readInt() != 0) AnalyticsEvent.AppStartType.valueOf(parcel.readString()!!) else null),
                    targetUrl = parcel.readString(),
                    subscriptionId = parcel.readString(),
                    notificationId = parcel.readString(),
                    appSource = (if (parcel.readInt() != 0) AnalyticsEvent.AppSource.valueOf(parcel.readString()!!) else null),
                    interactionContainer = (if (parcel.readInt() != 0) AnalyticsEvent.InteractionContainer.valueOf(parcel.readString()!!) else null),
                    interactionGoal = (if (parcel.readInt() != 0) AnalyticsEvent.InteractionGoal.valueOf(parcel.readString()!!) else null),
                    interactionElement = (if (parcel.readInt() != 0) AnalyticsEvent.InteractionElement.valueOf(parcel.readString()!!) else null),
                    phoneCallType = parcel.readParcelable(GtmTrackingParameters::class.java.classLoader),
                    galleryInteractionDetail = (parcel.readSerializable() as Pair<Int, Int>?),
                    interactionDetail = parcel.readString(),
                    ads = (if (parcel.readInt() != 0) parcel.readInt() != 0 else null),
                    searchFilterOfferType = (if (parcel.readInt() != 0) AnalyticsEvent.OfferType.valueOf(parcel.readString()!!) else null),
                    searchFilterCategories = parcel.readString(),
                    chooseType = parcel.readString(),
                    offerType = (if (parcel.readInt() != 0) AnalyticsEvent.OfferType.valueOf(parcel.readString()!!) else null),
                    listingCategories = parcel.readString(),
                    listingPictureCount = (if (parcel.readInt() != 0) parcel.readInt() else null),
                    locationTrackingId = parcel.readString(),
                    numberOfLocations = (if (parcel.readInt() != 0) parcel.readInt() else null),
                    searchType = (if (parcel.readInt() != 0) AnalyticsEvent.SearchType.valueOf(parcel.readString()!!) else null),
                    searchFilter = (if (parcel.readInt() != 0) LinkedHashMap<String, String>().also {
                        // Reads the entry count written by writeToParcel, then that many key/value
                        // pairs, into a LinkedHashMap so the order of the map stays the same. The
                        // !! holds because the map type allows no null keys or values.
                        repeat(parcel.readInt()) { _ ->
                            it[parcel.readString()!!] = parcel.readString()!!
                        }
                    } else null),
                    displayedListings = parcel.createStringArrayList(),
                    displayedListingPositions = (parcel.readSerializable() as Pair<Int, Int>?),
                    totalNrVasListings = (if (parcel.readInt() != 0) parcel.readInt() else null),
                    nrVasListingsVisible = (if (parcel.readInt() != 0) parcel.readInt() else null),
                    activeTime = (if (parcel.readInt() != 0) parcel.readLong() else null),
                    inActiveTime = (if (parcel.readInt() != 0) parcel.readLong() else null),
                    listName = (if (parcel.readInt() != 0) AnalyticsEvent.ListName.valueOf(parcel.readString()!!) else null),
                    listType = (if (parcel.readInt() != 0) AnalyticsEvent.ListType.valueOf(parcel.readString()!!) else null),
                    pageSubType = (if (parcel.readInt() != 0) AnalyticsEvent.PageSubType.valueOf(parcel.readString()!!) else null),
                    searchSorting = parcel.readString(),
                    searchClickedListingId = parcel.readString(),
                    searchClickedListingVas = (if (parcel.readInt() != 0) AnalyticsEvent.ListingType.valueOf(parcel.readString()!!) else null),
                    listingId = parcel.readString(),
                    searchListingViewing = (if (parcel.readInt() != 0) AnalyticsEvent.SearchListingViewing.valueOf(parcel.readString()!!) else null),
                    listingZip = parcel.readString(),
                    listingCity = parcel.readString(),
                    listingRegion = parcel.readString(),
                    listingCountry = parcel.readString(),
                    listingVas = (if (parcel.readInt() != 0) AnalyticsEvent.ListingType.valueOf(parcel.readString()!!) else null),
                    featureTranslate = (if (parcel.readInt() != 0) parcel.readInt() != 0 else null),
                    numberOfListingsOnList = (if (parcel.readInt() != 0) parcel.readInt() else null),
                    positionResultList = (if (parcel.readInt() != 0) parcel.readInt() else null),
                    numberOfItems = (if (parcel.readInt() != 0) parcel.readInt() else null),
                    listItemsIds = parcel.createStringArrayList(),
                    numberOfContactedItems = (if (parcel.readInt() != 0) parcel.readInt() else null),
                    eventCategory = (if (parcel.readInt() != 0) AnalyticsEvent.EventCategory.valueOf(parcel.readString()!!) else null),
                    eventAction = (if (parcel.readInt() != 0) AnalyticsEvent.EventAction.valueOf(parcel.readString()!!) else null),
                    eventLabel = parcel.readString(),
                    timestamp = parcel.readLong(),
                    sessionId = parcel.readString()!!,
                    techLeadId = parcel.readString(),
                    isOffline = (if (parcel.readInt() != 0) parcel.readInt() != 0 else null),
                    numberOfFavoritesOffline = (if (parcel.readInt() != 0) parcel.readInt() else null),
                    sendContentType = parcel.readInt() != 0,
                    sendItemId = parcel.readInt() != 0,
                    sendSearchTerm = parcel.readInt() != 0,
                    seller = parcel.readString(),
                    origin = parcel.readString(),
                    host = parcel.readString()
                )
            }

            // Used by Parcel when it rebuilds an array of this type. Each slot starts as null.
            override fun newArray(size: Int): Array<GtmTrackingParameters?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Builds a fresh Bundle in which every value is a String. Numbers go through toString, and
    // booleans become "true" or "false". A key is added only when its field is non-null. The keys
    // visitorID, clientside_timestamp and session_id are always present.
    fun toBundle(visitorId: String): Bundle {
        val bundle = Bundle()
        bundle.putString("visitorID", visitorId)
        // The context key is left out when the enum's value is an empty string.
        if (analyticsContext.value.isNotEmpty()) {
            bundle.putString("context", analyticsContext.value)
        }
        pageType?.let {
            bundle.putString("page_type", it.value)
            // With sendContentType set, the page type is sent a second time under content_type,
            // with the same value as page_type.
            if (sendContentType)
                bundle.putString("content_type", it.value)
        }
        mode?.let {
            bundle.putString("mode", it.value)
        }
        source?.let {
            bundle.putString("source", it)
        }
        medium?.let {
            bundle.putString("medium", it)
        }
        campaign?.let {
            bundle.putString("campaign", it)
        }
        appStartType?.let {
            bundle.putString("app_start_type", it.value)
        }
        targetUrl?.let {
            bundle.putString("targetURL", it)
        }
        subscriptionId?.let {
            bundle.putString("subscription_id", it)
        }
        notificationId?.let {
            bundle.putString("notification_id", it)
        }
        appSource?.let {
            bundle.putString("app_source", it.value)
        }
        interactionContainer?.let {
            bundle.putString("interaction_container", it.value)
        }
        interactionGoal?.let {
            bundle.putString("interaction_goal", it.value)
        }
        interactionElement?.let {
            bundle.putString("interaction_element", it.value)
        }
        // Sends the name that the IEventName object reports for itself, not an enum value.
        phoneCallType?.let {
            bundle.putString("phonecall_type", it.eventName())
        }
        // Both this field and interactionDetail write to interaction_detail. interactionDetail is
        // put later, so when both are set its value replaces the one from the gallery pair.
        galleryInteractionDetail?.let {
            bundle.putString("interaction_detail", AnalyticsEvent.formatPosition(it.first, it.second))
        }
        interactionDetail?.let {
            bundle.putString("interaction_detail", it)
        }
        // Booleans are sent as text, so a true value arrives as "true".
        ads?.let {
            bundle.putString("ads", it.toString())
        }
        searchFilterOfferType?.let {
            bundle.putString("search_filter_offerType", it.value)
        }
        searchFilterCategories?.let {
            bundle.putString("search_filter_categories", it)
        }
        chooseType?.let {
            bundle.putString("chooseType", it)
        }
        offerType?.let {
            bundle.putString("offerType", it.value)
        }
        listingCategories?.let {
            bundle.putString("listing_categories", it)
        }
        listingPictureCount?.let {
            bundle.putString("listing_pictureCount", it.toString())
        }
        locationTrackingId?.let {
            bundle.putString("search_term_geo", it)

            // With sendSearchTerm set, the location tracking id is sent under search_term as well
            // as search_term_geo.
            if (sendSearchTerm)
                bundle.putString("search_term", it)
        }
        numberOfLocations?.let {
            bundle.putString("search_term_numberOfTerms", it.toString())
        }
        seller?.let {
            bundle.putString("seller", it)
        }
        searchType?.let {
            bundle.putString("search_type", it.value)
        }
        // The map is first turned into one string by GtmFormatter. The second let runs only if
        // that result is non-null.
        searchFilter?.let {
            GtmFormatter.formatSearchFilter(it)
        }?.let {
            // The string is cut to at most 99 characters. A 150-character result keeps characters
            // 0 through 98, and a 40-character result is sent whole.
            bundle.putString("search_filter", it.substring(0, it.length.coerceAtMost(99)))
        }
        displayedListings?.let {
            // The ids are joined with commas and no spaces, so ["a","b"] becomes "a,b". An empty
            // list still adds the key, with an empty string as its value.
            bundle.putString("listings_displayed", it.joinToString(","))
        }
        displayedListingPositions?.let {
            bundle.putString("listings_displayed_index", AnalyticsEvent.formatPair(it))
        }
        totalNrVasListings?.let {
            bundle.putString("listings_vas_total", it.toString())
        }
        nrVasListingsVisible?.let {
            bundle.putString("listings_vas_displayed", it.toString())
        }
        activeTime?.let {
            bundle.putString("active_time", it.toString())
        }
        inActiveTime?.let {
            bundle.putString("inactive_time", it.toString())
        }
        listName?.let {
            bundle.putString("list_name", it.value)
        }
        listType?.let {
            bundle.putString("list_type", it.value)
        }
        pageSubType?.let {
            bundle.putString("page_subtype", it.value)
        }
        searchSorting?.let {
            bundle.putString("search_sorted", it)
        }
        searchClickedListingId?.let {
            bundle.putString("search_click_listingID", it)
        }
        searchClickedListingVas?.let {
            bundle.putString("search_click_vas", it.value)
        }
        listingId?.let {
            bundle.putString("listingID", it)

            // With sendItemId set, the listing id is sent under item_id as well as listingID.
            if (sendItemId)
                bundle.putString("item_id", it)
        }
        searchListingViewing?.let {
            bundle.putString("listing_viewing", it.value)
        }
        listingZip?.let {
            bundle.putString("listingZIP", it)
        }
        listingVas?.let {
            bundle.putString("listing_vas", it.value)
        }
        featureTranslate?.let {
            bundle.putString("feature_translate", it.toString())
        }
        numberOfListingsOnList?.let {
            bundle.putString("number_results_on_list", it.toString())
        }
        positionResultList?.let {
            bundle.putString("position_resultlist", it.toString())
        }
        numberOfItems?.let {
            bundle.putString("number_of_items", it.toString())
        }
        listItemsIds?.let {
            bundle.putString("list_items_ids", it.joinToString(","))
        }
        numberOfContactedItems?.let {
            bundle.putString("number_of_contacted_items", it.toString())
        }
        eventCategory?.let {
            bundle.putString("event_category", it.category)
        }
        eventAction?.let {
            bundle.putString("event_action", it.action)
        }
        eventLabel?.let {
            // Everything after the first underscore is kept. "screen_home" becomes "home" and
            // "a_b_c" becomes "b_c". With no underscore, indexOf returns -1, so the start is 0 and
            // the whole label is kept.
            bundle.putString("event_label", it.subSequence(it.indexOf('_') + 1, it.length).toString())
        }
        techLeadId?.let {
            bundle.putString("tech_leadId", it)
        }
        isOffline?.let {
            // Only a true value adds a key. When isOffline is false or null, listing_status is
            // absent rather than set to another value.
            if (it)
                bundle.putString("listing_status", "removed")
        }
        numberOfFavoritesOffline?.let {
            bundle.putString("number_of_removed_items", it.toString())
        }
        // This is the construction time kept in the field, or the time restored from a Parcel, not
        // the moment toBundle is called.
        bundle.putString("clientside_timestamp", timestamp.toString())
        bundle.putString("session_id", sessionId)
        origin?.let {
            bundle.putString("origin", it)
        }
        host?.let {
            bundle.putString("host", it)
        }

        return bundle
    }

    // Writes the fields in the fixed order that createFromParcel reads them. The non-null
    // analyticsContext goes first, by enum name. Each nullable enum, number or boolean writes a
    // presence int, 1 or 0, and writes its value only when present. Nullable strings and string
    // lists are written directly because Parcel encodes their null itself.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(analyticsContext.name)
        parcel.writeInt(if (pageType == null) 0 else 1)
        pageType?.let {
            parcel.writeString(it.name)
        }
        parcel.writeInt(if (mode == null) 0 else 1)
        mode?.let {
            parcel.writeString(it.name)
        }
        parcel.writeString(source)
        parcel.writeString(medium)
        parcel.writeString(campaign)
        parcel.writeInt(if (appStartType == null) 0 else 1)
        appStartType?.let {
            parcel.writeString(it.name)
        }
        parcel.writeString(targetUrl)
        parcel.writeString(subscriptionId)
        parcel.writeString(notificationId)
        parcel.writeInt(if (appSource == null) 0 else 1)
        appSource?.let {
            parcel.writeString(it.name)
        }
        parcel.writeInt(if (interactionContainer == null) 0 else 1)
        interactionContainer?.let {
            parcel.writeString(it.name)
        }
        parcel.writeInt(if (interactionGoal == null) 0 else 1)
        interactionGoal?.let {
            parcel.writeString(it.name)
        }
        parcel.writeInt(if (interactionElement == null) 0 else 1)
        interactionElement?.let {
            parcel.writeString(it.name)
        }
        // writeParcelable stores the concrete class name along with the data, so readParcelable
        // can recreate the right IEventName implementation with the class loader passed to it.
        parcel.writeParcelable(phoneCallType, flags)
        // Kotlin's Pair is Serializable, so it goes through Java serialization. readSerializable
        // returns null when null was written here, which the reader's nullable cast accepts.
        parcel.writeSerializable(galleryInteractionDetail)
        parcel.writeString(interactionDetail)
        // A nullable Boolean takes two ints, the presence flag and then 1 or 0, so null, false and
        // true all read back as themselves.
        parcel.writeInt(if (ads == null) 0 else 1)
        ads?.let {
            parcel.writeInt(if (it) 1 else 0)
        }
        parcel.writeInt(if (searchFilterOfferType == null) 0 else 1)
        searchFilterOfferType?.let {
            parcel.writeString(it.name)
        }
        parcel.writeString(searchFilterCategories)
        parcel.writeString(chooseType)
        parcel.writeInt(if (offerType == null) 0 else 1)
        offerType?.let {
            parcel.writeString(it.name)
        }
        parcel.writeString(listingCategories)
        parcel.writeInt(if (listingPictureCount == null) 0 else 1)
        listingPictureCount?.let {
            parcel.writeInt(it)
        }
        parcel.writeString(locationTrackingId)
        parcel.writeInt(if (numberOfLocations == null) 0 else 1)
        numberOfLocations?.let {
            parcel.writeInt(it)
        }
        parcel.writeInt(if (searchType == null) 0 else 1)
        searchType?.let {
            parcel.writeString(it.name)
        }
        // The map is written as a presence flag, its size, and then alternating keys and values in
        // the map's own iteration order.
        parcel.writeInt(if (searchFilter == null) 0 else 1)
        searchFilter?.let {
            parcel.writeInt(it.size)
            it.forEach { (key, value) ->
                parcel.writeString(key)
                parcel.writeString(value)
            }
        }
        // writeStringList marks a null list itself, so createStringArrayList gives back null, not
        // an empty list.
        parcel.writeStringList(displayedListings)
        parcel.writeSerializable(displayedListingPositions)
        parcel.writeInt(if (totalNrVasListings == null) 0 else 1)
        totalNrVasListings?.let {
            parcel.writeInt(it)
        }
        parcel.writeInt(if (nrVasListingsVisible == null) 0 else 1)
        nrVasListingsVisible?.let {
            parcel.writeInt(it)
        }
        parcel.writeInt(if (activeTime == null) 0 else 1)
        activeTime?.let {
            parcel.writeLong(it)
        }
        parcel.writeInt(if (inActiveTime == null) 0 else 1)
        inActiveTime?.let {
            parcel.writeLong(it)
        }
        parcel.writeInt(if (listName == null) 0 else 1)
        listName?.let {
            parcel.writeString(it.name)
        }
        parcel.writeInt(if (listType == null) 0 else 1)
        listType?.let {
            parcel.writeString(it.name)
        }
        parcel.writeInt(if (pageSubType == null) 0 else 1)
        pageSubType?.let {
            parcel.writeString(it.name)
        }
        parcel.writeString(searchSorting)
        parcel.writeString(searchClickedListingId)
        parcel.writeInt(if (searchClickedListingVas == null) 0 else 1)
        searchClickedListingVas?.let {
            parcel.writeString(it.name)
        }
        parcel.writeString(listingId)
        parcel.writeInt(if (searchListingViewing == null) 0 else 1)
        searchListingViewing?.let {
            parcel.writeString(it.name)
        }
        parcel.writeString(listingZip)
        parcel.writeString(listingCity)
        parcel.writeString(listingRegion)
        parcel.writeString(listingCountry)
        parcel.writeInt(if (listingVas == null) 0 else 1)
        listingVas?.let {
            parcel.writeString(it.name)
        }
        parcel.writeInt(if (featureTranslate == null) 0 else 1)
        featureTranslate?.let {
            parcel.writeInt(if (it) 1 else 0)
        }
        parcel.writeInt(if (numberOfListingsOnList == null) 0 else 1)
        numberOfListingsOnList?.let {
            parcel.writeInt(it)
        }
        parcel.writeInt(if (positionResultList == null) 0 else 1)
        positionResultList?.let {
            parcel.writeInt(it)
        }
        parcel.writeInt(if (numberOfItems == null) 0 else 1)
        numberOfItems?.let {
            parcel.writeInt(it)
        }
        parcel.writeStringList(listItemsIds)
        parcel.writeInt(if (numberOfContactedItems == null) 0 else 1)
        numberOfContactedItems?.let {
            parcel.writeInt(it)
        }
        parcel.writeInt(if (eventCategory == null) 0 else 1)
        eventCategory?.let {
            parcel.writeString(it.name)
        }
        parcel.writeInt(if (eventAction == null) 0 else 1)
        eventAction?.let {
            parcel.writeString(it.name)
        }
        parcel.writeString(eventLabel)
        // Storing the timestamp and sessionId keeps the recreated object tied to the original
        // event time and session. If they were not stored, the constructor defaults would generate
        // new ones.
        parcel.writeLong(timestamp)
        parcel.writeString(sessionId)
        parcel.writeString(techLeadId)
        parcel.writeInt(if (isOffline == null) 0 else 1)
        isOffline?.let {
            parcel.writeInt(if (it) 1 else 0)
        }
        parcel.writeInt(if (numberOfFavoritesOffline == null) 0 else 1)
        numberOfFavoritesOffline?.let {
            parcel.writeInt(it)
        }
        // The three send flags are plain Booleans, so each is one int with no presence flag.
        parcel.writeInt(if (sendContentType) 1 else 0)
        parcel.writeInt(if (sendItemId) 1 else 0)
        parcel.writeInt(if (sendSearchTerm) 1 else 0)
        // The last three strings are read last by createFromParcel, in this same order.
        parcel.writeString(seller)
        parcel.writeString(origin)
        parcel.writeString(host)
    }
}
