package group.swissmarketplace.ui.utils

import android.app.Activity
import android.content.pm.ActivityInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext
import contexts.ContextUtils.findActivity

/**
 * Screen-wide effects of a full-screen route. The gallery asks for orientation 2
 * (ActivityInfo.SCREEN_ORIENTATION_USER) while it is shown, so its images can be turned to landscape;
 * the activity's previous orientation comes back when the screen leaves.
 */
object ScreenEffects {
    @JvmStatic
    @Composable
    fun apply(key: Any?, orientation: Int = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
        val activity: Activity? = LocalContext.current.findActivity()
        DisposableEffect(key, orientation) {
            val previous = activity?.requestedOrientation
            activity?.requestedOrientation = orientation
            onDispose { if (previous != null) activity.requestedOrientation = previous }
        }
    }
}
