/*
 * Builds the two search-submit tracking events by delegating straight to their constructors. Both
 * functions are internal, so only code in this module can call them, and neither checks nor
 * changes any value.
 */
package app.items

import app.listing.options.FloorLevel
import app.listing.options.MoveInTiming
import app.listing.options.TrackingEvent2.SearchSubmitEvent
import app.listing.options.TransactionType

/*
 * The Kotlin forms, by parameter name, of the Java search-submit events SendTrackingUseCase builds;
 * each hands its arguments on to the Java constructor in that constructor's order.
 */

internal fun SearchSubmitScreenView(transactionType: TransactionType?, contentLanguage: String) =
    SearchSubmitEvent.SearchSubmitScreenView(transactionType, contentLanguage)

/**
 * The parameter order differs from the Java constructor's, and several values change name on the
 * way. transactionType becomes searchOfferType, geoTags becomes searchTermGeo, moveInTiming
 * becomes selectedAvailableDate and floorLevel becomes selectedFloorType. monthlyRentFrom and
 * monthlyRentTo fill selectedPriceFrom and selectedPriceTo, numberOfRooms fills the rooms range
 * and totalFloorSpace the floor-space range. isPriceDefined becomes selectShowOnlyWithPrice and
 * isChildFriendly becomes selectIsFamilyFriendly. Any reordering of the Java parameters must be
 * matched in the call below.
 */
internal fun SearchSubmit(
    transactionType: TransactionType?,
    language: String,
    geoTags: List<String>,
    contentLanguage: String,
    radius: Int?,
    moveInTiming: MoveInTiming?,
    cubageFrom: Float?,
    cubageTo: Float?,
    floorLevel: FloorLevel?,
    lotSizeFrom: Float?,
    lotSizeTo: Float?,
    arePetsAllowed: Boolean,
    hasBalcony: Boolean,
    hasElevator: Boolean,
    hasParkingOrGarage: Boolean,
    hasSwimmingPool: Boolean,
    isMinergie: Boolean,
    isNewBuilding: Boolean,
    isOldBuilding: Boolean,
    isWheelchairAccessible: Boolean,
    livingSpaceFrom: Float?,
    livingSpaceTo: Float?,
    monthlyRentFrom: Float?,
    monthlyRentTo: Float?,
    numberOfRoomsFrom: Float?,
    numberOfRoomsTo: Float?,
    yearBuiltFrom: Long?,
    yearBuiltTo: Long?,
    totalFloorSpaceFrom: Float?,
    totalFloorSpaceTo: Float?,
    isPriceDefined: Boolean,
    isChildFriendly: Boolean,
    searchSubmitScreenView: SearchSubmitEvent.SearchSubmitScreenView?,
) = SearchSubmitEvent.SearchSubmit(
    language, geoTags, transactionType, contentLanguage, moveInTiming, radius, cubageFrom, cubageTo,
    arePetsAllowed, hasBalcony, hasElevator, hasParkingOrGarage, hasSwimmingPool, isMinergie, isNewBuilding,
    isOldBuilding, isWheelchairAccessible, livingSpaceFrom, livingSpaceTo, lotSizeFrom, lotSizeTo, floorLevel,
    monthlyRentFrom, monthlyRentTo, numberOfRoomsFrom, numberOfRoomsTo, yearBuiltFrom, yearBuiltTo,
    totalFloorSpaceFrom, totalFloorSpaceTo, isPriceDefined, isChildFriendly, searchSubmitScreenView,
)
