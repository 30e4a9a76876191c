/*
 * A reusable Compose dropdown field: a clickable rounded row shows the selected text or a
 * placeholder beside a chevron, and opens a Material3 DropdownMenu listing the given entries. One
 * remembered isExpanded flag drives both whether the menu is shown and which way the chevron
 * turns, through an animation keyed on that flag. The row records its own measured size so the
 * menu opens at the same width. The function does not store the chosen entry; it reports it
 * through onClick, and the caller passes the new selectedText back in. Entries share a sealed
 * interface exposing text, with variants carrying a tag, a date, a number or a range.
 */
package ui.dropdown

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.toSize
import java.time.LocalDate
import ch.quaravik.mobile.R
import app.theme.Dimens
import app.theme.SmgDimens

object SmgDropdown {

    /**
     * Lazy, so the dimension is read once on first access and reused for the clip corners, while
     * the border below calls SmgDimens.getDimen4() again on every composition.
     */
    private val DimensionsLocal = lazy {
        SmgDimens.getDimen4()
    }

    /**
     * Component showing a dropdown field
     */
    @Composable
    fun <T : DropdownEntry> Basic(
        modifier: Modifier,
        values: List<T>,
        selectedText: String? = null,
        placeholder: String? = null,
        initiallyExpanded: Boolean = false,
        onDismiss: () -> Unit = {},
        onClick: (T) -> Unit
    ) {

        // Holds the chevron angle in degrees and is remembered so the angle survives
        // recomposition.
        val rotationAnimation = remember { Animatable(0f) }
        val itemsDropdownLabel = stringResource(R.string.Items_Dropdown)
        // The remember has no key, so initiallyExpanded is read only on first composition and
        // later changes to it are ignored.
        var isExpanded by remember { mutableStateOf(initiallyExpanded) }

        // Stores the row size in pixels, written by onGloballyPositioned after each layout and
        // converted to dp for the menu width. It stays Size.Zero until the first layout pass.
        val dropDownWidth = remember {
            mutableStateOf(Size.Zero)
        }

        // Each change of isExpanded cancels the running coroutine and starts a new animation, so a
        // quick second tap reverses the chevron from wherever it has got to.
        LaunchedEffect(isExpanded) {
            if (isExpanded) {
                rotationAnimation.animateTo(180f)
            } else {
                rotationAnimation.animateTo(0f)
            }
        }

        // Field
        Row(
            modifier = modifier
                .fillMaxWidth()
                .semantics { contentDescription = itemsDropdownLabel }
                .clip(RoundedCornerShape(DimensionsLocal.value.dp))
                .background(LocalDropdownColors.current.background)
                .border(1.dp, LocalDropdownColors.current.border, RoundedCornerShape(SmgDimens.getDimen4().dp))
                .onGloballyPositioned { dropDownWidth.value = it.size.toSize() }
                .clickable {
                    // Flips the shared flag; the LaunchedEffect above turns the chevron to match.
                    isExpanded = !isExpanded
                }
        ) {
            // Menu
            DropdownMenu(
                expanded = isExpanded,
                onDismissRequest = {
                    isExpanded = false
                    onDismiss()
                },
                modifier = Modifier
                    .background(colorResource(R.color.background1))
                    .width(with(LocalDensity.current) { (dropDownWidth.value.width).toDp() })
            ) {
                // Picking an item closes the menu first and then hands that entry to onClick. The
                // dismiss handler also closes the menu but calls onDismiss instead of onClick.
                values.forEach { item ->
                    DropdownMenuItem(
                        text = {
                            Text(
                                text = item.text,
                            )
                        },
                        onClick = {
                            isExpanded = false
                            onClick(item)
                        },
                    )
                }
            }

            // The shown text falls back from selectedText to placeholder to empty. The colour test
            // uses isNullOrEmpty, so an empty selectedText is drawn in the placeholder colour and
            // is not replaced by the placeholder text.
            BasicText(
                text = selectedText ?: placeholder ?: "",
                modifier = Modifier
                    .padding(start = SmgDimens.getDimen8().dp)
                    .weight(1f),
                style = TextStyle(
                    color = if (selectedText.isNullOrEmpty())
                        LocalDropdownColors.current.placeholder else LocalDropdownColors.current.text,
                    fontSize = 16.sp,
                    fontFamily = FontFamily.Default,
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            // The rotation reads rotationAnimation.value during composition, so the chevron is
            // redrawn as the angle moves between 0 and 180 degrees.
            Image(
                painter = painterResource(R.drawable.ic_chevron_down),
                contentDescription = "",
                modifier = Modifier
                    .rotate(rotationAnimation.value)
                    .sizeIn(minWidth = 40.dp)
                    .padding(
                        end = Dimens.getIconPadding().dp,
                        top = SmgDimens.getDimen8().dp,
                        bottom = SmgDimens.getDimen8().dp
                    ),
                colorFilter = ColorFilter.tint(LocalDropdownColors.current.icon)
            )
        }
    }

    /**
     * Entry of dropdown menus
     */
    sealed interface DropdownEntry {
        /**
         * The label that each menu item shows for this entry.
         */
        val text: String
    }

    /**
     * Entry that carries a text tag beside its label.
     */
    data class TextEntry(override val text: String, val tag: String) : DropdownEntry

    /**
     * Entry that carries a LocalDate, which may be null.
     */
    data class DataEntry(override val text: String, val value: LocalDate?) : DropdownEntry

    /**
     * Entry that carries a Float, which may be null.
     */
    data class NumericEntry(override val text: String, val value: Float?) : DropdownEntry

    /**
     * Entry that carries a pair of Float bounds and a tag, each of which may be null.
     */
    data class RangeEntry(
        override val text: String,
        val from: Float?,
        val to: Float?,
        val tag: String?
    ) : DropdownEntry
}
