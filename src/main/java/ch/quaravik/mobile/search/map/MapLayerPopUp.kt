/*
 * Shows a Compose map-layer picker inside a PopupWindow placed over a map-layer button, and
 * reports the chosen layer and the dismissal back to the caller. Compose content cannot attach to
 * a bare PopupWindow on its own, so the popup's root FrameLayout is given the fragment's lifecycle
 * and saved-state owners. The composable closes the window through the closePopupWindow field,
 * which is set only after the window has been shown.
 */
package ch.quaravik.mobile.search.map

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.ViewTreeSavedStateRegistryOwner
import ch.quaravik.mobile.hghelpers.hgx.dp
import com.google.android.material.composethemeadapter.MdcTheme
import java.lang.ref.WeakReference

class MapLayerPopUp(fragment: WeakReference<Fragment>) {

    /**
     * Both owners are taken from the same fragment once, at construction, and are null if that
     * fragment has already been collected.
     */
    private val lifecycleOwner: LifecycleOwner? = fragment.get()
    private val savedStateOwner: SavedStateRegistryOwner? = fragment.get()

    /**
     * Starts as a no-op and is replaced per popup, so the composable's callback always calls the
     * most recently shown window's dismiss.
     */
    private var closePopupWindow: (() -> Unit) = {}

    fun showPopUp(
        mapLayerFab: View,
        mapType: Int,
        isDismissed: () -> Unit,
        applyMapType: (Int?) -> Unit
    ) {
        val context = mapLayerFab.context
        val composeView = ComposeView(context).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MdcTheme {
                    var selectedMapType: Int by remember { mutableStateOf(mapType) }
                    Box(modifier = Modifier.padding(8.dp)) {
                        MapLayersComposable(selectedMapType) {
                            // A null selection only closes the popup, without applying a map type.
                            it?.let {
                                selectedMapType = it
                                applyMapType(it)
                            }
                            closePopupWindow()
                        }
                    }
                }
            }
        }
        val frameLayout = FrameLayout(context).apply {
            id = android.R.id.content
            // The popup's window sits outside the fragment's view tree, so the ComposeView looks
            // up these owners from this parent view.
            ViewTreeLifecycleOwner.set(this, lifecycleOwner)
            ViewTreeSavedStateRegistryOwner.set(this, savedStateOwner)

            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            addView(composeView)
        }
        val popupWindow = PopupWindow(
            frameLayout,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            isFocusable = true
        }
        // With a height of 168px and a density of 3 (8dp is 24px), the y offset is -192.
        val mapLayerFabHeight = mapLayerFab.height
        // Anchor the popup 8dp above the top edge of the FAB
        popupWindow.showAsDropDown(
            mapLayerFab,
            0,
            -(mapLayerFabHeight + mapLayerFab.context.dp(8f).toInt())
        )
        closePopupWindow = { popupWindow.dismiss() }
        // Fires on every dismissal, including the one triggered through closePopupWindow after a
        // selection.
        popupWindow.setOnDismissListener { isDismissed() }
    }
}
