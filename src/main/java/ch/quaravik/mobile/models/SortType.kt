/*
 * Fields a search can be ordered by, each with the exact string used as its wire value.
 */
package ch.quaravik.mobile.models

enum class SortType(val value: String) {
    Place("place"),
    PurchasePrice("purchasePrice"),
    MonthlyRent("monthlyRent"),
    NumberOfRooms("numberOfRooms"),
    ListingType("listingType"),
    DateCreated("dateCreated"),
    Random("random")
}
