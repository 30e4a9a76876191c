/*
 * Builds and sends two analytics events for the search form: a screen-view event when the form is
 * shown and a submit event built from the stored search parameters. trackScreenView hands its
 * event and screenViewEventRecorder to registerTrackedNode before tracking it, and
 * trackSubmitSearch later looks a screen view up in that same recorder's events map by class and
 * attaches it to the submit event. Range values are parsed leniently, so absent or unparsable
 * entries become null instead of failing.
 */
package app.items

import androidx.activity.z_2
import app.config2.DateParsers
import app.config2.LanguageCodes
import app.listing.options.FloorLevel
import app.listing.options.SearchEventProcessor
import app.listing.options.TrackingEvent2
import app.location.LocationRepository
import app.search.mapping.LinkedMapStore
import app.search.mapping.toDateRecency
import app.search.mapping.toSortOrder
import app.tracking.registerTrackedNode
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import listing.OfferType

class SendTrackingUseCase(
    private val searchCriteriaSource: LocationRepository,
    private val screenViewEventRecorder: LinkedMapStore,
    private val tracker: SearchEventProcessor,
) {
    /**
     * A null offerType leaves transactionType null, but the content language is still set.
     */
    suspend fun trackScreenView(offerType: OfferType?) {
        val trackingEvent =
            SearchSubmitScreenView(
                transactionType = offerType?.toSortOrder(),
                contentLanguage = LanguageCodes.languageCode(),
            )

        // This recorder is the one trackSubmitSearch reads the screen view back from, keyed by its
        // class.
        registerTrackedNode(tracker, trackingEvent, screenViewEventRecorder)
        tracker.track(trackingEvent)
    }

    suspend fun trackSubmitSearch() {
        // The local name shadows the constructor property, so every later searchCriteriaSource in
        // this method means the fetched parameters, not the repository.
        val searchCriteriaSource = searchCriteriaSource.getSearchParameter()

        // Each bound goes through toFloatOrNull, so a missing bound or text such as "abc" becomes
        // null, while "45.5" gives 45.5f.
        val livingSpaceFrom =
            z_2.s(searchCriteriaSource, "livingSpace", "from")?.toFloatOrNull()
        val livingSpaceTo = z_2.s(searchCriteriaSource, "livingSpace", "to")?.toFloatOrNull()

        val lotSizeFrom = z_2.s(searchCriteriaSource, "lotSize", "from")?.toFloatOrNull()
        val lotSizeTo = z_2.s(searchCriteriaSource, "lotSize", "to")?.toFloatOrNull()

        // Rent bounds fall back to purchase price bounds: with no monthlyRent from value but a
        // purchasePrice from value of "500000", monthlyRentFrom is 500000f. The fallback also
        // applies when the rent value is present but not numeric.
        val monthlyRentFrom =
            z_2.s(searchCriteriaSource, "monthlyRent", "from")?.toFloatOrNull()
                ?: z_2.s(searchCriteriaSource, "purchasePrice", "from")?.toFloatOrNull()
        val monthlyRentTo =
            z_2.s(searchCriteriaSource, "monthlyRent", "to")?.toFloatOrNull()
                ?: z_2.s(searchCriteriaSource, "purchasePrice", "to")?.toFloatOrNull()

        val numberOfRoomsFrom =
            z_2.s(searchCriteriaSource, "numberOfRooms", "from")?.toFloatOrNull()
        val numberOfRoomsTo = z_2.s(searchCriteriaSource, "numberOfRooms", "to")?.toFloatOrNull()

        // Years use toLongOrNull, so "1990.5" yields null rather than being truncated.
        val yearBuiltFrom = z_2.s(searchCriteriaSource, "yearBuilt", "from")?.toLongOrNull()
        val yearBuiltTo = z_2.s(searchCriteriaSource, "yearBuilt", "to")?.toLongOrNull()

        // The from date wins, and the to date is used only when no from date exists, so at most
        // one date feeds moveInTiming.
        val availableDateRaw =
            z_2.s(searchCriteriaSource, "availableDate", "from")
                ?: z_2.s(searchCriteriaSource, "availableDate", "to")
        val availableDate = availableDateRaw?.let { DateParsers.parseLocalDate(it) }

        val trackingEvent =
            SearchSubmit(
                transactionType =
                    z_2.r(searchCriteriaSource, "offerType")
                        ?.let { OfferType.OfferTypeCompanion.fromApiValue(it) }?.toSortOrder(),
                language = LanguageCodes.languageCode(),
                geoTags =
                    searchCriteriaSource.query["location"]?.jsonObject?.get("geoTags")
                        ?.jsonArray
                        ?.map { it.toString() }
                        .orEmpty(),
                contentLanguage = LanguageCodes.languageCode(),
                radius =
                    z_2.s(searchCriteriaSource, "location", "radius")?.toIntOrNull(),
                moveInTiming = availableDate?.toDateRecency(),
                cubageFrom = z_2.s(searchCriteriaSource, "cubage", "from")?.toFloatOrNull(),
                cubageTo = z_2.s(searchCriteriaSource, "cubage", "to")?.toFloatOrNull(),
                floorLevel = z_2.q(searchCriteriaSource, "isGroundFloor")?.let {
                    // A null ground-floor flag leaves floorLevel null, so only an explicit true or
                    // false picks a level.
                    when (it) {
                        true -> FloorLevel.Ground.INSTANCE
                        false -> FloorLevel.NotGroundFloor.INSTANCE
                    }
                },
                lotSizeFrom = lotSizeFrom,
                lotSizeTo = lotSizeTo,
                arePetsAllowed = z_2.p(searchCriteriaSource, "arePetsAllowed"),
                hasBalcony = z_2.p(searchCriteriaSource, "hasBalcony"),
                hasElevator = z_2.p(searchCriteriaSource, "hasElevator"),
                hasParkingOrGarage = z_2.p(searchCriteriaSource, "hasParkingOrGarage"),
                hasSwimmingPool = z_2.p(searchCriteriaSource, "hasSwimmingPool"),
                isMinergie = z_2.p(searchCriteriaSource, "isMinergie"),
                isNewBuilding = z_2.p(searchCriteriaSource, "isNewBuilding"),
                isOldBuilding = z_2.p(searchCriteriaSource, "isOldBuilding"),
                isWheelchairAccessible = z_2.p(searchCriteriaSource, "isWheelchairAccessible"),
                livingSpaceFrom = livingSpaceFrom,
                livingSpaceTo = livingSpaceTo,
                monthlyRentFrom = monthlyRentFrom,
                monthlyRentTo = monthlyRentTo,
                numberOfRoomsFrom = numberOfRoomsFrom,
                numberOfRoomsTo = numberOfRoomsTo,
                yearBuiltFrom = yearBuiltFrom,
                yearBuiltTo = yearBuiltTo,
                totalFloorSpaceFrom = z_2.s(searchCriteriaSource, "totalFloorSpace", "from")?.toFloatOrNull(),
                totalFloorSpaceTo = z_2.s(searchCriteriaSource, "totalFloorSpace", "to")?.toFloatOrNull(),
                isPriceDefined = z_2.p(searchCriteriaSource, "isPriceDefined"),
                isChildFriendly = z_2.p(searchCriteriaSource, "isChildFriendly"),
                searchSubmitScreenView =
                    screenViewEventRecorder.events[TrackingEvent2.SearchSubmitEvent.SearchSubmitScreenView::class]
                        as? TrackingEvent2.SearchSubmitEvent.SearchSubmitScreenView,
            )

        tracker.track(trackingEvent)
    }
}
