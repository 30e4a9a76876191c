@file:JvmName("CardBridge")

package app.searchalert.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Badge
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp

/**
 * The material3 pieces the card sections (CardAssetSection.java) and the search alert card draw
 * with: the clickable card, its default and outlined elevations and colours, a one-colour border,
 * a divider, a progress indicator and a text badge (colours come as packed Color values).
 */

@Composable
fun card(
    onClick: () -> Unit, modifier: Modifier, shape: Shape, colors: CardColors, elevation: CardElevation,
    border: BorderStroke?, content: @Composable ColumnScope.() -> Unit,
) = Card(onClick, modifier, true, shape, colors, elevation, border, null, content)

@Composable
fun defaultElevation(): CardElevation = CardDefaults.cardElevation()

@Composable
fun outlinedElevation(): CardElevation = CardDefaults.outlinedCardElevation()

@Composable
fun surfaceColors(): CardColors = CardDefaults.cardColors()

@Composable
fun containerColors(container: Long): CardColors = CardDefaults.cardColors(containerColor = Color(container.toULong()))

/** A border of [width] dp in one colour. */
fun border(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, SolidColor(Color(color.toULong())))

@Composable
fun divider(modifier: Modifier, color: Long) = HorizontalDivider(modifier, color = Color(color.toULong()))

@Composable
fun progressIndicator(modifier: Modifier) = CircularProgressIndicator(modifier)

@Composable
fun badge(text: String) = Badge { Text(text) }
