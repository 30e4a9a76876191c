/*
 * Renders one alert summary list entry in Jetpack Compose, with a stacked phone layout or a
 * side-by-side tablet layout. TabletAwareItem is the entry point: it sets the row background from
 * the selection state, attaches click handlers and delegates to PhonePart or TabletPart by
 * isTablet. Both layouts combine ItemSelector, AlertInfoText and PreviewImages, which loads
 * thumbnails with Coil and overlays a shimmer while loading or an icon on error.
 */
package ch.quaravik.mobile.alerts.summarylist.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import coil.compose.ImagePainter
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import ch.quaravik.mobile.alerts.R
import ch.quaravik.mobile.alerts.summarylist.data.AlertInfo
import ch.quaravik.mobile.ui.compose.shimmer.SimpleShimmer
import theme.descriptionTextStyle
import uitest.testId

/**
 * Number of equal-width thumbnail slots in every preview row that PreviewImages emits; missing
 * images are padded with blank boxes so thumbnails line up across items.
 */
const val MaxPreviewImages = 4

/**
 * The title is clipped to one line and the description to five, both ending in an ellipsis, which
 * bounds the item height whatever the text length.
 */
@Composable
fun AlertInfoText(
    @PreviewParameter(AlertInfoPreviewProvider::class) alertInfo: AlertInfo,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Text(
            text = alertInfo.title,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.h6
        )
        Text(
            text = alertInfo.description,
            modifier = Modifier.padding(top = 8.dp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 5,
            style = descriptionTextStyle()
        )
    }
}

/**
 * Emitted into the caller's Row, so ItemSelector sits at the start and the Column fills the
 * remaining width, with text stacked above square thumbnails.
 */
@Composable
fun PhonePart(
    @PreviewParameter(ItemInfoPreviewProvider::class) itemInfo: ItemInfo,
    onLongClick: () -> Unit = {}
) {
    ItemSelector(
        unseenCount = itemInfo.alert.unseenCount,
        selected = itemInfo.selected,
        onLongClick = onLongClick
    )
    Column(
        modifier = Modifier
            .padding(
                top = 16.dp,
                end = 16.dp,
                bottom = 16.dp
            )
            .fillMaxWidth()
    ) {
        AlertInfoText(itemInfo.alert)
        PreviewImages(
            imageList = itemInfo.alert.images,
            modifier = Modifier.padding(top = 16.dp),
            aspectRatio = 1f
        )
    }
}

@Composable
fun PreviewImages(imageList: List<String>, modifier: Modifier = Modifier, aspectRatio: Float = 1f) {
    // If the list is empty or every entry is empty, nothing is emitted, so alerts without images
    // get no extra top padding or container.
    if (!imageList.any { it.isNotEmpty() }) {
        return
    }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .testId("previewImageContainer"),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Example: ["a", "", "b"] becomes ["a", "b"], then two empty strings are appended, giving
        // two thumbnails over half the width and two blank boxes over the rest; six URLs are cut
        // to the first four.
        val images = imageList.filter { it.isNotEmpty() }
            .take(MaxPreviewImages)
            .toMutableList()
        if (images.size < MaxPreviewImages) {
            // we fill in the missing images with empty string to still reserve the space for those that have no image
            repeat(MaxPreviewImages - images.size) {
                images.add("")
            }
        }
        images.forEach {
            // A blank slot gets the same weight and aspect ratio as a thumbnail, which keeps every
            // slot the same size.
            if (it.isEmpty()) {
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .aspectRatio(aspectRatio)
                )
                return@forEach
            }

            val localImageLoader = LocalImageLoader.current
            // Converted to pixels with the current density because the Coil transformation takes
            // pixels.
            val cornerRadius = with(LocalDensity.current) { 5.dp.toPx() }

            val request = ImageRequest.Builder(context = LocalContext.current)
                .data(it)
                .crossfade(true)
                .transformations(RoundedCornersTransformation(cornerRadius))
                .build()

            // The painter's state, read below, changes as the load progresses and recomposes this
            // Box.
            val imgPainter = rememberImagePainter(request, localImageLoader)

            Box(
                modifier = Modifier
                    .weight(1f)
                    .aspectRatio(aspectRatio)
            ) {
                Image(
                    painter = imgPainter,
                    contentDescription = null,
                    modifier = Modifier.testId(it)
                )
                // A shimmer is drawn over the image while loading and a placeholder icon on error;
                // Empty and Success states need no overlay.
                when (imgPainter.state) {
                    is ImagePainter.State.Loading -> {
                        SimpleShimmer(
                            colors = listOf(
                                colorResource(R.color.themeColor),
                                colorResource(R.color.grey2),
                                colorResource(R.color.themeColor)
                            )
                        )
                    }
                    is ImagePainter.State.Error -> {
                        Icon(
                            painterResource(id = R.drawable.ic_no_image_placeholder),
                            contentDescription = null,
                        )
                    }
                    else -> {
                        // no placeholder needed
                    }
                }
                // LocalInspectionMode is true in tooling previews, where the placeholder icon is
                // drawn so each slot is visible.
                if (LocalInspectionMode.current) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_no_image_placeholder),
                        contentDescription = null,
                    )
                }
            }
        }
    }
}

/**
 * The same long-click callback goes to the whole row through combinedClickable and to
 * ItemSelector.
 */
@Composable
fun TabletAwareItem(itemInfo: ItemInfo, onClick: () -> Unit = {}, onLongClick: () -> Unit = {}) {
    val backgroundColor = if (itemInfo.selected) {
        colorResource(id = R.color.blue1)
    } else {
        colorResource(id = R.color.themeColor)
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor)
            // ripple visualization
            .combinedClickable(onClick = onClick, onLongClick = onLongClick)
    ) {
        if (itemInfo.isTablet) {
            TabletPart(itemInfo, onLongClick)
        } else {
            PhonePart(itemInfo, onLongClick)
        }
    }
}

/**
 * A RowScope extension so weight applies: two Rows weighted 1f split the caller's Row into equal
 * halves, text on the left and 16:9 thumbnails on the right.
 */
@Composable
fun RowScope.TabletPart(
    itemInfo: ItemInfo,
    onLongClick: () -> Unit = {}
) {
    Row(
        modifier = Modifier
            .weight(1f)
    ) {
        ItemSelector(
            unseenCount = itemInfo.alert.unseenCount,
            selected = itemInfo.selected,
            onLongClick = onLongClick
        )
        AlertInfoText(
            itemInfo.alert,
            Modifier.padding(top = 16.dp, end = 16.dp, bottom = 16.dp)
        )
    }
    Row(
        modifier = Modifier
            .weight(1f)
    ) {
        PreviewImages(
            itemInfo.alert.images,
            Modifier.padding(top = 16.dp, end = 16.dp, bottom = 16.dp),
            16f / 9f
        )
    }
}
