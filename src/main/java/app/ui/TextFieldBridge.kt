/*
 * Lets Java build material3 text fields without Compose's inline Color and value-class parameters.
 * Colors arrive as Long, and c turns each back into a Color by reading the bits as unsigned, so a
 * caller passes a Color's packed value unchanged. colors gives one text color to the focused,
 * unfocused and error states and passes each remaining color to its own TextFieldDefaults.colors
 * slot. Its result goes to textField, which forwards to TextField by name. The keyboardOptions
 * overloads and labelText turn plain ints into KeyboardType, ImeAction, KeyboardCapitalization and
 * TextOverflow choices.
 */
@file:JvmName("TextFieldBridge")

package app.ui

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.KeyboardCapitalization

/** material3's TextField pieces for Java (TextField.Content); colors are packed Color values, Unspecified takes material3's default. */

private fun c(value: Long) = Color(value.toULong())

/** TextFieldDefaults.colors with the app's colors for the slots the text input sets. */
@Composable
fun colors(
    text: Long, disabledText: Long, cursor: Long, errorCursor: Long,
    focusedContainer: Long, unfocusedContainer: Long, disabledContainer: Long, errorContainer: Long,
    focusedIndicator: Long, unfocusedIndicator: Long, errorIndicator: Long,
    errorLeadingIcon: Long, focusedTrailingIcon: Long, unfocusedTrailingIcon: Long, errorTrailingIcon: Long,
    focusedLabel: Long, unfocusedLabel: Long, disabledLabel: Long, errorLabel: Long,
    focusedPlaceholder: Long, disabledPlaceholder: Long,
    focusedSupportingText: Long, unfocusedSupportingText: Long, disabledSupportingText: Long, errorSupportingText: Long,
): TextFieldColors = TextFieldDefaults.colors(
    focusedTextColor = c(text), unfocusedTextColor = c(text), disabledTextColor = c(disabledText), errorTextColor = c(text),
    focusedContainerColor = c(focusedContainer), unfocusedContainerColor = c(unfocusedContainer),
    disabledContainerColor = c(disabledContainer), errorContainerColor = c(errorContainer),
    cursorColor = c(cursor), errorCursorColor = c(errorCursor),
    focusedIndicatorColor = c(focusedIndicator), unfocusedIndicatorColor = c(unfocusedIndicator), errorIndicatorColor = c(errorIndicator),
    errorLeadingIconColor = c(errorLeadingIcon), focusedTrailingIconColor = c(focusedTrailingIcon),
    unfocusedTrailingIconColor = c(unfocusedTrailingIcon), errorTrailingIconColor = c(errorTrailingIcon),
    focusedLabelColor = c(focusedLabel), unfocusedLabelColor = c(unfocusedLabel), disabledLabelColor = c(disabledLabel), errorLabelColor = c(errorLabel),
    focusedPlaceholderColor = c(focusedPlaceholder), disabledPlaceholderColor = c(disabledPlaceholder),
    focusedSupportingTextColor = c(focusedSupportingText), unfocusedSupportingTextColor = c(unfocusedSupportingText),
    disabledSupportingTextColor = c(disabledSupportingText), errorSupportingTextColor = c(errorSupportingText),
)

/** material3's TextField with the slots the text input fills; the others keep their defaults. */
@Composable
fun textField(
    value: String, onValueChange: (String) -> Unit, modifier: Modifier, enabled: Boolean, readOnly: Boolean,
    label: (@Composable () -> Unit)?, placeholder: (@Composable () -> Unit)?, trailingIcon: (@Composable () -> Unit)?,
    supportingText: (@Composable () -> Unit)?, isError: Boolean, keyboardOptions: KeyboardOptions, keyboardActions: KeyboardActions,
    singleLine: Boolean, maxLines: Int, minLines: Int, colors: TextFieldColors,
) = TextField(
    value, onValueChange, modifier, enabled, readOnly, label = label, placeholder = placeholder, trailingIcon = trailingIcon,
    supportingText = supportingText, isError = isError, keyboardOptions = keyboardOptions, keyboardActions = keyboardActions,
    singleLine = singleLine, maxLines = maxLines, minLines = minLines, colors = colors,
)

