/*
 * Shows the saved alerts in a list screen with swipe-to-delete, multi-selection, an undo snack bar
 * and empty, error and loading states. The view model's state and images data feed the adapter,
 * while a SelectionTracker over the recycler's Long alert ids drives the switch between the
 * default and selection toolbars through one observer. Deletion happens in two steps: ids are
 * first hidden through the view model and an undo snack bar is shown via the shared view model;
 * finalizeDeletion then runs when the snack bar is dismissed without undo, and again on pause. The
 * isSelectMode and isPendingSelect flags are shared by the observer, the menu actions and the
 * toolbar buttons, and must stay in step with the displayed toolbar child.
 */
package ch.quaravik.mobile.alerts.ui.list

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.PopupMenu
import android.widget.ViewSwitcher
import androidx.appcompat.app.AlertDialog
import androidx.core.view.get
import androidx.core.view.j0_2
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.selection.MutableSelection
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.ItemTouchHelper
import alertlist.AlertDetailDialogFragment
import alertlist.AlertItemDetails
import alertlist.AlertItemDetailsLookup
import alertlist.AlertItemKeyProvider
import alertlist.AlertListItemActions
import alertlist.AlertListNavigation
import alertlist.AlertSelectionPredicate
import alertlist.FullParamsDialogFragment
import alertlist.ItemSelectionDetails
import alertlist.State
import ch.quaravik.mobile.alerts.AlertsBaseFragment
import ch.quaravik.mobile.alerts.AlertsMainFragment
import ch.quaravik.mobile.alerts.R
import ch.quaravik.mobile.alerts.tracking.AlertsTracking
import ch.quaravik.mobile.di.SimpleActivityActions
import ch.quaravik.mobile.hghelpers.hgx.applyWindowInsets
import ch.quaravik.mobile.tracking.AnalyticsEvent
import ch.quaravik.mobile.tracking.tda.TdaEventName
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.snackbar.BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_ACTION
import databinding.AlertsDefaultToolbarBinding
import databinding.AlertsListBinding
import databinding.AlertsSelectionToolbarBinding
import designsystem.R as DesignR
import extensions.getTextWithIcon
import extensions.sendRetardedGtmEvent
import injection.AlertsInjector
import shared.AlertsSharedViewModel
import shared.AlertsSharedViewModel.AlertSharedEvent
import tracking.TdaTracker
import viewmodels.sharedViewModel
import viewmodels.viewModel

/**
 * Hosts the alert list and also serves as the adapter's navigation and item-action target, so row
 * clicks come back here to open dialogs or delete.
 */
internal class AlertsListFragment : AlertsBaseFragment(), AlertListNavigation, AlertListItemActions {

    private val viewModel: AlertListViewModel by viewModel()
    private val sharedViewModel: AlertsSharedViewModel by sharedViewModel()
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because the backing field is null.
     */
    private val binding get() = _binding!!

    /**
     * Rebinds child 0 of the toolbar ViewSwitcher on every access instead of caching the binding.
     */
    private val defaultToolbarBinding get() = AlertsDefaultToolbarBinding.bind(binding.alertsToolbar[0])

    private lateinit var adapter: AlertsListAdapter

    /**
     * Built in onViewCreated; nullable so the save and restore calls and the adapter's predicate
     * can run before it exists.
     */
    private var selectionTracker: SelectionTracker<Long>? = null

    private var _binding: AlertsListBinding? = null

    /**
     * True while the selection toolbar is shown because the tracker holds at least one selected
     * id.
     */
    private var isSelectMode = false

    /**
     * True after "select" is chosen from the menu but before any item is picked; the toolbar is
     * already switched while isSelectMode stays false.
     */
    private var isPendingSelect = false

    /**
     * Set only on a fresh creation so that the first Loaded state sends the screen event once.
     */
    private var trackOnFirstState = false

    /**
     * Binds child 1 of the same ViewSwitcher that the default toolbar uses at index 0.
     */
    private val selectionToolbar get() = AlertsSelectionToolbarBinding.bind(binding.alertsToolbar[1])

    private lateinit var alertsSwipeToDelete: AlertsSwipeToDeleteCallback

    /**
     * Injects this fragment's dependencies through the shared alerts component.
     */
    override fun registerForUpdates() {
        AlertsInjector.component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = AlertsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment holds no views after they are destroyed; later binding reads
        // would throw.
        _binding = null
    }

