/*
 * Shows a feedback snackbar with a title, message and check icon while the given boolean state is
 * true, then sets that state back to false. The state defaults to a remembered false, so callers
 * pass their own state and set it to true to show the snackbar.
 */
package app.snackbar.model

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import ch.quaravik.mobile.R

@Composable
fun showFeedbackSnackbar(
    snackbarHostState: SnackbarHostState,
    shouldShowFeedback: MutableState<Boolean> = rememberFeedbackVisibility(false),
) {
    if (shouldShowFeedback.value) {
        val feedbackTitle = stringResource(R.string.Sentiment_Survey_Snackbar_title)
        val feedbackMessage = stringResource(R.string.Sentiment_Survey_Snackbar_text)
        // The effect is keyed on the host state. showSnackbar suspends until the snackbar is
        // dismissed or times out.
        LaunchedEffect(snackbarHostState) {
            snackbarHostState.showSnackbar(
                // Flags 4|8|16|64|128|256: no action label, no dismiss action, the short duration
                // that goes with no label, and the default colors.
                WithTitleSnackbar(
                    feedbackMessage, feedbackTitle, null, false, 0, R.drawable.ic_check_circle, 0, 0, 0,
                    4 or 8 or 16 or 64 or 128 or 256
                )
            )
            // Resetting the flag after the snackbar closes makes the next recomposition skip this
            // block. Setting the flag to true again shows the snackbar again.
            shouldShowFeedback.value = false
        }
    }
}

@Composable
fun rememberFeedbackVisibility(isVisible: Boolean): MutableState<Boolean> {
    return remember { mutableStateOf(isVisible) }
}
