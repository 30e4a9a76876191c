@file:JvmName("ContactBridge")

package contact.presentation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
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

/**
 * KeyboardOptions from the packed values of capitalization (0 none, 1 characters, 2 words,
 * 3 sentences), keyboard type and IME action; a set bit in [defaults] (1 capitalization,
 * 4 keyboard type, 8 IME action) takes the default.
 */
fun keyboardOptions(capitalization: Int, keyboardType: Int, imeAction: Int, defaults: Int): KeyboardOptions =
    KeyboardOptions(
        capitalization = if (defaults and 1 != 0) KeyboardCapitalization.None else when (capitalization) {
            1 -> KeyboardCapitalization.Characters
            2 -> KeyboardCapitalization.Words
            3 -> KeyboardCapitalization.Sentences
            else -> KeyboardCapitalization.None
        },
        keyboardType = if (defaults and 4 != 0) KeyboardType.Text else when (keyboardType) {
            3 -> KeyboardType.Number
            4 -> KeyboardType.Phone
            6 -> KeyboardType.Email
            else -> KeyboardType.Text
        },
        imeAction = if (defaults and 8 != 0) ImeAction.Default else when (imeAction) {
            6 -> ImeAction.Next
            7 -> ImeAction.Done
            else -> ImeAction.Default
        },
    )

/** The phone field's keyboard: phone digits, then the next field. */
fun phoneKeyboard(): KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Next)

/** The street field's keyboard: words capitalized, then the next field. */
fun addressKeyboard(): KeyboardOptions =
    KeyboardOptions(capitalization = KeyboardCapitalization.Words, imeAction = ImeAction.Next)

/** The zip code field's keyboard: digits, then the next field. */
fun zipCodeKeyboard(): KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next)
