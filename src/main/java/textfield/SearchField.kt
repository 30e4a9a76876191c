/*
 * A Material3 outlined text field whose value is held by the caller: the value comes in and each
 * edit goes out through onValueChange, with no local copy kept.
 */
package textfield

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged

/** The search-style text field: a placeholder, a leading icon, an error text below, focus changes reported. */
object SearchField {
    @Composable
    fun Input(
        value: String,
        modifier: Modifier = Modifier,
        singleLine: Boolean = false,
        placeholder: String? = null,
        leadingIcon: (@Composable () -> Unit)? = null,
        errorText: String? = null,
        onFocusChange: (Boolean) -> Unit = {},
        onValueChange: (String) -> Unit = {},
    ) {
        Column {
            // errorText alone sets the error state: a non-null text marks the field as erroneous
            // and shows below it. A null placeholder or errorText leaves that slot empty. Focus
            // changes report only isFocused.
            OutlinedTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = modifier.onFocusChanged { onFocusChange(it.isFocused) },
                singleLine = singleLine,
                placeholder = placeholder?.let { { Text(it) } },
                leadingIcon = leadingIcon,
                isError = errorText != null,
                supportingText = errorText?.let { { Text(it) } },
            )
        }
    }
}
