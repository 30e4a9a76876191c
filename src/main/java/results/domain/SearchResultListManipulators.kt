/*
 * Runs a list of card items through each manipulator in the given order, each step receiving the
 * previous output.
 */
package results.domain

import app.listing.card.CardItem

typealias SearchResultListManipulator = suspend (List<CardItem>) -> List<CardItem>

class SearchResultListManipulators(
    vararg val manipulators: SearchResultListManipulator
) {
    suspend fun execute(base: List<CardItem>): List<CardItem> =
        manipulators.fold(base) { acc, manipulator -> manipulator(acc) }
}
