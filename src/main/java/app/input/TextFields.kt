package app.input

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged

/** The app's text input fields. */
object TextFields {
    /** A text field that shows [errorMessage] below it and its error look while the message is set. */
    @Composable
    fun BasicTextField(
        value: String,
        modifier: Modifier,
        errorMessage: String?,
        keyboardOptions: KeyboardOptions,
        singleLine: Boolean,
        maxLines: Int,
        minLines: Int,
        onFocusChange: (Boolean) -> Unit,
        onValueChange: (String) -> Unit,
    ) = OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.onFocusChanged { onFocusChange(it.isFocused) },
        isError = errorMessage != null,
        supportingText = errorMessage?.let { { Text(it) } },
        keyboardOptions = keyboardOptions,
        singleLine = singleLine,
        maxLines = maxLines,
        minLines = minLines,
    )
}
