package rating

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import ui.rating.RatingBar
import ui.rating.RatingIcons

/** The star rating bar of the feedback form, drawn by [RatingBar]'s row over the star icons. */
object RatingBars {
    /**
     * Stars filled up to [rating]; a tap reports that star's value. [isError] is accepted as the
     * form passes it; the row has no error look of its own.
     */
    @Composable
    fun Stars(modifier: Modifier = Modifier, rating: Float, isError: Boolean, onRatingChange: (Float) -> Unit) {
        RatingBar.instance.drawRow(
            modifier, RatingBar.defaultSize, { item: Float, value: Float -> item <= value }, RatingIcons.starItems,
            rating, false, { value: Float? -> if (value != null) onRatingChange(value) }, currentComposer, 0, 2,
        )
    }
}
