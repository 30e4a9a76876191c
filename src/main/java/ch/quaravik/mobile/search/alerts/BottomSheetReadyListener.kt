/*
 * Waits for the next global layout of a view that must be a SimpleListBottomSheet, unregisters
 * itself so it runs only once, and sets the sheet half-expanded.
 */
package ch.quaravik.mobile.search.alerts

import android.view.View
import android.view.ViewTreeObserver
import ch.quaravik.mobile.search.utils.SimpleListBottomSheet
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetReadyListener(
    private val view: View
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        (view as SimpleListBottomSheet).setResultState(BottomSheetBehavior.STATE_HALF_EXPANDED)
    }
}
