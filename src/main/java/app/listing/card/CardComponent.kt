/*
 * Builds rows of a listing card as stateless composables: the address, the room and area figures,
 * and the price with its badges. Each function lays out a single Row only from its arguments and
 * remembers nothing between recompositions. Enabled flags switch icon tint or text state, and the
 * address callbacks that are passed in decide which gesture handler the row gets. Text comes from
 * string resources through TextComponent styles, and spacing comes from Dimens.
 */
package app.listing.card

import androidx.annotation.DrawableRes
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.typography.TypographyPreview
import ch.quaravik.mobile.R
import group.swissmarketplace.core.model.geo.LatLon
import group.swissmarketplace.ui.utils.UnitLabelKt.formatUnitLabel
import listing.ListingType
import strings.string
import text.TextComponent
import app.theme.Dimens

object CardComponent {

    /**
     * Picks one gesture modifier based on whether onMapPreviewClick is present. It then draws a
     * tinted icon and the address text. The text gets an optional suffix for a missing address, an
     * underline that depends on the callbacks, and a line limit set by multiLineSupport.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    @JvmName("addressSection")
    fun Address(
        @DrawableRes iconRes: Int,
        address: String,
        latLng: LatLon?,
        onMapPreviewClick: ((String, LatLon?) -> Unit)? = null,
        onAddressClick: ((String) -> Unit)? = null,
        onAddressLongPress: (() -> Unit)? = null,
        enabled: Boolean,
        showMissingAddressLabel: Boolean,
        multiLineSupport: Boolean,
    ) {
        // A long press hands the address to onAddressClick; a plain tap or click runs the other action.
        val rowModifier = if (onMapPreviewClick != null) {
            Modifier.combinedClickable(
                onLongClick = { onAddressClick?.invoke(address) },
                onClick = { onMapPreviewClick(address, latLng) },
            )
        } else {
            // Keyed on the address and callbacks, so the gesture detector is restarted when they
            // change between recompositions.
            Modifier.pointerInput(address, onAddressClick, onAddressLongPress) {
                detectTapGestures(
                    onLongPress = { onAddressClick?.invoke(address) },
                    onTap = { onAddressLongPress?.invoke() },
                )
            }
        }

        Row(
            modifier = rowModifier,
        ) {
            // The address is underlined only when both the map preview and the address click
            // callbacks are given. For example, with only onMapPreviewClick set, the text stays
            // plain even though it can still be clicked.
            val textDecoration = if (onMapPreviewClick != null && onAddressClick != null) {
                TextDecoration.Underline
            } else {
                TextDecoration.None
            }
            Image(
                painter = painterResource(iconRes),
                contentDescription = "",
                colorFilter = when {
                    // Disabled rows tint the icon with the disabled button colour instead of the
                    // primary icon colour.
                    enabled -> ColorFilter.tint(colorResource(R.color.iconPrimary))
                    else -> ColorFilter.tint(colorResource(R.color.disabledButton))
                },
            )
            TextComponent.Body(
                text = when {
                    // The label is appended after a single space. For example, an address "Main St
                    // 1" becomes "Main St 1 " followed by the missing-address text.
                    showMissingAddressLabel ->
                        address + " " + string(R.string.Map_MissingAddress_PreviewCard_text)
                    else -> address
                },
                modifier = Modifier.padding(start = Dimens.getDimen8().dp),
                textDecoration = textDecoration,
                color = colorResource(R.color.textPrimary),
                overflow = if (multiLineSupport) TextOverflow.Clip else TextOverflow.Ellipsis,
                maxLines = if (multiLineSupport) Int.MAX_VALUE else 1,
                enabled = enabled,
            )
        }
    }

    /**
     * Shows each figure with its label only when that value is non-null. If both are null, only an
     * empty 26dp-high row is drawn.
     */
    @Composable
    fun roomsAndLivingSpace(
        rooms: Float?,
        livingSpace: Float?,
        enabled: Boolean,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.height(26.dp),
        ) {
            if (rooms != null) {
                TextComponent.Value(text = string(rooms), enabled = enabled)
                TextComponent.Body(
                    text = " " + string(R.string.Search_rooms),
                    enabled = enabled,
                )
                // The gap is added only after rooms, so when rooms is null the living space starts
                // at the left edge with no leading space.
                Spacer(modifier = Modifier.width(Dimens.dimen16.value))
            }

            if (livingSpace != null) {
                // The living-space number is turned into a string and passed through
                // formatUnitLabel before it is shown.
                TextComponent.UnitValue(
                    text = formatUnitLabel(
                        string(livingSpace), 2, null, currentComposer, 2
                    ),
                    enabled = enabled,
                )
                TextComponent.Body(
                    text = " " + string(R.string.Search_livingSpace),
                    enabled = enabled,
                )
            }
        }
    }

    /**
     * Lays out the price, a fixed gap and at most one badge. The price text's enabled state comes
     * from isPaidFeature.
     */
    @Composable
    fun priceWithBadges(
        listingType: ListingType,
        price: String,
        isEmphasisBadgesEnabled: Boolean,
        isPaidFeature: Boolean,
        showTopBadge: Boolean,
    ) {
        Row {
            TextComponent.Price(
                text = price,
                modifier = Modifier.weight(1f),
                enabled = isPaidFeature,
            )
            Spacer(modifier = Modifier.width(Dimens.dimen16.value))
            // When emphasis badges are off, no badge is drawn whatever the other flags are.
            if (isEmphasisBadgesEnabled) {
                when {
                    // Branches are checked in order, so showTopBadge wins over the listing type.
                    // For example, a PREMIUM listing with showTopBadge true shows only the plus
                    // badge. Listing types other than PREMIUM and TOP get no badge.
                    showTopBadge ->
                        TypographyPreview.INSTANCE.PlusBadge(null, null, currentComposer, 0, 3)
                    listingType == ListingType.PREMIUM ->
                        TypographyPreview.INSTANCE.Label(null, string(R.string.List_Badge_premium), currentComposer, 0, 1)
                    listingType == ListingType.TOP ->
                        TypographyPreview.INSTANCE.Button(null, string(R.string.List_Badge_top), currentComposer, 0, 1)
                }
            }
        }
    }
}