    /**
     * The undo snack bar is dismissed first, then finalizeDeletion is called with an empty id
     * list.
     */
    override fun onPause() {
        sharedViewModel.send(AlertSharedEvent.DismissSnackBar(SNACK_BAR_TAG))
        deleteAlerts()
        super.onPause()
    }

    override fun onResume() {
        // Reloads on every resume, so returning to the screen refreshes the list.
        viewModel.loadAlerts()
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Persists the selected ids so that onViewCreated can restore them after recreation.
        selectionTracker?.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        j0_2.t1(view)

        configureEmptyState()
        bindListeners()

        // Create an adapter and supply the data to be displayed.
        adapter = AlertsListAdapter(this)
        binding.alertListRecycler.let {
            it.adapter = adapter
            it.setHasFixedSize(true)
        }

        // Swipe hands over an adapter position, which is turned into an alert id, hidden at once
        // and offered for undo.
        alertsSwipeToDelete = AlertsSwipeToDeleteCallback(context) { position ->
            AlertsTracking.trackSwipeToDelete()
            // A single id is wrapped in a LongArray so that swipe shares the multi-delete path.
            val idToBeDeleted = listOf(adapter.getIdAt(position)).toLongArray()
            hideAlerts(idToBeDeleted)
            showUndoSnackBar(idToBeDeleted)
        }

        // The tracker keys rows by alert id with Long storage, matching the ids used for deletion
        // and state saving.
        selectionTracker = SelectionTracker.Builder(
            "search-alert-selection-id",
            binding.alertListRecycler,
            AlertItemKeyProvider(adapter),
            AlertItemDetailsLookup(binding.alertListRecycler),
            StorageStrategy.createLongStorage()
        )
            .withOnItemActivatedListener { item, e ->
                if (isPendingSelect) {
                    // The first tap after "select" starts the selection
                    isPendingSelect = false
                    // A missing key falls back to -1L, which selects no real alert.
                    selectionTracker?.select(item.selectionKey ?: -1L)
                } else if ((item as? AlertItemDetails)?.isOpenClick(e) == true) {
                    (parentFragment as? AlertsMainFragment)?.openAlert(item.selectionKey)
                    AlertsTracking.trackOpenAlert()
                    return@withOnItemActivatedListener true
                }
                // Returning false lets the tracker continue its default handling, including after
                // the pending-select tap.
                false
            }
            .build()
            .apply {
                // One observer reacts to every selection change and keeps the toolbar, title,
                // select-all button and delete button in sync.
                addObserver(object : SelectionTracker.SelectionObserver<Long>() {
                    override fun onSelectionChanged() {
                        super.onSelectionChanged()
                        // In pending mode only the title is updated, because the toolbar is
                        // already switched and the flags are handled elsewhere.
                        if (isPendingSelect) {
                            updateSelectionTitle(selection.size())
                        } else {
                            if (isSelectMode) {
                                updateSelectionTitle(selection.size())
                                updateSelectAll(viewModel.getAlertCount() == selection.size())
                            }

                            // The first selected id enters selection mode; with exactly one id the
                            // adapter is told directly that this row is selected.
                            if (hasSelection() && !isSelectMode) {
                                enterSelectionMode()
                                if (selection.size() == 1) {
                                    val selectedItem = selection.iterator().next()
                                    adapter.setItemSelected(true, selectedItem)
                                }
                                updateSelectionTitle(selection.size())
                                updateSelectAll(viewModel.getAlertCount() == selection.size())
                            } else if (!hasSelection() && isSelectMode) {
                                // Clearing the last id leaves selection mode and restores the
                                // default toolbar.
                                exitSelectionMode()
                            }
                            // Posted to the delete button's queue so that the visibility change
                            // runs after the current selection pass.
                            selectionToolbar.deleteButton.post {
                                selectionToolbar.deleteButton.visibility = if (hasSelection()) VISIBLE else GONE
                            }
                        }
                    }
                })
            }

        // Lets the adapter ask the tracker whether an id is selected when it binds rows.
        adapter.setSelectionPredicate(object : AlertSelectionPredicate {
            override fun isSelected(alertId: Long): Boolean {
                return selectionTracker?.isSelected(alertId) ?: false
            }
        })

        binding.alertListRecycler.let {
            // Attached after the tracker is built; the same callback is disabled while selecting.
            ItemTouchHelper(alertsSwipeToDelete).attachToRecyclerView(it)
        }

        binding.swipeRefresh.setOnRefreshListener { viewModel.loadAlerts() }

        // Asks the host activity to use the dark status bar color.
        sharedViewModel.send(
            AlertSharedEvent.ActivityAction(
                SimpleActivityActions.CHANGE_STATUS_BAR_COLOR to DesignR.color.theme_independent_dark
            )
        )

        // A null bundle means a fresh start, so tracking is armed; otherwise the saved selection
        // is restored before state arrives.
        if (savedInstanceState == null) {
            trackOnFirstState = true
        } else {
            selectionTracker?.onRestoreInstanceState(savedInstanceState)
        }

        // Observe the state of the viewModel
        viewModel.state.observe(viewLifecycleOwner) {
            onStateChanged(it)
        }
        viewModel.images.observe(viewLifecycleOwner) {
            onAlertsMapChanged(it)
        }

        // The base margins are captured once so that each insets pass sets base plus inset, e.g.
        // top 16 plus inset 24 gives 40 every time instead of accumulating.
        val layoutMargins = binding.alertListContainer.layoutParams as ViewGroup.MarginLayoutParams
        val initialTop = layoutMargins.topMargin
        val initialLeft = layoutMargins.leftMargin
        val initialRight = layoutMargins.rightMargin
        applyWindowInsets(binding.alertListContainer) { insets: WindowInsets ->
            binding.alertListContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = initialTop + insets.systemWindowInsetTop
                leftMargin = initialLeft + insets.systemWindowInsetLeft
                rightMargin = initialRight + insets.systemWindowInsetRight
            }
            insets
        }
    }

    /**
     * Maps each view model state onto the list, the refresh spinner, the empty state and dialogs.
     */
    private fun onStateChanged(state: State) {
        when (state) {
            is State.Loading -> setRefreshing(show = true)
            is State.Error -> {
                // On error the list is cleared and the empty state shown before the dialog opens.
                adapter.submitList(emptyList())
                showEmptyState(show = true)
                setRefreshing(show = false)
                context?.let {
                    AlertDialog.Builder(it)
                        .setTitle(R.string.location_error_google_play_services_missing_title)
                        .setPositiveButton(R.string.button_ok) { dialog: DialogInterface, _: Int ->
                            dialog.dismiss()
                        }.show()
                }
            }
            is State.Unavailable -> {
                adapter.submitList(emptyList())
                showEmptyState(show = true)
                setRefreshing(show = false)
                // getErrorDialog can return null, hence the safe call; state.code is passed
                // through as the status code.
                GoogleApiAvailability.getInstance().getErrorDialog(requireActivity(), state.code, 222)?.show()
            }
            is State.Loaded -> {
                adapter.submitList(state.alerts.map { it.toAlertStatus() })
                setRefreshing(show = false)
                showEmptyState(show = state.alerts.isEmpty())
                // The screen event is sent once, on the first Loaded state after a fresh creation.
                if (trackOnFirstState) {
                    trackScreenView(state)
                    trackOnFirstState = false
                }
            }
        }
    }

    private fun onAlertsMapChanged(alertsToImage: Map<String, String>) {
        adapter.updateAlerts(alertsToImage)
    }

    /**
     * @param alertIds the ids of the alerts to be removed
     */
    private fun deleteAlerts(alertIds: LongArray = longArrayOf()) {
        // With no argument an empty array is spread, so finalizeDeletion gets zero ids.
        viewModel.finalizeDeletion(*alertIds)
    }

    /**
     * @param alertIds the ids of the alerts to be hidden from the list
     */
    private fun hideAlerts(alertIds: LongArray) {
        // Hides the ids in the view model; they can still come back through undoDeleteAlert until
        // finalizeDeletion runs.
        viewModel.deleteAlerts(*alertIds)
    }

    /**
     * @param alertIds the ids of the alerts to be added back to the list
     */
    private fun showUndoSnackBar(alertIds: LongArray) {
        // The count selects the plural form and fills the number, e.g. three ids gives the plural
        // text with 3.
        val message = resources.getQuantityString(R.plurals.items_deleted, alertIds.size, alertIds.size)

        val action: (View) -> Unit = {
            AlertsTracking.trackUndoDelete()
            viewModel.undoDeleteAlert(*alertIds)
        }

        // Any dismissal other than pressing the action, such as a timeout or a swipe, finalizes
        // deletion of these ids.
        val callback: (Int) -> Unit = { event ->
            if (event != DISMISS_EVENT_ACTION) deleteAlerts(alertIds)
        }

        // Sent under SNACK_BAR_TAG, the same tag that onPause uses to dismiss it.
        sharedViewModel.send(AlertSharedEvent.ShowSnackBar(SNACK_BAR_TAG, message, 0, action, callback))
    }

    /**
     * Called from outside; it tracks only if the current state is Loaded and otherwise does
     * nothing.
     */
    fun trackScreenViewIfLoaded() {
        (viewModel.state.value as? State.Loaded)?.let { trackScreenView(it) }
    }

    private fun trackScreenView(state: State.Loaded) {
        // Reports the alerts page type together with the number of loaded alerts.
        sendRetardedGtmEvent(AnalyticsEvent.Name.SCREEN_ALERTS) {
            setPageType(AnalyticsEvent.PageType.ALERTS)
            setNumberOfItems(state.alerts.size)
        }
    }

    private fun bindListeners() {
        // Listener to DEFAULT Toolbar Menu
        defaultToolbarBinding.menuButton.setOnClickListener { view ->
            val contextWrapper = ContextThemeWrapper(view.context, R.style.PopupMenuOverlapAnchor)
            val popupMenu = PopupMenu(contextWrapper, view, Gravity.END)
            popupMenu.menu.add(
                0,
                R.id.alertsSelect,
                0,
                getTextWithIcon(R.string.start_select_with_icon, R.drawable.ic_check_circle_grey90, contextWrapper.baseContext)
            )
            popupMenu.menu.add(
                0,
                R.id.alertsSelectAll,
                0,
                getTextWithIcon(R.string.select_all_with_icon, R.drawable.ic_select_all_grey90, contextWrapper.baseContext)
            )
            popupMenu.setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.alertsSelect -> {
                        startSelectMode()
                        true
                    }
                    R.id.alertsSelectAll -> {
                        onSelectAll()
                        true
                    }
                    else -> false
                }
            }
            popupMenu.show()
        }

        // Listeners to SELECTION Toolbar
        selectionToolbar.closeButton.setOnClickListener {
            // Nothing was cleared, so the observer won't leave the selection mode
            if (selectionTracker?.clearSelection() == false) {
                // clearSelection returns false when nothing was selected, e.g. in pending mode, so
                // the observer never fires and the mode is left here directly.
                exitSelectionMode()
            }
        }
        // After selecting everything, the select-all button is hidden only if the selected count
        // equals the view model's alert count.
        selectionToolbar.selectAllButton.setOnClickListener {
            onSelectAll()
            val size = viewModel.getAlertCount()
            val selectionCount = selectionTracker?.selection?.size() ?: 0
            updateSelectAll(size == selectionCount)
        }

        selectionToolbar.deleteButton.setOnClickListener {
            // The selection is copied because deleteSelectedAlerts clears the tracker before it
            // reads the ids.
            val selection = MutableSelection<Long>()
            selectionTracker?.copySelection(selection)
            AlertsTracking.trackDeleteFromMenu()
            // The result maps ItemSelectionDetails to positions; only the keys' alert ids are used
            // later.
            val ids = adapter.getPositionsById(selection.toList())
            deleteSelectedAlerts(ids)
        }
    }

    /**
     * Every branch selects all adapter ids; the branches differ in how the mode flags and adapter
     * mode are updated first.
     */
    private fun onSelectAll() {
        if (isSelectMode) {
            selectionTracker?.setItemsSelected(adapter.getAllIds(), true)
        } else if (isPendingSelect) {
            // Leaving pending mode lets the observer run its full branch and enter selection mode.
            isPendingSelect = false
            selectionTracker?.setItemsSelected(adapter.getAllIds(), true)
        } else {
            selectionTracker?.setItemsSelected(adapter.getAllIds(), true)
            // From the default toolbar the adapter is switched to select mode here, while the
            // observer switches the toolbar.
            adapter.setSelectMode(true)
        }
    }

    private fun updateSelectAll(everyThingSelected: Boolean) {
        // Posted to the main looper so that the visibility change runs after the current event.
        Handler(Looper.getMainLooper()).post {
            selectionToolbar.selectAllButton.visibility = if (everyThingSelected) GONE else VISIBLE
        }
    }

    override fun showAlertDetail(alertId: Long) {
        val dialog = AlertDetailDialogFragment.newInstance(alertId)
        dialog.show(childFragmentManager, dialog.tag)
        AlertsTracking.trackShowInfo()
    }

    override fun showFullParams(alertId: Long) {
        // The pair's first value is the title and its second is the parameter text for the dialog.
        val titleParams = viewModel.getAlertTitleAndParams(alertId)
        FullParamsDialogFragment.newInstance(titleParams.first, titleParams.second)
            .show(childFragmentManager, "fullParamsDialog")
    }

    override fun deleteAlert(alertId: Long) {
        // A single delete from a row reuses the multi-select deletion path.
        val idToPositionMap = adapter.getPositionsById(listOf(alertId))
        deleteSelectedAlerts(idToPositionMap)
    }

    private fun deleteSelectedAlerts(idToPositionMap: Map<ItemSelectionDetails, Int>) {
        // Clearing first lets the observer leave selection mode before the rows disappear.
        selectionTracker?.clearSelection()
        // Positions are not used here; only the alert ids from the map's keys are hidden.
        val idsToBeDeleted = idToPositionMap.keys.toTypedArray().map { it.alertId }.toLongArray()
        hideAlerts(idsToBeDeleted)
        showUndoSnackBar(idsToBeDeleted)

        // Sent once per deletion, whether one alert or many are deleted.
        TdaTracker.track(TdaEventName.DELETE_ALERT, "DeleteSearchInquiryConfirmationPage")
    }

    private fun configureEmptyState() {
        binding.emptyNudge.setContentOrAction {
            setOnActionClick {
                sharedViewModel.send(AlertSharedEvent.NudgeAction)
                AlertsTracking.trackGoToSearch()
            }
        }
    }

    private fun showEmptyState(show: Boolean) {
        if (show) {
            // An empty or failed list always leaves any selection mode and hides the menu that
            // could start one.
            exitSelectionMode()
            binding.emptyNudge.visibility = VISIBLE
            defaultToolbarBinding.menuButton.visibility = GONE
        } else {
            binding.emptyNudge.visibility = GONE
            defaultToolbarBinding.menuButton.visibility = VISIBLE
        }
    }

    private fun setRefreshing(show: Boolean) {
        binding.swipeRefresh.isRefreshing = show
    }

    private fun exitSelectionMode() {
        // The view can be null after teardown, so the switch back to child 0 is skipped then.
        view?.findViewById<ViewSwitcher>(R.id.alertsToolbar)?.displayedChild = 0
        isSelectMode = false
        isPendingSelect = false
        adapter.setSelectMode(false)
        selectionToolbar.titleText.setText(R.string.alerts_action_mode_title_no_selection)
        // Swipe is enabled again here because enterSelectionMode disables it.
        alertsSwipeToDelete.setEnabled(true)
    }

    private fun enterSelectionMode() {
        view?.findViewById<ViewSwitcher>(R.id.alertsToolbar)?.displayedChild = 1
        isSelectMode = true
        alertsSwipeToDelete.setEnabled(false)
    }

    private fun startSelectMode() {
        selectionToolbar.deleteButton.visibility = GONE
        // Switches the toolbar without setting isSelectMode, so the observer's pending branch
        // handles the first tap.
        binding.alertsToolbar.displayedChild = 1
        isPendingSelect = true;
        adapter.setSelectMode(true)
    }

    private fun updateSelectionTitle(selectedItems: Int) {
        // Zero shows the no-selection text; any other count is shown as a number, e.g. 3 shows
        // "3".
        selectionToolbar.titleText.text =
            if (selectedItems == 0) getString(R.string.alerts_action_mode_title_no_selection)
            else selectedItems.toString()
    }

    companion object {
        /**
         * Shared by show and dismiss so that onPause targets only this screen's undo snack bar.
         */
        private const val SNACK_BAR_TAG = "AlertsUndoSnackBar"
    }
}
