/*
 * Builds the ad insertion screen with Compose. InsertionScreen supplies the MDC theme and window
 * insets, and InsertionContent fills a scaffold with an intro, three incentive rows, a banner and
 * two buttons. Each button builds an intent with InsertionFragment.buildInsertionUrl, hands it to
 * LinkHandler.startingFromNoInitialisedTab and then records a tracking event. InsertionContent
 * pads itself with systemBarsPadding, which takes its values from the insets that
 * ProvideWindowInsets supplies, so it should be composed inside InsertionScreen, as DefaultPreview
 * does.
 */
package ch.quaravik.mobile.insertion.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ch.quaravik.mobile.insertion.InsertionFragment
import ch.quaravik.mobile.insertion.tracking.InsertionTracking
import com.google.accompanist.insets.ProvideWindowInsets
import com.google.accompanist.insets.systemBarsPadding
import com.google.android.material.composethemeadapter.MdcTheme
import navigation.LinkHandler
import resources.R

/**
 * Filled primary button in magenta with white text, at least 44dp tall. Its 12dp bottom padding is
 * the only gap between it and ViewAdsButton, which comes right after it in InsertionContent.
 */
@Composable
fun CreateAdButton() {
    val context = LocalContext.current
    // Only the flag passed to buildInsertionUrl differs from ViewAdsButton (false here,
    // true there). Tracking runs after the start call, so if starting the intent throws, no create
    // event is recorded.
    Button(
        colors = ButtonDefaults.buttonColors(
            backgroundColor = colorResource(R.color.colorMagenta50),
            contentColor = colorResource(R.color.colorWhite)
        ),
        onClick = {
            val intent = InsertionFragment.buildInsertionUrl(context, false)
            LinkHandler.startingFromNoInitialisedTab(intent, context)
            InsertionTracking.trackCreateAd()
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 12.dp)
            .defaultMinSize(minHeight = 44.dp)
        ,
        content = { Text(text = stringResource(R.string.insertion_ad_button_create)) }
    )
}

/**
 * Secondary action. A 1dp blue4 border on a transparent background makes it an outlined button
 * with blue4 text. It has no bottom padding because it is the last item in the column.
 */
@Composable
fun ViewAdsButton() {
    val context = LocalContext.current
    TextButton(
        border = BorderStroke(1.dp, colorResource(R.color.blue4)),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = colorResource(R.color.transparent),
            contentColor = colorResource(R.color.blue4)
        ),
        onClick = {
            val intent = InsertionFragment.buildInsertionUrl(context, true)
            LinkHandler.startingFromNoInitialisedTab(intent, context)
            InsertionTracking.trackViewAds()
        },
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 44.dp)
        ,
        content = { Text(text = stringResource(R.string.insertion_ad_button_view)) }
    )
}

/**
 * One incentive row: an icon, then the message 16dp to its right. Both arguments are resource ids
 * that are resolved during composition. A null contentDescription marks the icon as decorative for
 * accessibility services. The 24dp bottom padding spaces the stacked rows.
 */
@Composable
fun InsertionIncentive(
    @DrawableRes iconResId: Int,
    @StringRes messageResId: Int
) {
    Row(Modifier.padding(bottom = 24.dp)) {
        Image(
            painter = painterResource(iconResId),
            contentDescription = null,
            modifier = Modifier.wrapContentSize(),
        )
        Text(
            text = stringResource(messageResId),
            style = MaterialTheme.typography.body2,
            modifier = Modifier.padding(start = 16.dp)
        )
    }
}

@Composable
fun InsertionBanner() {
    // Modifier order matters here. Padding comes first, so the 16dp gap sits outside the grey
    // area. Clip comes before background, so the grey fill gets the 4dp rounded corners. With
    // background placed before clip, the corners would stay square.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(colorResource(R.color.grey1))
    ) {
        Row {
            // Only the height is fixed at 100dp. The width follows from the painter's proportions,
            // and the text column takes the space that is left.
            Image(
                painter = painterResource(R.drawable.ic_ppa_promo_illustration),
                contentDescription = null,
                modifier = Modifier.height(100.dp),
            )
            // There is no start padding because the illustration already sits against the text on
            // that side.
            Column(
                modifier = Modifier
                    .padding(top = 16.dp, end = 12.dp, bottom = 16.dp)
            ) {
                Text(
                    text = stringResource(R.string.insertion_banner_title),
                    style = MaterialTheme.typography.h4
                )
                Text(
                    text = stringResource(R.string.insertion_banner_text),
                    style = MaterialTheme.typography.body2,
                    modifier = Modifier
                        .padding(top = 8.dp)
                )
            }
        }
    }
}

/**
 * Wraps any content in MdcTheme, so MaterialTheme typography and colours follow the app's theme.
 * It also wraps it in ProvideWindowInsets, so that insets-based modifiers such as
 * systemBarsPadding can read the system bar sizes.
 */
@Composable
fun InsertionScreen(content: @Composable () -> Unit) {
    MdcTheme {
        ProvideWindowInsets {
            content()
        }
    }
}

@Composable
fun InsertionContent() {
    // systemBarsPadding keeps the top bar and body clear of the status and navigation bars.
    Scaffold(
        modifier = Modifier.systemBarsPadding(),
        topBar = {
            TopAppBar(title = { Text(text = stringResource(R.string.insertion_title)) })
        },
        backgroundColor = colorResource(R.color.background)
    ) {
        Box(
            modifier = Modifier.padding(16.dp, 12.dp, 16.dp, 0.dp)
        ) {
            Column {
                Column(
                    modifier = Modifier
                        .padding(bottom = 24.dp)
                ) {
                    Text(
                        text = stringResource(R.string.insertion_ad_title),
                        style = MaterialTheme.typography.h5
                    )
                    Text(
                        text = stringResource(R.string.insertion_ad_text),
                        style = MaterialTheme.typography.body2,
                        lineHeight = 20.sp,
                        modifier = Modifier.padding(top = 12.dp)
                    )
                }
                // The three incentives share the tick icon and differ only in their message
                // string.
                InsertionIncentive(
                    R.drawable.ic_tick,
                    R.string.insertion_incentive_first
                )
                InsertionIncentive(
                    R.drawable.ic_tick,
                    R.string.insertion_incentive_second
                )
                InsertionIncentive(
                    R.drawable.ic_tick,
                    R.string.insertion_incentive_third
                )
                InsertionBanner()
                CreateAdButton()
                ViewAdsButton()
            }
        }
    }
}

/**
 * Composes InsertionContent inside InsertionScreen, the nesting the content needs for its theme
 * and insets.
 */
@Composable
fun DefaultPreview() {
    InsertionScreen {
        InsertionContent()
    }
}
