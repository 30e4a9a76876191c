package app.searchresult.processing

import app.banner.BannerProvider
import app.cards.AdCardItem
import app.cards.ResultListCardItem
import app.listing.card.CardItem
import app.remoteconfig.FeatureFlags
import results.domain.SearchResultListManipulator

/**
 * With ads on (feature flag 5), puts a banner slot after every fifth result card, one placement
 * per slot in the provider's order; earlier slots are dropped first.
 */
class BannerStep(
    private val featureFlags: FeatureFlags,
    private val bannerProvider: BannerProvider
) : SearchResultListManipulator {

    override suspend fun invoke(list: List<CardItem>): List<CardItem> {
        val cards = list.filterNot { it is AdCardItem }
        if (!featureFlags.isFeatureEnabled(5)) return cards
        val placements = bannerProvider.placements().iterator()
        val out = ArrayList<CardItem>(cards.size + 3)
        var results = 0
        for (card in cards) {
            out.add(card)
            if (card is ResultListCardItem && ++results % 5 == 0 && placements.hasNext()) {
                val placement = placements.next()
                out.add(AdCardItem(placement, placement))
            }
        }
        return out
    }
}
