/*
 * Six fixed status constants with no fields or behaviour of their own.
 */
package ch.quaravik.mobile.models

enum class ResponseStatusType {
    ERROR_TYPE_NONE,
    ERROR_TYPE_SERVER_FAILURE,
    INITIALIZING_CALL,
    BAD_REQUEST,
    EMPTY_CALL,
    WATCHLIST_CALL
}
