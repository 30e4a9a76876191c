/*
 * An enum of fourteen named detail-page action constants; they carry no data or behavior of their
 * own, so any handling lives in callers.
 */
package ch.quaravik.mobile.search.detail.lists.contentitems

enum class DetailPageAction {
    OPEN_DOCUMENT,
    OPEN_URL,
    CALCULATE_ROUTE,
    OPEN_FULL_MAP,
    OPEN_STREET_VIEW,
    OPEN_MORTGAGE_CALCULATOR,
    OPEN_MORTGAGE_COMPARISON,
    OPEN_RENTAL_GUARANTE,
    OPEN_CONTACT_OR_CALL,
    OPEN_REPORT_FRAUD,
    SHOW_TRANSLATION,
    SHOW_ORIGINAL,
    OPEN_RECOMMENDATION,
    TOGGLE_DESCRIPTION_DISPLAY_STATUS
}
