package app.map.screen

import app.listing.options.ListingTier
import app.listing.options.MapType
import app.listing.options.TrackingEvent2.SearchResultsEvent

/*
 * The Kotlin forms, by parameter name, of the Java map events the map's tracking actions build;
 * each hands its arguments on to the Java constructor.
 */

internal fun MapPinClick(id: String, vas: ListingTier?, zoomLevel: Float?, priceLevel: MapType?, listingDisplay: SearchResultsEvent.SearchResultsScreenView?) =
    SearchResultsEvent.MapPinClick(id, vas, zoomLevel, priceLevel, listingDisplay)

internal fun MapPinClickThrough(id: String, vas: ListingTier?, zoomLevel: Float?, priceLevel: MapType?, listingDisplay: SearchResultsEvent.SearchResultsScreenView?) =
    SearchResultsEvent.MapPinClickThrough(id, vas, zoomLevel, priceLevel, listingDisplay)

internal fun SwitchToMap(priceLevel: MapType?, listingDisplay: SearchResultsEvent.SearchResultsScreenView?) =
    SearchResultsEvent.SwitchToMap(priceLevel, listingDisplay)
