/*
 * Four view kinds for location suggestion rows, including a footer.
 */
package ch.quaravik.mobile.search.search.input.location

enum class SuggestionViewType {
    TOP_ITEM, FOOTER, MIDDLE_ITEM, BOTTOM_ITEM
}
