package favourites

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** The heart toggle without background, as FavouriteIcon draws it; no progress is drawn while [isLoading]. */
@Composable
fun FavouriteButton(modifier: Modifier = Modifier, onClick: () -> Unit, isLoading: Boolean, isFavourite: Boolean) {
    FavouriteIconKt.FavouriteIcon(0, 0, currentComposer, modifier, onClick, false, isFavourite)
}
