/*
 * Shows a full-screen dialog where the user picks one or more search locations from typed
 * suggestions, recent searches or the device's current position, and hands the choice back through
 * a fragment result under REQUEST_KEY. Three scenes share one container: the main scene with the
 * my-location card and recent searches, the suggestion list, and the full recent-search list;
 * focusing the input or removing a chip switches to the suggestion scene. Typed text goes to the
 * view model, and its LiveData streams feed the adapters, the chosen-location chips and the
 * location feedback. A finished state, a found position or a submit ends in returnLocation, which
 * posts the result and dismisses. The binding exists only between onCreateView and onDestroyView,
 * and the suppressNextEditorAction flag keeps the GO and DONE actions that the code dispatches
 * itself from selecting a location a second time.
 */
package ch.quaravik.mobile.search.search.input.location

import analytics.AnalyticsModule
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Scene
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import appcontext.ContextModule
import base.BaseDialogFragment
import ch.quaravik.mobile.R
import ch.quaravik.mobile.hghelpers.hgx.WindowInsetsHelper
import ch.quaravik.mobile.search.search.tracking.SearchFragmentTracking
import ch.quaravik.mobile.searchparameters.UniversalSearchParameter
import ch.quaravik.mobile.searchparameters.locationparameters.GeoLocation
import ch.quaravik.mobile.searchparameters.locationparameters.GeoLocations
import ch.quaravik.mobile.searchparameters.locationparameters.MultipleGeoLocation
import ch.quaravik.mobile.searchparameters.locationparameters.RegionParameter
import ch.quaravik.mobile.tracking.AnalyticsEvent
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.Chip
import core.ComponentHelper
import databinding.FragmentLocationInputBinding
import injection.SearchComponent
import injection.SearchViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.w1_2
import locationinput.LocationEvent
import locationinput.LocationFoundEvent
import locationinput.LocationInputState
import locationinput.LocationMessageEvent
import locationinput.LocationStateObjects
import locationinput.RecentSearchAdapter
import locationinput.clearChildren
import logging.ErrorLogger
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import tracker.AnalyticsTracker

/**
 * Besides being a dialog, the class receives the EasyPermissions permission and rationale
 * callbacks, which it forwards to the view model.
 */
