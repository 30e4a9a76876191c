/*
 * A ConstraintLayout that inflates simple_list_bottom_sheet, finds a RecyclerView, a clickable bar
 * and its text in onFinishInflate, and attaches a BottomSheetBehavior to the list only when
 * accessibilityHelper.isBottomSheetEnabled() is true. Each state the behavior's callback reports
 * passes first through setBottomSheet, which toggles bar and list visibility and forwards the
 * state to onNewBottomSheetState, then through maybeNotifyUserAction, which turns a touch made
 * while the list was visible into one userIntendedAction call. Hosts drive the sheet with
 * setResultState, showList, suspendList, resumeFromSuspend, setStateAndScroll and tryCollapse,
 * which set the draggable, showListBarVisible and suspended flags that setBottomSheet later reads.
 * When o0() already returns the target state, several of them update views and notify
 * onNewBottomSheetState themselves instead of calling K0.
 */
package ch.quaravik.mobile.search.utils

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ch.quaravik.mobile.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import device.DeviceHelper
import kotlin.jvm.JvmOverloads

/*
 - The SimpleListBottomSheet has two visual representations: full and partial list.
 - "ShowListBar" refers to the clickable title bar present only with the partial list to trigger the change to the full list.
 - The state of the bottom sheet refers to the different states possible with the BottomSheetBehavior which are:
        STATE_COLLAPSED = 4 -> Either the ShowListBar (partial) or nothing (full)
        STATE_EXPANDED = 3
        STATE_HIDDEN = 5
        STATE_DRAGGING = 1
        STATE_SETTLING = 2
        STATE_HALF_EXPANDED = 6 -> Full list
 */
