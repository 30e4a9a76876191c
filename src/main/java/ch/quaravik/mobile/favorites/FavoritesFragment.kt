/*
 * Shows the user's favorite listings in a RecyclerView and switches between list, empty and error
 * pages according to the listings LiveData of the fragment's view model. onViewCreated wires
 * everything up: the adapter, a delete listener that offers an undo through a snackbar event, a
 * SelectionTracker whose observer moves the toolbar into and out of selection mode,
 * swipe-to-delete, window insets, pull-to-refresh and the menu. inSelectionMode, the tracker and
 * swipeToDeleteCallback form shared state that enterSelectionMode, exitSelectionMode and
 * enterSelectMode keep in step. Screen-view tracking waits for the first LoadedState after a fresh
 * creation, and runs again whenever the screen or the app becomes visible with listings already
 * loaded.
 */
package ch.quaravik.mobile.favorites

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.ItemTouchHelper
import ch.quaravik.mobile.di.SimpleActivityActions
import ch.quaravik.mobile.favorites.data.FavoritesViewModel
import ch.quaravik.mobile.favorites.list.FavoritesAdapter
import ch.quaravik.mobile.favorites.list.ListActions
import ch.quaravik.mobile.favorites.tracking.FavoritesTracking
import ch.quaravik.mobile.hghelpers.hgx.WindowInsetsHelper
import ch.quaravik.mobile.leadaction.contactform.ContactFormFragment
import ch.quaravik.mobile.models.ContactType
import ch.quaravik.mobile.network.NetworkWatcher
import ch.quaravik.mobile.tracking.AnalyticsEvent
import ch.quaravik.mobile.tracking.tda.TdaEventName
import dd.sendRetardedGtmEvent
import g9.EventViewModel
import h9.ErrorStateBinding
import i9.sharedViewModel
import i9.viewModel
import j9.SearchNavigationViewModel
import j9.TrackedScreen
import k8.AnalyticsTracker
import k8.HgResources
import k9.BaseFragment
import k9.R
import l9.EmptyState
import l9.ErrorState
import l9.LoadedState
import l9.LoadingState
import m9.EmptyStateBinding
import m9.FavoritesBinding
import nc.TdaTracker
import o9.FavoritesInjector
import oa.AppVisibilityListener
import r9.ListItemDetailsLookup
import t6.ItemDetailsLookup
import t6.MutableSelection
import t6.SelectionTracker
import t6.StorageStrategy
import ta.HgBaseUrl
import ju.Inject

/**
 * A Fragment displaying the list of favorite listings.
 */
