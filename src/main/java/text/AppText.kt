package text

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The app's text styles as composables. */
object AppText {
    /** Body text in the theme's body style. */
    @Composable
    fun Body(text: String, modifier: Modifier = Modifier) {
        Text(text = text, modifier = modifier, style = MaterialTheme.typography.bodyMedium)
    }
}
