/*
 * Fixed negative ids for the not-contacted and contacted section headers.
 */
package ch.quaravik.mobile.favorites.list

enum class HeaderType(val value: Long) {
    NOT_CONTACTED_HEADER(-1),
    CONTACTED_HEADER(-2),
}
