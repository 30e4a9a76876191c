package app.contact3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import group.swissmarketplace.core.model.geo.LatLon
import favourite.ui.FavouriteCardItem

/**
 * The favourite card whose tap (outside the card's own address and note actions) hands the row's position and item to
 * [onCardClick], which opens the listing's detail.
 */
@Composable
fun ClickableFavouriteCard(
    card: FavouriteCardItem,
    position: Int,
    onCardClick: (Int, FavouriteCardItem) -> Unit,
    onListingClick: (String, LatLon) -> Unit,
    onIconClick: (String) -> Unit,
    onNoteActionClicked: (String) -> Unit,
) {
    Box(Modifier.clickable { onCardClick(position, card) }) {
        FavouriteCardKt.FavouriteCard(card, onListingClick, onIconClick, onNoteActionClicked, currentComposer, 8, 0)
    }
}
