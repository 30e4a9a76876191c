package app.snackbar.model

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.layout.LayoutUtils
import ch.quaravik.mobile.R

@Composable
fun showFeedbackSnackbar(
    snackbarHostState: SnackbarHostState,
    shouldShowFeedback: MutableState<Boolean> = rememberFeedbackVisibility(false),
) {
    if (shouldShowFeedback.value) {
        val feedbackTitle = LayoutUtils.getStringFromContext(R.string.Sentiment_Survey_Snackbar_title)
        val feedbackMessage = LayoutUtils.getStringFromContext(R.string.Sentiment_Survey_Snackbar_text)
        // showSnackbar suspends until the snackbar is dismissed or times out.
        LaunchedEffect(snackbarHostState) {
            snackbarHostState.showSnackbar(
                WithTitleSnackbar(
                    message = feedbackMessage,
                    title = feedbackTitle,
                    withDismissAction = false,
                    duration = SnackbarDuration.Short,
                    leadingIconRes = R.drawable.ic_check_circle
                )
            )
            // Cleared only after the snackbar has finished, so the effect leaves composition and
            // does not show the snackbar again.
            shouldShowFeedback.value = false
        }
    }
}

@Composable
fun rememberFeedbackVisibility(isVisible: Boolean): MutableState<Boolean> {
    // isVisible is read only on first composition; later calls keep the remembered state.
    return remember { mutableStateOf(isVisible) }
}
