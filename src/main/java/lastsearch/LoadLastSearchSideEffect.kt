/*
 * Builds the card list for the recent-search screen when it opens. Each stored recent search is
 * wrapped in a SearchParameter and turned into one card. The card's title comes from the query's
 * property and offer type, and its feature values come from the search summary. After all searches
 * are mapped, one LastSearchLoaded action carries the whole list.
 */
package lastsearch

import app.search.ui.LastSearchCardItem
import app.search5.SearchTagTranslations
import ch.quaravik.mobile.R
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import listing.OfferType
import app.searchparameters.SearchParameter
import lastsearch2.SummaryMapper

class LoadLastSearchSideEffect(
    private val store: LastSearchStore
) : suspend (FlowCollector<LastSearchAction>, LastSearchAction.OpenScreen) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend operator fun invoke(
        collector: FlowCollector<LastSearchAction>,
        action: LastSearchAction.OpenScreen
    ) {
        val searches = store.trackingService.recentSearchRepository.getRecentSearches()
        val cards = searches.mapIndexed { i, source ->
            val recentSearch = SearchParameter(source)
            val listingCounts = store.summaryUtils.buildSummary(recentSearch)
            // Only summary entries whose key is in LastSearchStore.FILTER_KEYS become feature
            // data, kept in the map's iteration order.
            val featureData =
                listingCounts.filterKeys { LastSearchStore.FILTER_KEYS.contains(it) }.values.toList()

            // A missing offerType key passes an empty string, and a non-primitive value makes
            // jsonPrimitive throw.
            val offerType = OfferType.OfferTypeCompanion.fromApiValue(
                recentSearch.query["offerType"]?.jsonPrimitive?.content ?: ""
            )
            val offerTypeText = when (offerType) {
                null -> null
                OfferType.BUY -> store.router.context.getString(R.string.Share_toBuy)
                OfferType.RENT -> store.router.context.getString(R.string.Share_toRent)
            }

            val propertySubTypes = recentSearch.query["propertySubTypes"]
            // propertySubTypes takes precedence over propertyType. SummaryMapper turns each array
            // element into text, and the parts are joined with ", ". A value that is not an array
            // makes jsonArray throw.
            val propertyTypeText = if (propertySubTypes != null) {
                propertySubTypes.jsonArray.joinToString(
                    separator = ", ",
                    transform = SummaryMapper(store.router) as (JsonElement) -> CharSequence
                )
            } else {
                recentSearch.query["propertyType"]?.jsonPrimitive?.content?.let {
                    SearchTagTranslations.translate(
                        store.router.context,
                        it
                    )
                }
            }

            // Null parts are skipped, so the title may hold a single part or be empty. Property
            // text "A" and offer text "B" give "A B".
            val nameVal = listOfNotNull(propertyTypeText, offerTypeText).joinToString(" ")

            // The list index i is passed as the card's first argument.
            return@mapIndexed LastSearchCardItem(i, nameVal, featureData, recentSearch)
        }
        // The emit happens only after every search is mapped. An empty history emits an empty
        // list.
        collector.emit(LastSearchAction.LastSearchLoaded(cards))
    }
}
