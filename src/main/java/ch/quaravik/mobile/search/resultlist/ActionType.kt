/*
 * Lists six kinds of action, from opening a detail to opening location input.
 */
package ch.quaravik.mobile.search.resultlist

enum class ActionType {
    OPEN_DETAIL,
    UPDATE_FAVORITE_STATE,
    CHANGE_SEEN_STATE,
    MARK_SEEN,
    CREATE_ALERT,
    OPEN_LOCATION_INPUT,
}
