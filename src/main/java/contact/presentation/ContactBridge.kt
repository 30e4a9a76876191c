@file:JvmName("ContactBridge")

package contact.presentation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil.compose.AsyncImage

/**
 * The Compose calls of the contact form whose JVM names are mangled or inline, for Java: colors
 * come as packed Color values.
 */

/** ConstraintLayout with the given content. */
@Composable
fun constraintLayout(modifier: Modifier, content: @Composable ConstraintLayoutScope.() -> Unit) =
    ConstraintLayout(modifier) { content() }

/** Coil's AsyncImage of a URL. */
@Composable
fun asyncImage(url: String?, contentDescription: String?, modifier: Modifier, contentScale: ContentScale) =
    AsyncImage(url, contentDescription, modifier, contentScale = contentScale)

/** An underlined link style in the given color. */
fun underlinedLink(color: Long): SpanStyle =
    SpanStyle(color = Color(color.toULong()), textDecoration = TextDecoration.Underline)

/** The inset at the top of the scaffold's inner padding, in dp. */
fun topPadding(padding: PaddingValues): Float = padding.calculateTopPadding().value
