/*
 * After the next global layout, unregisters itself so it runs only once, then restores the
 * SimpleListBottomSheet view to the fragment's oldState.
 */
package ch.quaravik.mobile.search.alerts

import android.view.View
import android.view.ViewTreeObserver
import ch.quaravik.mobile.search.utils.SimpleListBottomSheet

class BottomSheetStateListener(
    private val view: View,
    private val fragment: AlertsResultFragment
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        (view as SimpleListBottomSheet).setResultState(fragment.oldState)
    }
}
