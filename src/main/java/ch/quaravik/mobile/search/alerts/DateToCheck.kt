/*
 * Enumerates five date ranges, from today to more than a week.
 */
package ch.quaravik.mobile.search.alerts

enum class DateToCheck {
    TODAY,
    YESTERDAY,
    OTHER_DAY,
    WEEK,
    MORE_THAN_WEEK,
}
