/*
 * Once the view has been laid out, sets the result sheet's state a single time: expanded when
 * requested, otherwise the view model's stored lastPosition, otherwise half expanded.
 */
package ch.quaravik.mobile.search.search

import android.view.View
import android.view.ViewTreeObserver

import androidx.recyclerview.widget.RecyclerView

import ch.quaravik.mobile.search.utils.SimpleListBottomSheet

import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetStateListener(
    private val view: View,
    private val expanded: Boolean,
    private val fragment: SearchResultFragment
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Global layout callbacks fire on every layout pass, so unregistering first makes this
        // listener run only once.
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        (view as SimpleListBottomSheet).setResultState(
            when {
                expanded -> {
                    BottomSheetBehavior.STATE_EXPANDED
                }

                // lastPosition is passed straight through as the state unless it equals -4 or
                // RecyclerView.NO_POSITION (-1).
                fragment.peekSearchViewModel().lastPosition != -4
                    && fragment.peekSearchViewModel().lastPosition != RecyclerView.NO_POSITION -> {
                    fragment.peekSearchViewModel().lastPosition
                }

                else -> BottomSheetBehavior.STATE_HALF_EXPANDED
            }
        )
    }
}
