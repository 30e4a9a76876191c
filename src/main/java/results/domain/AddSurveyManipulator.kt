package results.domain

import app.cards.ResultListCardItem
import app.cards.SurveyCardItem
import app.listing.card.CardItem
import searchresult.SearchResultManipulatorLambda

/**
 * Drops any survey card already in the list, then inserts one new survey card only when the
 * condition holds.
 */
class AddSurveyManipulator(
    condition: SearchResultManipulatorLambda
) : SearchResultListManipulator {

    private val condition: suspend () -> Boolean = condition::invoke

    override suspend fun invoke(list: List<CardItem>): List<CardItem> {
        // Removing earlier survey cards first means running this again never leaves two surveys.
        val cards = list
            .filterNot { it is SurveyCardItem }
        return if (condition()) {
            val mutableCards = cards.toMutableList()
            // The survey goes after the third result card, otherwise after the last result card;
            // if that one sits at index 0 or there is none, it goes at the end of the list.
            var resultInsertPlace = 0
            var resultCount = 0
            var thirdResultFound = false
            for ((index, card) in mutableCards.withIndex()) {
                if (card is ResultListCardItem) {
                    resultCount++
                    resultInsertPlace = index
                }
                if (resultCount == 3) {
                    resultInsertPlace = index
                    thirdResultFound = true
                    break
                }
            }
            // An empty list gives lastIndex -1, so the survey is inserted at index 0.
            if (!thirdResultFound && resultInsertPlace == 0) {
                resultInsertPlace = mutableCards.lastIndex
            }
            // The index is the result card's own position, so the survey lands directly after it.
            mutableCards.add(resultInsertPlace + 1, SurveyCardItem(0))
            mutableCards
        } else {
            cards
        }
    }
}
