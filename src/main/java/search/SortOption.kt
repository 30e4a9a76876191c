package search

/**
 * The result list's sort choices. LoadSearchResult turns each into the request's sort type and
 * direction; the name also goes into the screen-view tracking event.
 */
enum class SortOption {
    TopOffers,
    Newest,
    PriceAsc,
    PriceDesc,
    TenantPlus,
}
