package results.presentation

import app.cards.ResultListCardItem
import app.listing.card.StatusLabel
import favourite.FavouriteRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import network.monitor.GeoNetworkStatus
import network.monitor.NetworkStatusTracker

/** The card's listing id, under the name FavouriteChangedObserver reads. */
internal val ResultListCardItem.id: String get() = listingId

/** The card with [isFavourite] set and every other field kept. */
internal fun ResultListCardItem.copy(isFavourite: Boolean): ResultListCardItem =
    ResultListCardItem.`copy$default`(this, 0, 0, null, isFavourite, false, 0xFFFFF and 131072.inv())

/** The card with the [listingType] badge (its topBadge) and [isContacted] set, every other field kept. */
internal fun ResultListCardItem.copy(listingType: StatusLabel, isContacted: Boolean): ResultListCardItem =
    ResultListCardItem.`copy$default`(this, 0, 0, listingType, false, isContacted, 0xFFFFF and (65536 or 262144).inv())

/** The ids of the favourite listings, emitted again whenever they change. */
internal val FavouriteRepository.favourites: Flow<List<String>>
    get() = favouritesFlow().map { list -> list.map { it.listing.listingId } }

/** The tracker's network status, under the name NetworkChangedObserver reads it. */
internal val NetworkStatusTracker.statusFlow: Flow<GeoNetworkStatus> get() = networkStatus
