package favourite.ui

import app.listing.card.CardItem

/**
 * The copy calls the favourites jobs (Kotlin) make on the Java state classes, handed to their
 * constructor and copy$default.
 */
fun FavouriteUiState.copy(
    items: List<CardItem> = this.items,
    isShowFavouriteRemovalSnackbar: Boolean = this.isShowFavouriteRemovalSnackbar,
): FavouriteUiState = FavouriteUiState(items, isShowFavouriteRemovalSnackbar)

/** Mask 520191 keeps every field but the current image position. */
fun FavouriteCardItem.copy(currentImagePosition: Int): FavouriteCardItem =
    FavouriteCardItem.`copy$default`(this, currentImagePosition, 0, 520191)
