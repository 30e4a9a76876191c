/*
 * Builds and sends one search-results screen-view tracking event. trackScreenView reads the
 * current search parameters from searchService, pulls each filter value out of them, counts and
 * collects listings from the response, and passes everything to the tracker in a single event.
 * Before the event is tracked, it is registered with the tracker together with
 * screenViewEventRecorder, the same store that screenViewStore exposes.
 */
package results.domain

import androidx.activity.z_2
import app.config2.DateParsers
import app.config2.LanguageCodes
import app.listing.options.SearchEventProcessor
import app.listing.options.TrackingEvent2
import app.listing.options.ViewMode
import response.SearchResponse
import search.SortOption
import app.search.mapping.LinkedMapStore
import app.search.mapping.SearchMappingsKt
import app.tracking.registerTrackedNode
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import listing.OfferType

class SendTrackingUseCase(
    private val searchService: app.location.LocationRepository,
    private val screenViewEventRecorder: LinkedMapStore,
    internal val tracker: SearchEventProcessor
) {
    /** The screen views recorded so far, which the list's tracking events name as their parent. */
    internal val screenViewStore: LinkedMapStore get() = screenViewEventRecorder


    suspend fun trackScreenView(
        response: SearchResponse,
        sort: SortOption,
        pageSize: Int,
        currentPage: Int
    ) {

        val searchParameter = searchService.getSearchParams()

        // Counts only the listings that filterPremium keeps, not every listing in the response.
        val homesAmount = SearchMappingsKt.filterPremium(response.listings).size

        // Null when the query has no location entry or that entry has no geoTags key; a location
        // that is not a JSON object, or geoTags that is not an array, makes jsonObject or
        // jsonArray throw instead.
        val geoTagsAmount = searchParameter.query["location"]
            ?.jsonObject
            ?.get("geoTags")
            ?.jsonArray
            ?.size

        val sortName = sort.name

        // Range bounds come back as strings and are parsed here; a missing bound or text that is
        // not a number leaves the field null, so "abc" gives null while "120" gives 120.0.
        val cubageFrom =
            z_2.s(searchParameter, "cubage", "from")?.toFloatOrNull()

        val cubageTo =
            z_2.s(searchParameter, "cubage", "to")?.toFloatOrNull()

        val isAllowPets =
            z_2.p(searchParameter, "arePetsAllowed")

        val hasBalkon =
            z_2.p(searchParameter, "hasBalcony")

        val isElevator =
            z_2.p(searchParameter, "hasElevator")

        val isGarageOrParking =
            z_2.p(searchParameter, "hasParkingOrGarage")

        val isPool =
            z_2.p(searchParameter, "hasSwimmingPool")

        val isMinergie =
            z_2.p(searchParameter, "isMinergie")

        val isNewBuilding =
            z_2.p(searchParameter, "isNewBuilding")

        val isOldBuilding =
            z_2.p(searchParameter, "isOldBuilding")

        val isWheelChairAccessible =
            z_2.p(searchParameter, "isWheelchairAccessible")

        val livingSpaceFrom =
            z_2.s(searchParameter, "livingSpace", "from")
                ?.toFloatOrNull()

        val livingSpaceTo =
            z_2.s(searchParameter, "livingSpace", "to")
                ?.toFloatOrNull()

        // Parsed as an Int, so a radius such as "2.5" yields null rather than a rounded value.
        val locationRadius =
            z_2.s(searchParameter, "location", "radius")
                ?.toIntOrNull()

        val lotSizeFrom =
            z_2.s(searchParameter, "lotSize", "from")
                ?.toFloatOrNull()

        val lotSizeTo =
            z_2.s(searchParameter, "lotSize", "to")
                ?.toFloatOrNull()

        val monthlyRentFrom =
            z_2.s(searchParameter, "monthlyRent", "from")
                ?.toFloatOrNull()

        val monthlyRentTo =
            z_2.s(searchParameter, "monthlyRent", "to")
                ?.toFloatOrNull()

        val numberOfRoomsFrom =
            z_2.s(searchParameter, "numberOfRooms", "from")
                ?.toFloatOrNull()

        val numberOfRoomsTo =
            z_2.s(searchParameter, "numberOfRooms", "to")
                ?.toFloatOrNull()

        // Years are parsed as Long, unlike the other bounds, so "1990.5" yields null.
        val yearBuiltFrom =
            z_2.s(searchParameter, "yearBuilt", "from")
                ?.toLongOrNull()

        val yearBuiltTo =
            z_2.s(searchParameter, "yearBuilt", "to")
                ?.toLongOrNull()

        val language =
            LanguageCodes.languageCode()

        // Uses the from date when it is present, otherwise the to date. The chosen string is
        // parsed to a local date and mapped with toDateRecency; if neither bound is set, the
        // timing stays null.
        val moveInTiming =
            listOfNotNull(
                z_2.s(searchParameter, "availableDate", "from"),
                z_2.s(searchParameter, "availableDate", "to")
            )
                .firstOrNull()
                ?.let { DateParsers.parseLocalDate(it) }
                ?.let { SearchMappingsKt.toDateRecency(it) }

        // The raw offerType is mapped with fromApiValue first; a value it does not recognise gives
        // null, so no sort order is derived.
        val transactionBuy =
            z_2.r(searchParameter, "offerType")
                ?.let { OfferType.OfferTypeCompanion.fromApiValue(it)?.let { type -> SearchMappingsKt.toSortOrder(type) } }

        val transactionRent =
            z_2.r(searchParameter, "offerType")
                ?.let { OfferType.OfferTypeCompanion.fromApiValue(it)?.let { type -> SearchMappingsKt.toSortOrder(type) } }

        // Listing IDs are kept in the same order as the response's listings.
        val homeIds =
            response.listings.mapTo(ArrayList()) { it.id }

        val premiumAmount =
            SearchMappingsKt.filterPremium(response.listings).size

        // The event always reports list mode. The sort name goes in as the sorting type, and
        // transactionRent as the listing offer type.
        tracker.track(
            TrackingEvent2.SearchResultsEvent.SearchResultsScreenView(
                geoTagsAmount,
                response.total,
                ViewMode.ListMode.INSTANCE,
                sortName,
                transactionRent,
                homeIds,
                premiumAmount,
                currentPage,
                pageSize,
                response.pageSize,
                homesAmount,
                moveInTiming,
                cubageFrom,
                cubageTo,
                isAllowPets,
                hasBalkon,
                isElevator,
                isGarageOrParking,
                isPool,
                isMinergie,
                isNewBuilding,
                isOldBuilding,
                isWheelChairAccessible,
                livingSpaceFrom,
                livingSpaceTo,
                locationRadius,
                lotSizeFrom,
                lotSizeTo,
                monthlyRentFrom,
                monthlyRentTo,
                numberOfRoomsFrom,
                numberOfRoomsTo,
                transactionBuy,
                yearBuiltFrom,
                yearBuiltTo,
                language
            ).apply {
                // apply runs before track is called, so the event is already registered with the
                // tracker and the screen-view store by the time it is sent.
                tracker.registerTrackedNode(
                    this,
                    screenViewEventRecorder
                )
            }
        )
    }
}
