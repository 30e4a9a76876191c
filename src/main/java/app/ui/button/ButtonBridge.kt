@file:JvmName("ButtonBridge")

package app.ui.button

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

/**
 * The Compose calls of the shared buttons (ButtonStyles.java) whose JVM names are mangled, for Java:
 * colors come as packed Color values, sizes as dp floats.
 */

/** animateFloatAsState(target) with the empty label the buttons use. */
@Composable
fun animatedAlpha(target: Float): State<Float> = animateFloatAsState(target, label = "")

/** ButtonDefaults.buttonColors(container, content, disabled container, disabled content). */
@Composable
fun buttonColors(container: Long, content: Long, disabledContainer: Long, disabledContent: Long): ButtonColors =
    ButtonDefaults.buttonColors(color(container), color(content), color(disabledContainer), color(disabledContent))

/** ButtonDefaults.ContentPadding. */
fun defaultContentPadding(): PaddingValues = ButtonDefaults.ContentPadding

/** PaddingValues(0.dp): the label and text buttons' padding. */
fun noPadding(): PaddingValues = PaddingValues(0.dp)

/** RoundedCornerShape(radius.dp). */
fun roundedShape(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)

/** BorderStroke(width.dp, SolidColor(color)). */
fun border(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, color(color))

/** Color.Unspecified (the text takes its color from the style). */
fun unspecifiedColor(): Long = Color.Unspecified.value.toLong()

/** A text style carrying only the underline decoration. */
fun underlinedStyle(): TextStyle = TextStyle(textDecoration = TextDecoration.Underline)

/** Modifier.padding(horizontal = horizontal.dp). */
fun horizontalPadding(modifier: Modifier, horizontal: Float): Modifier = modifier.padding(horizontal = horizontal.dp)

/** Modifier.background(color, shape). */
fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(color(color), shape)

/** Modifier.clickable(onClick = onClick). */
fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)

/** material3 Icon of a painter with the default tint. */
@Composable
fun icon(painter: Painter, contentDescription: String?, modifier: Modifier) = Icon(painter, contentDescription, modifier)

/** material3 Button; a null elevation takes the default one. */
@Composable
fun button(
    onClick: () -> Unit, modifier: Modifier, enabled: Boolean, shape: Shape, colors: ButtonColors, elevation: ButtonElevation?,
    border: BorderStroke?, contentPadding: PaddingValues, interactionSource: MutableInteractionSource?,
    content: @Composable RowScope.() -> Unit,
) = Button(
    onClick, modifier, enabled, shape, colors, elevation ?: ButtonDefaults.buttonElevation(), border, contentPadding,
    interactionSource, content,
)

private fun color(value: Long) = Color(value.toULong())

/** rememberInfiniteTransition() of the loading dots, with the empty label. */
@Composable
fun dotsTransition(): InfiniteTransition = rememberInfiniteTransition(label = "")

/** The transition's animateFloat from [initial] to [target], repeating keyframes built by [keyframes]. */
@Composable
fun keyframeAlpha(
    transition: InfiniteTransition, initial: Float, target: Float, keyframes: (KeyframesSpec.KeyframesSpecConfig<Float>) -> Unit,
): State<Float> = transition.animateFloat(initial, target, infiniteRepeatable(keyframes(keyframes)), label = "")

/** The dark gray of the loading dots. */
fun dotColor(): Long = Color.DarkGray.value.toLong()
