/*
 * Four positions a recent-search row can take; values caches the array once.
 */
package ch.quaravik.mobile.search.search.input.location

enum class RecentSearchItemType {
    TOP_ITEM, MIDDLE_ITEM, BOTTOM_ITEM, SINGLE_ITEM;

    companion object {
        private val theValues = values()
        val values get() = theValues
    }
}