/** KeyboardOptions of the given keyboard type (KeyboardType's value, 0 for unspecified) and IME action (ImeAction's value). */
fun keyboardOptions(keyboardType: Int, imeAction: Int): KeyboardOptions {
    // KeyboardType is an inline class over an Int, so its hashCode is that Int. The search picks
    // the listed type whose wrapped value equals keyboardType, and a value that no listed type
    // wraps falls back to Unspecified.
    val type = listOf(KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone,
        KeyboardType.Uri, KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal)
        .firstOrNull { it.hashCode() == keyboardType } ?: KeyboardType.Unspecified
    // The IME action uses the same lookup: the first listed ImeAction whose wrapped Int equals
    // imeAction, otherwise Unspecified.
    val ime = listOf(ImeAction.Unspecified, ImeAction.Default, ImeAction.None, ImeAction.Go, ImeAction.Search, ImeAction.Send,
        ImeAction.Previous, ImeAction.Next, ImeAction.Done).firstOrNull { it.hashCode() == imeAction } ?: ImeAction.Unspecified
    // The remaining options, capitalization among them, keep KeyboardOptions' defaults.
    return KeyboardOptions(keyboardType = type, imeAction = ime)
}

/** The field's label: material3 Text in the given resource font, with the given overflow (TextOverflow's value) and line limit. */
@Composable
fun labelText(text: String, fontRes: Int, overflow: Int, maxLines: Int) = androidx.compose.material3.Text(
    text,
    fontFamily = androidx.compose.ui.text.font.FontFamily(androidx.compose.ui.text.font.Font(fontRes)),
    overflow = if (overflow == 2) androidx.compose.ui.text.style.TextOverflow.Ellipsis else androidx.compose.ui.text.style.TextOverflow.Clip,
    maxLines = maxLines,
)

/**
 * KeyboardOptions from the packed values of capitalization (0 none, 1 characters, 2 words,
 * 3 sentences), keyboard type and IME action; a set bit in [defaults] (1 capitalization,
 * 4 keyboard type, 8 IME action) takes the default.
 */
fun keyboardOptions(capitalization: Int, keyboardType: Int, imeAction: Int, defaults: Int): KeyboardOptions =
    KeyboardOptions(
        capitalization = if (defaults and 1 != 0) KeyboardCapitalization.None else when (capitalization) {
            // The capitalization code is read only when bit 1 of defaults is clear, and any code
            // other than 1 to 3 gives None. For example, defaults 0 with capitalization 2 gives
            // Words, while defaults 1 gives None whatever the code.
            1 -> KeyboardCapitalization.Characters
            2 -> KeyboardCapitalization.Words
            3 -> KeyboardCapitalization.Sentences
            else -> KeyboardCapitalization.None
        },
        keyboardType = if (defaults and 4 != 0) KeyboardType.Text else when (keyboardType) {
            // Unlike the overload above, only the codes 3, 4 and 6 are mapped here, and everything
            // else becomes Text, as does a set bit 4. For example, defaults 5 (bits 1 and 4) with
            // keyboardType 3 still gives Text, and capitalization None.
            3 -> KeyboardType.Number
            4 -> KeyboardType.Phone
            6 -> KeyboardType.Email
            else -> KeyboardType.Text
        },
        imeAction = if (defaults and 8 != 0) ImeAction.Default else when (imeAction) {
            // With bit 8 clear, imeAction 6 gives Next and 7 gives Done; any other code, or a set
            // bit 8, gives Default. For example, defaults 5 with imeAction 7 still gives Done,
            // since bit 8 is clear.
            6 -> ImeAction.Next
            7 -> ImeAction.Done
            else -> ImeAction.Default
        },
    )
