/*
 * Alert list state carrying an error kind: no result or undefined.
 */
package ch.quaravik.mobile.search.alerts

class ShowError(loadingType: LoadingType, val errorType: ErrorType)
    : AlertsListState(loadingType) {
    enum class ErrorType { NO_RESULT, UNDEFINED }
}