@SuppressWarnings("EmptyFunctionBlock")
@w1_2
class LocationInputFragment : BaseDialogFragment(),
    EasyPermissions.PermissionCallbacks,
    EasyPermissions.RationaleCallbacks {

    /**
     * The public keys are what a caller's result listener reads; the private key is used only
     * between newInstance and onViewCreated.
     */
    companion object {

        /**
         * Load location supplied as [RegionParameter] by arguments.
         */
        private const val KEY_CURRENT_LOCATION = "ch.quaravik.mobile.search.KeyCurrentLocationParameter"

        /**
         * If a recent search is manually selected, then it is returned by this key and then
         * the location can be set by the result listener.
         */
        const val KEY_RETURN_RECENT_SEARCH = "ch.quaravik.mobile.search.ReturnRecentSearch"

        /** Return this new location info with the [KEY_NEW_LOCATION_INFO]. */
        const val KEY_NEW_LOCATION_INFO = "ch.quaravik.mobile.search.NewLocationInfo"

        /** Use this key to set a result listener for any location updates. */
        const val REQUEST_KEY = "LocationInputFragment"

        /**
         * Creates a new instance of the [LocationInputFragment].
         * @param currentLocation the location of the current search
         */
        fun newInstance(currentLocation: RegionParameter?): LocationInputFragment {
            val locationInputFragment = LocationInputFragment()
            val args = Bundle()
            // A null currentLocation is stored as a null parcelable, so onViewCreated later reads
            // null and seeds the view model with no region.
            args.putParcelable(KEY_CURRENT_LOCATION, currentLocation)
            locationInputFragment.arguments = args
            return locationInputFragment
        }
    }

    private var _binding: FragmentLocationInputBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, which is why the transition
     * listener checks isAdded before using it.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to this fragment through ViewModelProvider, so it keeps its state across
     * configuration changes; the first access reads searchViewModelFactory, so inject must have
     * run before then.
     */
    private val locationInputViewModule by lazy { ViewModelProvider(this, getViewModelFactory())[LocationInputViewModule::class.java] }

    // region Injection
    @Inject
    lateinit var searchViewModelFactory: SearchViewModelFactory

    /**
     * Returns the factory injected in inject(); reading it before injection throws, because the
     * property is lateinit.
     */
    override fun getViewModelFactory(): ViewModelProvider.Factory = searchViewModelFactory
    // endregion

    // region Views
    private lateinit var mainScene: Scene
    /**
     * All three scenes are built in onViewCreated over binding.sceneContainer and are switched
     * with TransitionManager.go.
     */
    private lateinit var suggestionScene: Scene
    private lateinit var recentSearchScene: Scene
    // endregion

    // region UI state
    private var bottomInset: Int = 0
    /**
     * Set when a GO action is turned into a DONE dispatch, so that the nested DONE is swallowed
     * once and then reset.
     */
    private var suppressNextEditorAction = false
    // endregion

    // Registered while the fragment is created, as later registration is not allowed
    private val settingsResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            // Passes the result of the location-settings resolution started in
            // onLocationStateChanged to the view model, together with the fragment.
            onSettingsResult(it)
        }

    // region Animation
    private val transitionSet = TransitionSet()

    /**
     * Runs on the view lifecycle scope, so it is cancelled with the view; requesting focus can
     * also reach onFocusChanged, which goes to the same scene.
     */
    private fun goToSuggestionScene() {
        viewLifecycleOwner.lifecycleScope.launch {
            binding.locationInputField.requestFocus()
            TransitionManager.go(suggestionScene, transitionSet)

            val inputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            // Shows the soft keyboard for the input field, keeping it shown if already visible.
            inputMethodManager?.showSoftInput(binding.locationInputField, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * The GO dispatch reaches onEditorAction, which turns it into a suppressed DONE, so no
     * suggestion is selected here; the dialog is then dismissed without setting a result of its
     * own.
     */
    private fun submitSearch() {
        binding.locationInputField.onEditorAction(EditorInfo.IME_ACTION_GO)
        dismiss()
    }
    // endregion

    // region DialogFragment
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is created so that the full-screen dialog theme applies.
        setStyle(STYLE_NORMAL, R.style.BaseTheme_Dialog_FullScreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLocationInputBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Keeps the keyboard closed when the dialog opens; goToSuggestionScene opens it on
            // demand.
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the binding getter cannot reach a destroyed view hierarchy.
        _binding = null
    }
    // endregion

    // region View
    @Suppress("LongMethod", "ComplexMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 1. Configure animation
        transitionSet.addListener(object : TransitionListenerAdapter() {
            override fun onTransitionEnd(transition: Transition) {
                // Only transitions started with transitionSet carry this listener, so the submit
                // button appears after entering the suggestion scene; the recent-search scene
                // change uses the default transition.
                if (isAdded) {
                    binding.locationInputSubmit.visibility = View.VISIBLE
                }
                super.onTransitionEnd(transition)
            }
        })

        // 2. Configure view models
        if (savedInstanceState == null) {
            // Seeded only on first creation; after recreation the view model already holds the
            // region, and seeding again would overwrite the user's edits.
            val currentLocation = arguments?.getParcelable<RegionParameter>(KEY_CURRENT_LOCATION)
            locationInputViewModule.setRegionParameter(currentLocation?.createCopy())
        }

        // Selecting a recent search posts it under KEY_RETURN_RECENT_SEARCH before submitSearch
        // dismisses the dialog, so the listener sees the result.
        val recentSearchAdapter = RecentSearchAdapter(::showFullRecentSearchView) { recentSearch ->
            val result = Bundle().apply { putParcelable(KEY_RETURN_RECENT_SEARCH, recentSearch) }
            setFragmentResult(REQUEST_KEY, result)
            locationInputViewModule.trackRecentSearch(recentSearch)
            submitSearch()
        }

        // 3. Configure scene: 1. Recent Searches
        val sceneRoot1 = binding.sceneContainer.findViewById<View>(R.id.scene1Container)
        val progressBar = sceneRoot1.findViewById<ProgressBar>(R.id.myLocationProgressBar)
        val myLocationCard = sceneRoot1.findViewById<MaterialCardView>(R.id.myLocation)
        // The card and progress bar are passed along so that the error branches of
        // onLocationStateChanged can undo this click's loading state.
        myLocationCard.setOnClickListener { onMyLocationClicked(progressBar, it) }

        val recentSearches = sceneRoot1.findViewById<RecyclerView>(R.id.recentSearches)
        recentSearches.setHasFixedSize(false)
        // The same adapter instance also backs the full list in scene three, so changes to it,
        // such as setLimited, affect both lists.
        recentSearches.adapter = recentSearchAdapter

        mainScene = Scene(binding.sceneContainer, sceneRoot1)

        // 4. Configure scene: 2. Suggestions
        val sceneRoot2 = LayoutInflater.from(context)
            .inflate(R.layout.search_scene_suggestion, binding.root, false)
        val locationSuggestions = sceneRoot2.findViewById<RecyclerView>(R.id.locationSuggestions)
        locationSuggestions.setHasFixedSize(false)

        val suggestAdapter = SuggestAdapter { position, selectedLocation ->
            if (position == 0) {
                locationInputViewModule.onLocationSelected(selectedLocation)
            } else {
                locationInputViewModule.selectLocation(selectedLocation)
            }
            binding.locationInputField.setText("")
        }

        locationSuggestions.adapter = suggestAdapter

        suggestionScene = Scene(binding.sceneContainer, sceneRoot2)

        // 5. Configure scene: 3. Show all recent searches
        val sceneRoot3 = LayoutInflater.from(context)
            .inflate(R.layout.search_scene_recent_search, binding.root, false)
        val allMyRecentSearches = sceneRoot3.findViewById<RecyclerView>(R.id.recentSearches)
        allMyRecentSearches.setHasFixedSize(true)
        // Both recent-search lists use the id R.id.recentSearches; showFullRecentSearchView relies
        // on only the active scene being in the container when it looks the list up.
        allMyRecentSearches.adapter = recentSearchAdapter

        recentSearchScene = Scene(binding.sceneContainer, sceneRoot3)

        // 6. Configure search button
        binding.searchButton.setOnClickListener { onSearchButtonClicked(it) }

        // 7. Setup live data observers
        locationInputViewModule.suggestions.observe(viewLifecycleOwner) { onLocationsChanged(suggestAdapter, it) }
        locationInputViewModule.recentSearches.observe(viewLifecycleOwner) { onRecentSearchesChanged(recentSearchAdapter, it) }
        locationInputViewModule.searchState.observe(viewLifecycleOwner) { showChosenLocations(it) }
        // Events drive the my-location feedback: a found location ends the dialog, and error
        // statuses restore the card and hide the progress bar.
        locationInputViewModule.events.observe(viewLifecycleOwner) { onLocationStateChanged(myLocationCard, progressBar, it) }

        // 8. Configure input listeners
        binding.locationInputSubmit.setOnClickListener { onSubmitClicked(suggestAdapter, it) }
        binding.locationInputChosen.setOnClickListener(::onChosenContainerClicked)
        binding.locationInputField.setOnFocusChangeListener(::onFocusChanged)
        binding.locationInputField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s != null && isAdded) {
                    // Suggestions are requested from two characters on; for example, "Z" clears
                    // the list and "Zu" loads it. AnalyticsTracker.begin here is paired with the
                    // end call in onLocationsChanged.
                    if (s.length > 1) {
                        AnalyticsTracker.begin()

                        locationInputViewModule.loadSuggestionsAsync(s)
                    } else {
                        suggestAdapter.submitSuggestions(emptyList(), "")
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Both the keyboard and the code's own GO dispatches in submitSearch and returnLocation
        // arrive here.
        binding.locationInputField.setOnEditorActionListener { v, actionId, event ->
            onEditorAction(suggestAdapter, v, actionId, event)
        }

        // 9. Handle edge-to-edge insets
        val initialLp = binding.locationInputLayout.layoutParams as ViewGroup.MarginLayoutParams
        // The base margins are captured once, so repeated inset dispatches do not add up; for
        // example, a left margin of 16 with an inset of 24 gives 40 on every dispatch.
        val baseLeftMargin = initialLp.leftMargin
        val baseRightMargin = initialLp.rightMargin
        val baseTopMargin = initialLp.topMargin
        WindowInsetsHelper.doOnApplyWindowInsets(binding.locationInputLayout) {
            val lp = binding.locationInputLayout.layoutParams as ViewGroup.MarginLayoutParams
            // System insets are added on top of the layout's original margins. The bottom inset is
            // only stored.
            lp.leftMargin = baseLeftMargin + it.systemWindowInsetLeft
            lp.rightMargin = baseRightMargin + it.systemWindowInsetRight
            lp.topMargin = baseTopMargin + it.systemWindowInsetTop
            binding.locationInputLayout.layoutParams = lp

            bottomInset = it.systemWindowInsetBottom

            // Returns the insets unchanged, so other views still receive them.
            it
        }
    }
    // endregion

    // region View Models
    private fun onLocationStateChanged(
        myLocationCard: MaterialCardView,
        progressBar: ProgressBar,
        event: LocationEvent?
    ) {
        // A null event or a LocationStateObjects event leaves the UI as it is.
        when (event) {
            is LocationFoundEvent -> {
                Toast.makeText(context, R.string.search_found_current_location, Toast.LENGTH_SHORT)
                    .show()

                returnLocation(event.regionParameter)
            }
            is LocationMessageEvent -> when (event.status) {
                // Status 0 is handled as a resolvable settings problem; statuses other than 0, 1
                // and 3 fall through with no UI change, so the card stays disabled.
                0 -> {
                    try {
                        // A failed cast or a failed launch lands in the catch block below rather
                        // than escaping.
                        val resolvableApiException = event.exception as ResolvableApiException

                        // 1. Construct intent from exception
                        val intentSenderRequest = IntentSenderRequest.Builder(resolvableApiException.resolution).build()

                        // 2. Launch intent from exception
                        settingsResultLauncher.launch(intentSenderRequest)
                    } catch (error: Throwable) {
                        // Shows the same feedback as status 3, undoes the loading state set in
                        // onMyLocationClicked, and logs the error.
                        Toast.makeText(
                            context,
                            getString(R.string.location_error_location_cannot_be_determined),
                            Toast.LENGTH_LONG
                        ).show()

                        myLocationCard.isEnabled = true
                        progressBar.visibility = View.GONE

                        ErrorLogger.logError(error)
                    }
                }
                1 -> {
                    // Each error branch re-enables the card so the user can try again.
                    Toast.makeText(
                        context,
                        getString(R.string.location_error_service_deactivated),
                        Toast.LENGTH_LONG
                    ).show()

                    myLocationCard.isEnabled = true
                    progressBar.visibility = View.GONE
                }
                3 -> {
                    Toast.makeText(
                        context,
                        getString(R.string.location_error_location_cannot_be_determined),
                        Toast.LENGTH_LONG
                    ).show()

                    myLocationCard.isEnabled = true
                    progressBar.visibility = View.GONE
                }
            }
            is LocationStateObjects -> {
                // nothing to do
            }
        }
    }

    private fun onSettingsResult(activityResult: ActivityResult) {
        locationInputViewModule.settingsResponse(activityResult.resultCode, this)
    }

    private fun showChosenLocations(state: LocationInputState?) {
        // With no state there are no chips; the too-many check below is then false, so the input
        // text is cleared.
        if (state == null) {
            binding.locationInputChosen.clearChildren()
        } else if (state.isFinished) {
            // A finished state closes the dialog with its region through returnLocation instead of
            // redrawing the chips.
            returnLocation(state.regionParameter)
        } else {
            binding.locationInputChosen.clearChildren()

            val regionParameter = state.regionParameter
            // A MultipleGeoLocation yields one chip per entry, a single GeoLocation yields one
            // chip, and any other or null region yields none.
            val chips = (regionParameter as? MultipleGeoLocation)?.geoLocations?.map { createChip(it) }
                ?: (regionParameter as? GeoLocation)?.let { listOf(createChip(it)) }
                ?: emptyList()

            for (chip in chips) {
                // Each chip is inserted just before the container's current last child; with one
                // child present, two chips end up at indices 0 and 1 and that child moves to index
                // 2.
                binding.locationInputChosen.addView(chip, binding.locationInputChosen.childCount - 1)
            }
        }

        // The typed text is kept when the too-many dialog is shown and is cleared only on the
        // other path.
        if (state?.isTooManyLocations == true) {
            val dialogBuilder = AlertDialog.Builder(requireContext())
            dialogBuilder.setTitle(R.string.search_multiple_location_too_many_title)
            dialogBuilder.setMessage(
                getString(
                    R.string.search_multiple_location_too_many_message,
                    8
                )
            )

            // The OK button only closes the alert; the location dialog stays open.
            dialogBuilder.setPositiveButton(R.string.button_ok, ::dismissDialog)

            dialogBuilder.show()
        } else {
            clearInputText()
        }
    }

    private fun onRecentSearchesChanged(
        recentSearchAdapter: RecentSearchAdapter,
        recentSearches: List<UniversalSearchParameter>?
    ) {
        // A null list is ignored, so the adapter keeps its previous entries.
        recentSearches?.let { recentSearchAdapter.submitRecentSearches(it) }
    }

    private fun onLocationsChanged(
        suggestAdapter: SuggestAdapter,
        geoLocations: GeoLocations?
    ) {
        if (geoLocations != null) {
            // The submission runs on the view lifecycle scope and passes the current input text
            // along with the results.
            viewLifecycleOwner.lifecycleScope.launch {
                AnalyticsTracker.end()

                suggestAdapter.submitSuggestions(geoLocations.results, locationInputViewModule.getInputText())
            }

            // The lookup returns null while the suggestion scene is not in the hierarchy, and then
            // nothing scrolls.
            binding.root.findViewById<RecyclerView>(R.id.locationSuggestions)?.scrollToPosition(0)
        }
    }
    // endregion

    // region Listeners
    private fun onSearchButtonClicked(view: View) {
        // Dismisses without posting a location result; only the GO dispatch inside submitSearch
        // runs first.
        submitSearch()
    }

    private fun onEditorAction(
        suggestAdapter: SuggestAdapter,
        view: TextView,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        when {
            // GO is consumed here: the flag is set, and the DONE dispatched next comes back into
            // this method and is swallowed by the branch below.
            actionId == EditorInfo.IME_ACTION_GO -> {
                suppressNextEditorAction = true
                binding.locationInputField.onEditorAction(EditorInfo.IME_ACTION_DONE)
                return true
            }
            actionId == EditorInfo.IME_ACTION_DONE -> {
                // A swallowed DONE returns false, so the TextView still applies its default DONE
                // handling.
                if (suppressNextEditorAction) {
                    suppressNextEditorAction = false
                    return false
                }

                // A real DONE picks the top suggestion if there is one; otherwise it returns the
                // current region, whose own GO dispatch is swallowed by the flag.
                suggestAdapter.getTopSuggestion()?.let { locationInputViewModule.onLocationSelected(it) } ?: returnLocation(
                    locationInputViewModule.searchState.value?.regionParameter
                )

                return false
            }
            else -> return false
        }
    }

    private fun onFocusChanged(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            // Only gaining focus changes the scene; losing focus keeps the current one.
            TransitionManager.go(suggestionScene, transitionSet)
        }
    }

    private fun onChosenContainerClicked(view: View) {
        goToSuggestionScene()
    }

    private fun onSubmitClicked(suggestAdapter: SuggestAdapter, view: View) {
        // Same choice as a non-suppressed DONE: the top suggestion if present, otherwise the
        // current region, which may be null.
        val suggestion = suggestAdapter.getTopSuggestion()
        if (suggestion != null) {
            locationInputViewModule.onLocationSelected(suggestion)
        } else {
            returnLocation(locationInputViewModule.searchState.value?.regionParameter)
        }
    }

    private fun onMyLocationClicked(progressBar: ProgressBar, view: View) {
        progressBar.visibility = View.VISIBLE
        // Disabling the card blocks repeated requests until an error event re-enables it or a
        // found location closes the dialog.
        view.isEnabled = false

        locationInputViewModule.loadCurrentLocation(this)
        Toast.makeText(context, R.string.search_find_current_location, Toast.LENGTH_SHORT).show()
    }

    private fun onChipCloseClicked(selectedLocation: GeoLocation, view: View) {
        // Removes the chip's location from the view model; the chips are redrawn when searchState
        // changes.
        locationInputViewModule.removeSelectedLocation(selectedLocation)
        goToSuggestionScene()
    }

    private fun dismissDialog(dialog: DialogInterface, id: Int) {
        dialog.dismiss()
    }

    // endregion

    private fun clearInputText() {
        binding.locationInputField.setText("")
    }

    @SuppressLint("SetTextI18n")
    private fun createChip(selectedLocation: GeoLocation): Chip {
        // Inflates against the fragment's root view for layout params without attaching, which
        // requires that root to be a ViewGroup; if the layout does not yield a Chip, a plain Chip
        // without text or close handling is returned.
        return (
            LayoutInflater.from(context)
                .inflate(R.layout.search_location_chosen_item_normal, view as ViewGroup, false) as? Chip
            )?.apply {
            text = selectedLocation.toLocalizedString(context)
            isCheckable = false
            setOnCloseIconClickListener { onChipCloseClicked(selectedLocation, it) }
        } ?: Chip(context)
    }

    private fun returnLocation(regionParameter: RegionParameter?) {
        // A null region skips the GO dispatch but is still tracked, posted under
        // KEY_NEW_LOCATION_INFO as null, and followed by a dismiss.
        if (regionParameter != null) {
            binding.locationInputField.onEditorAction(EditorInfo.IME_ACTION_GO)
        }

        // The tracked search area is null when no region is given.
        SearchFragmentTracking.trackSearchEvent {
            searchType = AnalyticsEvent.SearchType.LOCATION
            locationTrackingId = regionParameter?.searchArea
        }

        AnalyticsTracker.begin()

        // The result is set before dismiss, so a listener registered under REQUEST_KEY receives
        // it.
        val result = Bundle().apply { putParcelable(KEY_NEW_LOCATION_INFO, regionParameter) }
        setFragmentResult(REQUEST_KEY, result)
        dismiss()
        AnalyticsTracker.end()
    }

    private fun showFullRecentSearchView() {
        // Uses the default transition, so the submit-button listener does not fire. The lookup
        // finds the list in the scene just entered, and since its adapter is shared, the main
        // scene's list also stops being limited.
        TransitionManager.go(recentSearchScene)
        binding.root.findViewById<RecyclerView>(R.id.recentSearches)
            ?.let { it.adapter as? RecentSearchAdapter }
            ?.setLimited(false)
    }

    // region Dependency Injection
    override fun inject() {
        // Builds the search component from the activity's base component and fills
        // searchViewModelFactory; this must happen before the view model is first accessed.
        SearchComponent.builder()
            .baseComponent(ComponentHelper.baseComponent(requireActivity()))
            .contextModule(ContextModule.create(requireContext()))
            .analyticsModule(AnalyticsModule.create(requireContext()))
            .build()
            .inject(this)
    }
    // endregion

    // region EasyPermissions
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // EasyPermissions turns the raw result into the granted, denied and rationale callbacks
        // below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        locationInputViewModule.refreshCurrentLocation(this)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // When a permission is permanently denied, the user is pointed to the app settings; the
        // view model is told about the denial in either case.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this)
                .setTitle(R.string.permissions_required)
                .setRationale(R.string.permissions_required_description)
                .build()
                .show()
        }

        locationInputViewModule.showLocationPermissionDenied()
    }

    override fun onRationaleAccepted(requestCode: Int) {
        // Both rationale callbacks only forward the request code to the view model.
        locationInputViewModule.onRationaleAccepted(requestCode)
    }

    override fun onRationaleDenied(requestCode: Int) {
        locationInputViewModule.onRationaleDenied(requestCode)
    }
    // endregion
}
