/*
 * Shows a card in which the user picks one of three map types, and reports both picks and closing
 * through one callback. MapLayersComposable lays out a title, a close icon and a row of three
 * LayoutSelectComposable options, each tied to a GoogleMap map-type constant. Each option compares
 * its own id with the mapType passed in to decide whether it is highlighted. The card holds no
 * selection state, so the caller must pass the new mapType back in for the highlight to move.
 * Tapping an option sends its map type, and tapping the close icon sends null.
 */
package ch.quaravik.mobile.search.map

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import ch.quaravik.mobile.R

import com.google.android.gms.maps.GoogleMap
import com.google.android.material.composethemeadapter.MdcTheme

/**
 * Preview that wraps an empty MdcTheme block, so it renders no content from this file.
 */
@Composable
@Preview(showBackground = true)
fun InfoMessagePreview() {

    MdcTheme {
    }
}


/**
 * Card content that turns taps into onLayerChangedListener calls: a GoogleMap map-type constant
 * for an option, or null for close.
 */
@Composable
fun MapLayersComposable(mapType: Int,
                        onLayerChangedListener: (layoutType: Int?) -> Unit
) {
    Card(
        Modifier.wrapContentWidth(),
        shape = RoundedCornerShape(4.dp),
        backgroundColor = colorResource(id = R.color.toolbar_color),
            elevation = 8.dp) {

        ConstraintLayout(modifier = Modifier
            .wrapContentWidth()
            .padding(16.dp),
           ) {

            val (title, close, row) = createRefs()

            // The barrier follows the topmost edge of the title and the close icon, and the option
            // row is anchored to it.
            val topBarrier = createTopBarrier(title, close)

            Text(
                text = stringResource(id = R.string.map_type),
                Modifier
                    .constrainAs(title) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    },
                style = MaterialTheme.typography.subtitle2,
                fontWeight = FontWeight.Bold,
            )

            // The close icon shares the title's top edge but sits at the opposite end of the card.
            Image(painter = painterResource(id = R.drawable.ic_close_black_24dp_svg),
                contentDescription = stringResource(id = R.string.button_close),
                modifier = Modifier
                    .constrainAs(close) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
                    .clickable { onLayerChangedListener(null) })

            Row(modifier = Modifier
                .constrainAs(row) {
                    // Linking the row to both parent edges keeps it horizontally centred while
                    // SpaceBetween spreads the three options across it.
                    top.linkTo(topBarrier)
                    start.linkTo(parent.start)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                }
                .padding(top = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically) {

                // If mapType is GoogleMap.MAP_TYPE_NORMAL, only this option draws its highlight,
                // because the same mapType goes to every option as selectedId.
                LayoutSelectComposable(id = GoogleMap.MAP_TYPE_NORMAL,
                    imageResource = R.drawable.normal,
                    textResource = R.string.map_type_normal,
                    selectedId = mapType) {
                    onLayerChangedListener(it)
                }

                // The satellite-labelled option sends GoogleMap.MAP_TYPE_HYBRID, not
                // MAP_TYPE_SATELLITE. So a mapType of MAP_TYPE_SATELLITE matches no option, and
                // nothing is highlighted.
                LayoutSelectComposable(id = GoogleMap.MAP_TYPE_HYBRID,
                    imageResource = R.drawable.satellite,
                    textResource = R.string.map_type_satellite,
                    selectedId = mapType) {
                    onLayerChangedListener(it)
                }

                LayoutSelectComposable(id = GoogleMap.MAP_TYPE_TERRAIN,
                    imageResource = R.drawable.terrain,
                    textResource = R.string.map_type_terrain,
                    selectedId = mapType) {
                    onLayerChangedListener(it)
                }

            }
        }
    }


}

/**
 * Shows one option as an image with a caption below it, coloured according to whether id equals
 * selectedId.
 */
@Composable
fun LayoutSelectComposable(id: Int,
                           @DrawableRes imageResource: Int,
                           @StringRes textResource: Int,
                           selectedId: Int,
                   onClickListener: (id: Int) -> Unit
) {

    // Plain integer equality. At most one of the three callers matches a given mapType, since
    // their ids are distinct constants.
    val isSelected = id == selectedId

    Column(
        Modifier
            .padding(8.dp)
            .clickable {
                // Fires on every tap, including a tap on the option that is already selected,
                // which passes the same id again.
                onClickListener(id)
            },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally) {

        Image(painter = painterResource(id = imageResource),
            contentDescription = stringResource(id = textResource),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .border(
                    2.dp,
                    color = if (isSelected) colorResource(id = R.color.blue4) else colorResource(id = R.color.transparent),
                    shape = RoundedCornerShape(12.dp)
                )
                .padding(4.dp)
                .size(52.dp, 52.dp)
        )

        // The caption reuses the same string as the image's content description, so screen readers
        // and sighted users get the same label.
        Text(text = stringResource(id = textResource),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 8.dp),
            textAlign = TextAlign.Center,
            color = if (isSelected) colorResource(id = R.color.blue4) else colorResource(id = R.color.grey6),
            style = MaterialTheme.typography.subtitle2)

    }
}
