package strings

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** The text of a string resource. */
@Composable
fun string(@StringRes id: Int): String = stringResource(id)

/** A number as the cards show it: a whole value without its ".0", e.g. 4.0 gives "4", 3.5 gives "3.5". */
fun string(value: Float): String =
    if (value % 1f == 0f) value.toLong().toString() else value.toString()