@TrackedScreen
class FavoritesFragment : BaseFragment(), AppVisibilityListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views after its
     * view is gone.
     */
    private var _binding: FavoritesBinding? = null
    /**
     * Throws if read outside the onCreateView to onDestroyView window, so every caller must run
     * while the view exists.
     */
    private val binding get() = _binding!!

    /**
     * Its url() is passed to ListActions in onViewCreated; filled through the injector in
     * registerForEvents.
     */
    @Inject
    lateinit var hgBaseUrl: HgBaseUrl

    /**
     * Read only by onRetryClicked, which reloads only while connected.
     */
    @Inject
    lateinit var networkWatcher: NetworkWatcher

    /**
     * Shared with the host activity: used to post the status bar color action and to ask
     * isTablet() for the call button.
     */
    val activityViewModel: SearchNavigationViewModel by sharedViewModel()
    /**
     * Carries the snackbar, dismiss, listing-selected and full-message events out of this
     * fragment.
     */
    private val eventViewModel: EventViewModel by sharedViewModel()
    /**
     * Scoped to this fragment; its listingsLiveData drives the page states and supplies the counts
     * for screen tracking.
     */
    private val favoritesViewModel: FavoritesViewModel by viewModel()

    /**
     * True only between enterSelectionMode and exitSelectionMode. enterSelectMode leaves it false,
     * so the observer still calls enterSelectionMode when the first key is selected.
     */
    private var inSelectionMode = false

    /**
     * Whether the screen view still has to be tracked once the listings are loaded.
     */
    private var trackScreenPending = false

    /**
     * Implements the appearance and actions of selected items as well as (swipe-to-)delete.
     */
    private lateinit var listActions: ListActions

    /**
     * Allows to enable/disable swipe-to-delete behavior.
     */
    private lateinit var swipeToDeleteCallback: ListActions.SwipeToDelete

    /**
     * Null until onViewCreated builds it, which is why every use goes through ?.
     */
    private var selectionTracker: SelectionTracker<Long>? = null

    override fun registerForEvents() {
        FavoritesInjector.component.inject(this)
    }

    /**
     * Tracks the screen view again each time the screen becomes visible, but only when listings
     * are already loaded; otherwise nothing is tracked here.
     */
    override fun onScreenVisible() {
        super.onScreenVisible()

        (favoritesViewModel.listingsLiveData.value as? LoadedState)?.let {
            trackScreenView(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FavoritesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Dismisses the undo snackbar by its tag before the fragment pauses.
     */
    override fun onPause() {
        eventViewModel.send(EventViewModel.Event.Dismiss(UNDO_SNACK_BAR_TAG))
        super.onPause()
    }

    /**
     * Saves the selection keys so that onViewCreated can restore them when savedInstanceState is
     * not null.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        selectionTracker?.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = FavoritesAdapter()
        binding.favoritesRecyclerView.adapter = adapter
        binding.favoritesRecyclerView.setHasFixedSize(true)

        // Remembers the last deleted batch in items so onUndoExpired can clear their delete flags;
        // each new deletion replaces the stored batch.
        val deleteListener = object : ListActions.DeleteListener {
            var items = listOf<ListActions.Item>()

            /** Offer the user an undo. */
            override fun onItemsDeleted(items: List<ListActions.Item>) {
                this.items = items

                // The snackbar action runs onUndoExpired, which restores the batch. For 3 deleted
                // items, both the plural quantity and the format argument are 3.
                eventViewModel.send(
                    event = EventViewModel.Event.ShowSnackBar(
                        tag = UNDO_SNACK_BAR_TAG,
                        text = resources.getQuantityString(
                            R.plurals.items_deleted,
                            items.size,
                            items.size,
                        ),
                        0,
                        onActionClicked = { onUndoExpired() },
                        onDismissNoAction = { _ -> },
                    )
                )

                // Display deleted items as "to (permanently) delete"
                favoritesViewModel.updateDeleteFlags(items.map { it.id }, true)

                // Reads the adapter count right after flagging. When it is 0, the empty page hides
                // the list and also ends selection mode.
                if (adapter.itemCount == 0) {
                    showEmptyState()
                }
            }

            /**
             * Restores the deleted items.
             */
            override fun onUndoExpired() {
                // Display deleted items as normal again.
                if (!isListVisible()) {
                    // Rebind the adapter while the list is hidden
                    binding.favoritesRecyclerView.swapAdapter(adapter, true)
                }

                // Clears the delete flag for the stored batch, then empties the batch so a second
                // undo flags nothing.
                favoritesViewModel.updateDeleteFlags(items.map { it.id }, false)
                items = listOf()
                FavoritesTracking.trackUndo()
            }
        }
        // ListActions wraps the adapter and handles selection appearance, delete and share;
        // deleteListener receives its deletions.
        listActions = ListActions(adapter, activity, hgBaseUrl.url(), deleteListener)
        // Maps list positions to the Long keys that the tracker stores.
        val keyProvider = listActions.KeyProvider()

        // Keys are Longs saved with long storage. Activating an item is routed to onItemLongClick,
        // which opens the listing.
        selectionTracker = SelectionTracker.Builder(
            SELECTION_ID,
            binding.favoritesRecyclerView,
            keyProvider,
            ListItemDetailsLookup(binding.favoritesRecyclerView),
            StorageStrategy.createLongStorage()
        )
            .withOnItemActivatedListener { item, _ -> onItemLongClick(adapter, item, null) }
            .build()
            .apply {
                addObserver(object : SelectionTracker.SelectionObserver<Long>() {
                    override fun onItemStateChanged(key: Long, selected: Boolean) {
                        super.onItemStateChanged(key, selected)
                        // Mirrors each key's selected state into ListActions so the row shows it.
                        listActions.setItemSelected(key, selected)
                    }

                    override fun onSelectionChanged() {
                        super.onSelectionChanged()
                        val selection = selectionTracker?.selection
                        // Negative keys are subtracted from the count, and last ends as the last
                        // non-negative key in iteration order. For example, keys {5, -2, 9} give
                        // selectionSize 2 and last 9.
                        var selectionSize = selection?.size() ?: 0
                        var last = 0L
                        selection?.forEach {
                            if (it < 0) {
                                selectionSize--
                            } else {
                                last = it
                            }
                        }

                        // With at least one counted key the title shows the count. Exactly one key
                        // shows the contact buttons for that listing; more than one hides them.
                        if (selectionSize > 0) {
                            // Start multi-selection mode if needed
                            if (!inSelectionMode) {
                                enterSelectionMode()
                            }

                            // Display the new size of the selection
                            setSelectionTitle(selectionSize.toString())

                            // Allow users to call or contact favorite when an unique listing is selected
                            if (selectionSize == 1) {
                                // If findHolder returns null, updateActionButtons gets a null
                                // phone and only the contact button is shown.
                                val singleSelected = adapter.findHolder(last)
                                updateActionButtons(singleSelected?.phoneNumber)
                            } else {
                                hideActionButtons()
                            }
                        } else {
                            // Zero counted keys, including a selection that holds only negative
                            // keys, hides the buttons and leaves selection mode.
                            hideActionButtons()
                            if (inSelectionMode) {
                                exitSelectionMode()
                            }
                        }
                    }
                })
                // Hands the built tracker to the adapter.
                adapter.setSelectionTracker(this)
            }

        // Track the screen view on first creation, otherwise restore the selection
        if (savedInstanceState == null) {
            // On first creation, tracking waits for the first LoadedState. On recreation only the
            // saved selection is restored, and the pending flag stays false.
            trackScreenPending = true
        } else {
            selectionTracker?.onRestoreInstanceState(savedInstanceState)
        }

        // Add swipe-to-delete behavior
        swipeToDeleteCallback = listActions.SwipeToDelete()
        // Swipes go through swipeToDeleteCallback, which both selection modes disable and
        // exitSelectionMode enables again.
        val itemTouchHelper = ItemTouchHelper(swipeToDeleteCallback)
        itemTouchHelper.attachToRecyclerView(binding.favoritesRecyclerView)

        // Observed with the view lifecycle, so updates stop after onDestroyView, when binding
        // would throw.
        favoritesViewModel.listingsLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is LoadingState -> setRefreshing(true)
                is LoadedState -> {
                    setRefreshing(false)
                    // The empty page shows only when both lists are empty. For example, 0
                    // favorites and 2 offline favorites still show the list.
                    if (result.favorites.size + result.offlineFavorites.size == 0) {
                        showEmptyState()
                    } else {
                        showList()
                        adapter.submitItems(
                            items = result.favorites,
                            offlineFavorites = result.offlineFavorites
                        )
                    }
                    // Tracks once per fresh creation, then clears the flag so later reloads and
                    // refreshes do not track again.
                    if (trackScreenPending) {
                        trackScreenView(result)
                        trackScreenPending = false
                    }
                    // Every state except LoadingState stops the loading trace.
                    AnalyticsTracker.stopLoadingTrace()
                }
                is ErrorState -> {
                    setRefreshing(false)
                    // A load error leaves the current page as it is and only shows a toast.
                    Toast.makeText(context, R.string.error_general_message, Toast.LENGTH_SHORT).show()
                    AnalyticsTracker.stopLoadingTrace()
                }
                is EmptyState -> {
                    setRefreshing(false)
                    // An EmptyState result shows child 0 of fullMessageLayout, the page with the
                    // retry button.
                    showErrorState()
                    AnalyticsTracker.stopLoadingTrace()
                }
            }
        }

        // Change the color of the status bar
        activityViewModel.actions.value =
            SimpleActivityActions.CHANGE_STATUS_BAR_COLOR to HgResources.color.theme_independent_dark
        // dynamic toolbar color
        binding.header.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.toolbar_color))

        // The margins are captured once, so each inset pass adds to the original values instead of
        // stacking on earlier results. For example, a top margin of 8 with a top inset of 24 gives
        // 32 on every pass.
        val layoutMargins = binding.favoritesLayout.layoutParams as ViewGroup.MarginLayoutParams
        val initialTop = layoutMargins.topMargin
        val initialLeft = layoutMargins.leftMargin
        val initialRight = layoutMargins.rightMargin
        WindowInsetsHelper.apply(binding.favoritesLayout) {
            binding.favoritesLayout.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // The top, left and right insets are added to the layout's margins and the bottom
                // is left alone. The insets are returned unchanged.
                topMargin = initialTop + it.systemWindowInsetTop
                leftMargin = initialLeft + it.systemWindowInsetLeft
                rightMargin = initialRight + it.systemWindowInsetRight
            }
            it
        }

        // A pull reloads the listings; LoadingState then keeps the spinner showing.
        binding.swipeRefresh.setOnRefreshListener { onRefresh() }

        // Child 0 of fullMessageLayout is the retry page and child 1 is the empty page;
        // showErrorState and showEmptyState select these same indexes.
        ErrorStateBinding.bind(binding.fullMessageLayout[0]).retryButton
            .setOnClickListener(::onRetryClicked)

        EmptyStateBinding.bind(binding.fullMessageLayout[1]).actionButton
            .setOnClickListener(::onFullMessageActionClicked)

        // Both floating buttons start hidden until a single listing is selected.
        hideActionButtons()
        binding.callFab.setOnClickListener { onCallClicked(adapter, it) }
        binding.contactFab.setOnClickListener { onContactClicked(adapter, it) }

        // Menu
        binding.toolbar.inflateMenu(R.menu.favorites_menu)
        binding.toolbar.setOnMenuItemClickListener(::onMenuItemSelected)
    }

    /**
     * Opens a listing only for keys above zero, with a null key treated as 0 and ignored. It sends
     * the listing code and records a click-through with the row position and contact type. It
     * always returns true, so the event counts as handled.
     */
    private fun onItemLongClick(
        adapter: FavoritesAdapter,
        itemDetails: ItemDetailsLookup.ItemDetails<Long>,
        e: MotionEvent?
    ): Boolean {
        if ((itemDetails.selectionKey ?: 0L) > 0L) {
            val holder = adapter.findHolder(itemDetails.selectionKey)
            if (holder != null) {
                eventViewModel.send(EventViewModel.Event.ListingSelected(holder.listingCode))
                favoritesViewModel.trackClickThrough(
                    holder.trackingParameters,
                    itemDetails.position,
                    holder.contactType
                )
            }
        }
        return true
    }

    private fun onRetryClicked(view: View?) {
        // Reloads only when connected; otherwise it shows a toast and the current page stays as it
        // is.
        if (networkWatcher.isConnected()) {
            favoritesViewModel.loadListingsIntoLiveData()
        } else {
            Toast.makeText(context, R.string.no_connection_message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun onRefresh() {
        favoritesViewModel.loadListingsIntoLiveData()
    }

    /**
     * Every item id, known or not, returns true.
     */
    private fun onMenuItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menuSelectAll -> {
                listActions.selectAll()
                FavoritesTracking.trackSelectAll()
            }
            R.id.menuSelect -> {
                // Enters select mode with nothing selected; the count replaces the select title
                // once the observer sees a key.
                enterSelectMode()
                FavoritesTracking.trackSelect()
            }
            R.id.menuDelete -> {
                listActions.deleteSelected()
                FavoritesTracking.trackHeaderDelete()
            }
            R.id.menuShare -> {
                listActions.shareSelected()
                FavoritesTracking.trackHeaderShare()
            }
            // Opening the options menu only records a tracking event.
            R.id.selectMenu -> {
                FavoritesTracking.trackOptions()
            }
        }

        return true
    }

    private fun onCallClicked(adapter: FavoritesAdapter, view: View) {
        // Each missing piece ends the handler without action: no tracker, no key above zero, no
        // holder, or no phone number.
        val selectionList = selectionTracker?.selection ?: return
        val selectedId = selectionList.firstOrNull { it > 0 } ?: return
        val itemHolder = adapter.findHolder(selectedId) ?: return
        val phoneNumber = itemHolder.phoneNumber ?: return
        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$phoneNumber")
        }
        val packageManager = view.context.packageManager
        // The dial screen opens only if some activity resolves the intent, but the listing is
        // marked as phone-contacted and tracked in either case.
        if (packageManager != null && intent.resolveActivity(packageManager) != null) {
            view.context.startActivity(intent)
        }
        favoritesViewModel.setContacted(itemHolder.listingId, ContactType.PHONE_CALL)
        FavoritesTracking.trackCallFab()
    }

    private fun onContactClicked(adapter: FavoritesAdapter, view: View?) {
        val selectionList = MutableSelection<Long>()
        // The lookup uses a copy of the selection, taking its first non-negative key.
        selectionTracker?.copySelection(selectionList)
        // A key of 0 qualifies here, whereas onCallClicked requires a key above zero.
        val itemHolder = selectionList.firstOrNull { it >= 0 }
        val holder = adapter.findHolder(itemHolder)

        // With no matching holder, no form opens and nothing is tracked.
        holder?.let {
            ContactFormFragment.show(
                fragmentManager = parentFragmentManager,
                listingDetail = it.contactCard,
                extras = Bundle(),
                trackingParameters = it.trackingParameters,
                callback = { requestKey, response ->
                    if (requestKey == "ContactFormFragment" &&
                        response.getBoolean("keyFormSubmitted")
                    ) {
                        // Clearing the selection after a submitted form makes the observer hide
                        // the buttons and leave selection mode.
                        selectionTracker?.clearSelection()
                    }
                }
            )
            FavoritesTracking.trackSingleContact()
        }
    }

    private fun setRefreshing(show: Boolean) {
        binding.swipeRefresh.isRefreshing = show
    }

    private fun showList() {
        binding.fullMessageLayout.visibility = View.GONE
        binding.toolbar.visibility = View.VISIBLE
        binding.favoritesRecyclerView.isVisible = true
    }

    private fun showEmptyState() {
        binding.fullMessageLayout.isVisible = true
        // Child 1 is the empty-favorites page with the search action.
        binding.fullMessageLayout.displayedChild = 1
        hideListState()
    }

    private fun showErrorState() {
        binding.fullMessageLayout.isVisible = true
        binding.fullMessageLayout.displayedChild = 0
        hideListState()
    }

    private fun hideListState() {
        // Hiding the list also ends selection mode, which clears the selection and restores the
        // menu and colors.
        if (inSelectionMode) {
            exitSelectionMode()
        }
        binding.toolbar.visibility = View.GONE
        binding.favoritesRecyclerView.visibility = View.GONE
    }

    /**
     * onUndoExpired uses this to decide whether to rebind the adapter before restoring items.
     */
    private fun isListVisible(): Boolean {
        return binding.favoritesRecyclerView.visibility == View.VISIBLE
    }

    /**
     * A phone number shows the call button on tablets and hides it otherwise. A null number leaves
     * the call button unchanged. The contact button is always shown.
     */
    private fun updateActionButtons(contactPhone: String?) {
        if (contactPhone != null) {
            if (activityViewModel.isTablet()) {
                binding.callFab.show()
            } else {
                binding.callFab.hide()
            }
        }
        binding.contactFab.show()
    }

    private fun hideActionButtons() {
        binding.callFab.hide()
        binding.contactFab.hide()
    }

    private fun enterSelectionMode() {
        // Sets the flag, turns off pull-to-refresh and swipe-to-delete, and shows delete and
        // share; exitSelectionMode reverses each of these steps.
        inSelectionMode = true
        binding.swipeRefresh.isEnabled = false
        listActions.startSelection()
        swipeToDeleteCallback.setEnabled(false)
        binding.cancelSelectionButton.isVisible = true
        binding.toolbar.menu.findItem(R.id.selectMenu)?.isVisible = false
        binding.toolbar.menu.findItem(R.id.menuDelete)?.isVisible = true
        binding.toolbar.menu.findItem(R.id.menuShare)?.isVisible = true
        // dynamic toolbar color
        context?.let { ctx ->
            binding.header.setBackgroundColor(ContextCompat.getColor(ctx, R.color.blue4))
            binding.selectionTitle.setTextColor(ContextCompat.getColor(ctx, R.color.themeColor))
        }
        binding.cancelSelectionButton.setOnClickListener(::onSelectionCancelClick)
    }

    private fun exitSelectionMode() {
        // The flag is cleared before clearSelection, so the observer callback that clearSelection
        // triggers sees false and does not call exitSelectionMode again.
        inSelectionMode = false
        binding.swipeRefresh.isEnabled = true
        selectionTracker?.clearSelection()
        listActions.stopSelection()
        swipeToDeleteCallback.setEnabled(true)
        binding.cancelSelectionButton.isVisible = false
        binding.toolbar.menu.findItem(R.id.selectMenu)?.isVisible = true
        binding.toolbar.menu.findItem(R.id.menuDelete)?.isVisible = false
        binding.toolbar.menu.findItem(R.id.menuShare)?.isVisible = false

        // dynamic toolbar color
        context?.let { ctx ->
            binding.header.setBackgroundColor(ContextCompat.getColor(ctx, R.color.toolbar_color))
            binding.selectionTitle.setTextColor(ContextCompat.getColor(ctx, R.color.normal_text_color))
            binding.selectionTitle.text = ctx.getText(R.string.title_favorites)
        }
    }

    /**
     * Clearing the selection lets the observer call exitSelectionMode.
     */
    private fun onSelectionCancelClick(view: View?) {
        selectionTracker?.clearSelection()
    }

    // Select / Multi select starts here
    private fun enterSelectMode() {
        // Prepares the list for picking without setting inSelectionMode or showing delete and
        // share; the first selected key then triggers enterSelectionMode.
        binding.swipeRefresh.isEnabled = false
        setSelectionTitle(getString(R.string.favorites_select))

        listActions.startSelection()
        swipeToDeleteCallback.setEnabled(false)
        binding.cancelSelectionButton.isVisible = true

        binding.toolbar.menu.findItem(R.id.selectMenu)?.isVisible = false

        // dynamic toolbar color
        context?.let { ctx ->
            binding.header.setBackgroundColor(ContextCompat.getColor(ctx, R.color.blue4))
            binding.selectionTitle.setTextColor(ContextCompat.getColor(ctx, R.color.themeColor))
        }
        // Cancel here calls exitSelectionMode directly, because inSelectionMode may still be false
        // and the observer only exits when it is true.
        binding.cancelSelectionButton.setOnClickListener(::onSelectModeCancelClick)
    }

    private fun setSelectionTitle(selectItems: String) {
        binding.selectionTitle.text = selectItems
    }

    private fun onSelectModeCancelClick(view: View?) {
        exitSelectionMode()
    }

    private fun onFullMessageActionClicked(view: View?) {
        // Sends the full-message event to listeners of the shared event model and tracks a search.
        eventViewModel.send(EventViewModel.Event.FullMessageAction)
        FavoritesTracking.trackSearch()
    }

    /**
     * Tracks the screen view again when the app returns to the foreground, and only with loaded
     * listings; warmStart and inActiveTime are not read.
     */
    override fun onAppVisible(warmStart: Boolean, inActiveTime: Long) {
        (favoritesViewModel.listingsLiveData.value as? LoadedState)?.let {
            trackScreenView(it)
        }
    }

    private fun trackScreenView(result: LoadedState) {
        // Sends the event with counts from the result, where the contacted count is the size of
        // the online favorites list, then sends the TDA favorites event.
        sendRetardedGtmEvent(AnalyticsEvent.Name.SCREEN_FAVOURITES) {
            setPageType(AnalyticsEvent.PageType.FAVORITES)
            setNumberOfItems(result.numberOfItems)
            setNumberOfContactedItems(result.favorites.size)
            setNumberOfFavoritesOffline(result.numberOfFavoritesOffline)
        }

        TdaTracker.track(TdaEventName.FAVORITES)
    }

    companion object Factory {
        /**
         * Key the tracker uses for its saved state in the Bundle.
         */
        private const val SELECTION_ID = "watchlist-selection-id"
        /**
         * Shared by the snackbar send and the dismiss in onPause, so both refer to the same
         * snackbar.
         */
        private const val UNDO_SNACK_BAR_TAG = "FavoritesUndoSnackBar"

        /**
         * Stores the given Bundle as the arguments unchanged, null included.
         */
        fun newInstance(
            paramsBundle: Bundle?
        ) = FavoritesFragment().apply {
            arguments = paramsBundle
        }
    }
}