class SimpleListBottomSheet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Listener and callback bodies live here as private functions that take the sheet as a
     * parameter; as companion members they can still read and write its private fields.
     */
    companion object {
        private fun updateSheetVisibility(sheet: SimpleListBottomSheet, newState: Int) =
            sheet.setBottomSheet(newState)

        /**
         * If showListBarClickedAndHandled returns true the host has taken the click and nothing
         * else happens; otherwise STATE_HALF_EXPANDED is reported as user intent before it is
         * requested, and draggable is restored so setBottomSheet passes true to z0 for the states
         * that follow.
         */
        private fun onBarClick(sheet: SimpleListBottomSheet, @Suppress("UNUSED_PARAMETER") colibri: View) {
            if (sheet.showListBarClickedAndHandled()) return
            sheet.userIntendedAction(sheet.list, BottomSheetBehavior.STATE_HALF_EXPANDED)
            sheet.draggable = true
            sheet.bottomSheetBehavior?.K0(BottomSheetBehavior.STATE_HALF_EXPANDED)
        }

        /**
         * Marks a pending user action only while the list is visible and returns false, so the
         * touch is not consumed and normal touch handling still runs.
         */
        private fun onCoordinatorTouch(
            sheet: SimpleListBottomSheet, @Suppress("UNUSED_PARAMETER") colibri: View,
            @Suppress("UNUSED_PARAMETER") motionEvent: MotionEvent
        ) = with(sheet) {
            if (list.isVisible) {
                awaitingUserAction = true
            }
            false
        }

        /**
         * Same body as onCoordinatorTouch, used for touches on the RecyclerView itself.
         */
        private fun onListTouch(
            sheet: SimpleListBottomSheet, @Suppress("UNUSED_PARAMETER") colibri: View,
            @Suppress("UNUSED_PARAMETER") motionEvent: MotionEvent
        ): Boolean = with(sheet) {
            if (list.isVisible) {
                awaitingUserAction = true
            }
            false
        }

        private fun sendPendingUserAction(sheet: SimpleListBottomSheet, newState: Int) =
            sheet.maybeNotifyUserAction(newState)
    }

    /**
     * Its isBottomSheetEnabled() decides in onFinishInflate whether bottomSheetBehavior is created
     * and in tryCollapse whether collapsing is attempted.
     */
    private val accessibilityHelper = DeviceHelper(context)

    private lateinit var recyclerView: RecyclerView
    private var showListBar: ConstraintLayout? = null
    private var showListText: TextView? = null
    /**
     * Stays null when the bottom sheet is not enabled, so every ?. call on it is skipped and
     * getCurrentState returns -1.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<RecyclerView>? = null

    /**
     * Passed to z0 by setBottomSheet for the moving, hidden and open states; showList clears it,
     * while setResultState and a bar click set it back to true.
     */
    private var draggable = true

    // Whether the list bar is shown in the collapsed state; cleared while suspended.
    private var showListBarVisible = true
    /**
     * Only resumeFromSuspend reads it, so that call acts only after suspendList.
     */
    private var suspended = false

    /**
     * Receives every onSlide call from the behavior unchanged.
     */
    var listIsSliding: (view: View, slideOffset: Float) -> Unit = { _, _ -> }
    /**
     * Called by setBottomSheet for each reported state, and directly by setResultState and
     * suspendList when the state is already the target.
     */
    var onNewBottomSheetState: (state: Int, list: RecyclerView) -> Unit = { _, _ -> }
    /**
     * Called from a bar click, from tryCollapse, and by maybeNotifyUserAction once a touch-driven
     * change settles.
     */
    var userIntendedAction: (list: RecyclerView, state: Int) -> Unit = { _, _ -> }
    /**
     * Lets the host take over bar clicks; the default false keeps the built-in half expand.
     */
    var showListBarClickedAndHandled: () -> Boolean = { false }

    // Set when the user touches while the list is visible; reported on the next stable state.
    private var awaitingUserAction = false

    /**
     * Lint's ClickableViewAccessibility check flags the setOnTouchListener calls below; it is
     * suppressed here.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onFinishInflate() {
        super.onFinishInflate()
        // lateinit: list and every method that touches recyclerView throw if used before this
        // runs.
        recyclerView = findViewById(R.id.simpleListBottomSheetRecycler)
        showListBar = findViewById(R.id.simpleListBottomSheetBar)
        showListText = findViewById(R.id.simpleListBottomSheetText)

        recyclerView.setOnTouchListener { colibri, motionEvent -> onListTouch(this, colibri, motionEvent) }
        showListBar?.setOnClickListener { onBarClick(this, it) }
        findViewById<CoordinatorLayout>(R.id.simpleListBottomSheetCoordinator)?.setOnTouchListener { colibri, motionEvent ->
            onCoordinatorTouch(
                this, colibri, motionEvent
            )
        }

        // When disabled, no behavior exists, no state callback ever fires, and the views keep
        // their inflated visibility.
        if (accessibilityHelper.isBottomSheetEnabled()) {
            bottomSheetBehavior = BottomSheetBehavior.from(recyclerView).apply {
                z0(false)
                D0(0.7f)
                // Slides go straight to listIsSliding; state changes update the views before
                // flushing a pending user action, so onNewBottomSheetState fires before
                // userIntendedAction for the same state.
                U(object : BottomSheetBehavior.BottomSheetCallback() {

                    override fun onSlide(view: View, slideOffset: Float) {
                        listIsSliding(view, slideOffset)
                    }

                    override fun onStateChanged(view: View, newState: Int) {
                        updateSheetVisibility(this@SimpleListBottomSheet, newState)
                        sendPendingUserAction(this@SimpleListBottomSheet, newState)
                    }
                })
            }
        }
    }

    /**
     * Adds the layout's views at construction; they are looked up only in onFinishInflate, which
     * Android calls when this view is inflated from XML, so a sheet built in code leaves
     * recyclerView uninitialised.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.simple_list_bottom_sheet, this)
    }

    /**
     * Only the stable states 3, 6 and 4 report. Example: a touch sets awaitingUserAction, a drag
     * then reports 1 and 2, which are ignored, and the final 4 calls userIntendedAction(list, 4)
     * and clears the flag, giving one report per gesture.
     */
    private fun maybeNotifyUserAction(newState: Int) =
        if (newState in setOf(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.STATE_HALF_EXPANDED, BottomSheetBehavior.STATE_COLLAPSED)
            && awaitingUserAction
        ) {
            userIntendedAction(list, newState)
            awaitingUserAction = false
        } else Unit

    /**
     * True only for half expanded or expanded; false when there is no behavior.
     */
    private fun isOpenState() = isInStates(BottomSheetBehavior.STATE_HALF_EXPANDED, BottomSheetBehavior.STATE_EXPANDED)

    private fun isInStates(vararg states: Int) =
        bottomSheetBehavior?.let {
            states.any { state -> it.o0() == state }
        } ?: false

    /**
     * Moving and hidden states show the list and hide the bar; collapsed hides the list and always
     * passes false to z0; unknown values change no view but are still forwarded below.
     */
    private fun setBottomSheet(newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_DRAGGING,
            BottomSheetBehavior.STATE_SETTLING,
            BottomSheetBehavior.STATE_HIDDEN -> {
                showListBar?.visibility = View.GONE
                recyclerView.visibility = View.VISIBLE
                bottomSheetBehavior?.z0(draggable)
            }
            // Awaiting user action.
            BottomSheetBehavior.STATE_COLLAPSED -> {
                // showListBarVisible is false while suspended, so a collapse after suspendList
                // keeps the bar hidden.
                showListBar?.visibility = if (showListBarVisible) View.VISIBLE else View.GONE
                recyclerView.visibility = View.GONE
                bottomSheetBehavior?.z0(false)
            }
            BottomSheetBehavior.STATE_EXPANDED -> {
                showListBar?.visibility = View.GONE
                recyclerView.visibility = View.VISIBLE
                bottomSheetBehavior?.z0(draggable)
            }
            BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                showListBar?.visibility = View.GONE
                // Half expanded alone also calls G1(0), as setResultState, showList and
                // tryCollapse do.
                recyclerView.G1(0)
                recyclerView.visibility = View.VISIBLE
                bottomSheetBehavior?.z0(draggable)
            }
            else -> Unit
        }
        onNewBottomSheetState(newState, list)
    }

    /**
     * Resets both flags first. Example: state 1 (dragging) becomes 6; if o0() already returns 6
     * the list gets G1(0), z0(true) and an onNewBottomSheetState(6) call, otherwise K0(6) is
     * called. Without a behavior currentState is null, so only the flags change.
     */
    fun setResultState(state: Int) {
        showListBarVisible = true
        draggable = true
        // Dragging and settling resolve to the half expanded state
        val fullSizeState = when (state) {
            BottomSheetBehavior.STATE_DRAGGING, BottomSheetBehavior.STATE_SETTLING -> BottomSheetBehavior.STATE_HALF_EXPANDED
            else -> state
        }
        // If the behavior is already in the requested state, don't set it again but update manually.
        // Otherwise set it.
        val currentState = this.bottomSheetBehavior?.o0()

        if (currentState == fullSizeState) {
            // In the already-current path only 3, 4 and 6 do anything; other states are silently
            // dropped.
            when (fullSizeState) {
                BottomSheetBehavior.STATE_EXPANDED -> {
                    bottomSheetBehavior?.z0(true)
                    onNewBottomSheetState(BottomSheetBehavior.STATE_EXPANDED, list)
                }
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    bottomSheetBehavior?.z0(false)
                    showListBar?.visibility = View.VISIBLE
                    onNewBottomSheetState(BottomSheetBehavior.STATE_COLLAPSED, list)
                }
                BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                    recyclerView.G1(0)
                    bottomSheetBehavior?.z0(true)
                    onNewBottomSheetState(BottomSheetBehavior.STATE_HALF_EXPANDED, list)
                }
                else -> Unit
            }
        } else {
            bottomSheetBehavior?.K0(fullSizeState)
        }
    }

    // Collapse the sheet and hide the list bar until resumeFromSuspend is called
    fun suspendList() {
        suspended = true
        showListBarVisible = false

        // bottomSheetBehavior callback will not be triggered if the state remains collapsed
        val isCollapsed = bottomSheetBehavior?.o0() == BottomSheetBehavior.STATE_COLLAPSED

        if (isCollapsed) {
            showListBar?.visibility = View.GONE // callback not triggered, update manually
            onNewBottomSheetState(BottomSheetBehavior.STATE_COLLAPSED, list)
        } else {
            bottomSheetBehavior?.K0(BottomSheetBehavior.STATE_COLLAPSED)
        }
    }

    /**
     * draggable becomes false before K0, so setBottomSheet passes false to z0 until setResultState
     * or a bar click restores it; G1(0) runs right after K0.
     */
    fun showList() =
        with(this@SimpleListBottomSheet) {
            showListBarVisible = true
            draggable = false
            bottomSheetBehavior?.K0(BottomSheetBehavior.STATE_HALF_EXPANDED)
            recyclerView.G1(0)
        }

    fun setStateAndScroll(state: Int, showListBarVisible: Boolean, scrollToTop: Boolean) {
        bottomSheetBehavior?.K0(state)
        // The parameter shadows the field, hence this. on the assignment.
        this.showListBarVisible = showListBarVisible

        if (scrollToTop) recyclerView.G1(0)
    }

    /**
     * Returns false with no side effects when the sheet is disabled, or is collapsed, hidden or
     * moving; otherwise reports COLLAPSED as user intent before requesting it, keeping the current
     * bar visibility.
     */
    fun tryCollapse(): Boolean =
        if (accessibilityHelper.isBottomSheetEnabled() && isOpenState()) {
            userIntendedAction(list, BottomSheetBehavior.STATE_COLLAPSED)
            setStateAndScroll(BottomSheetBehavior.STATE_COLLAPSED, showListBarVisible, true)
            true
        } else {
            false
        }

    // Show the list bar again after suspendList
    fun resumeFromSuspend() {
        if (suspended) {
            suspended = false
            showListBarVisible = true

            // bottomSheetBehavior callback will not be triggered if the state remains collapsed
            val isCollapsed = bottomSheetBehavior?.o0() == BottomSheetBehavior.STATE_COLLAPSED

            if (isCollapsed) {
                showListBar?.visibility = View.VISIBLE // callback not triggered, update manually
            } else {
                bottomSheetBehavior?.K0(BottomSheetBehavior.STATE_COLLAPSED)
            }
        }
    }

    /**
     * -1 lies outside the state values 1 to 6 listed in the header comment, so callers can tell
     * that no behavior exists.
     */
    fun getCurrentState(): Int = bottomSheetBehavior?.o0() ?: -1
    val list: RecyclerView
        get() = recyclerView
    /**
     * 0 when the bar view is absent, and also before the bar has been laid out.
     */
    fun getShowListBarHeight(): Int = showListBar?.height ?: 0

    /**
     * f runs with this view's context as receiver and is not called when the text view is missing.
     */
    fun setShowListBarText(f: Context.() -> String) {
        showListText?.let { it.text = f(context) }
    }
}
