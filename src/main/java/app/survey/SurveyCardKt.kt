/*
 * Draws a rounded banner card that asks for a sentiment rating, stacking a button-text label, a
 * title and a rating bar in a column. The card calls onShown once, a second after it enters
 * composition, and passes onRating to the rating bar. Both callbacks default to shared objects
 * that do nothing.
 */
@file:JvmName("SurveyCardKt")

package app.survey

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import ch.quaravik.mobile.R
import app.theme.SmgDimens
import app.text.TextComposables
import ui.rating.RatingBar
import kotlinx.coroutines.delay

@Composable
fun SurveyCard(onShown: () -> Unit = NoOpAction, onRating: (Float) -> Unit = IgnoreFloat) {
    // Keyed on Unit, the effect runs once each time the card enters composition; if the card
    // leaves before the second ends, the coroutine is cancelled and onShown is not called.
    LaunchedEffect(Unit) {
        delay(1000)
        onShown()
    }
    // Clip comes before background so the fill takes the rounded corners; padding comes last, so
    // it sits inside the fill.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(SmgDimens.getDimen16().dp))
            .fillMaxWidth()
            .background(colorResource(R.color.backgroundBanner))
            .padding(SmgDimens.getDimen16().dp),
    ) {
        TextComposables.INSTANCE.SwitchableText(stringResource(R.string.Sentiment_Survey_buttonText), null, 0, null, 0L, null, 0, 0, 0, false, true, currentComposer, 0, 0, 2046)
        Spacer(Modifier.height(SmgDimens.getDimen4().dp))
        TextComposables.INSTANCE.SecondaryStyledBody(stringResource(R.string.Sentiment_Survey_title), null, 0, null, 0L, null, 0, 0, 0, false, currentComposer, 0, 0, 1022)
        Spacer(Modifier.height(SmgDimens.getDimen8().dp))
        RatingBar.instance.Display(null, null, false, onRating, currentComposer, 0, 7)
    }
}
