package ui.rating

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * [RatingBar.Display] (the face rating) for Kotlin callers, with named arguments. A clear (null)
 * can't reach a (Float) -> Unit callback, so clearing is off here.
 */
@Composable
fun RatingBar.Display(modifier: Modifier = Modifier, rating: Float? = null, onRatingSelected: (Float) -> Unit) {
    Display(modifier, rating, false, { value: Float? -> if (value != null) onRatingSelected(value) }, currentComposer, 0, 0)
}
