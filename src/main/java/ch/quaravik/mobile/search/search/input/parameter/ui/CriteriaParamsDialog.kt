/*
 * A full-screen dialog fragment where the user edits search criteria (offer type, category, price
 * range, extra filters, sort order and map type) and gets the chosen parameters back as a fragment
 * result. On a fresh start it waits for the view model to report that its types are loaded, then
 * passes it the parcelable initialization arguments. After that it redraws the form from each
 * published search state and relabels the results button from each published count. Widget
 * listeners send every edit back through view model setters. The results button collects the
 * active parameters, sends them under REQUEST_KEY and dismisses.
 */
package ch.quaravik.mobile.search.search.input.parameter.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import ch.quaravik.mobile.R
import ch.quaravik.mobile.search.models.ActiveSearchParameters
import ch.quaravik.mobile.search.search.input.parameter.ParameterViewModel
import ch.quaravik.mobile.search.search.input.parameter.recyclerviewcontent.SearchViewAdapter
import ch.quaravik.mobile.search.search.list.ResultListSortType
import ch.quaravik.mobile.searchparameters.filterparameters.AdapterBaseClass
import ch.quaravik.mobile.searchparameters.filterparameters.ChannelTypeParser
import ch.quaravik.mobile.searchparameters.filterparameters.ChooseTypes
import ch.quaravik.mobile.searchparameters.filterparameters.OfferType
import ch.quaravik.mobile.searchparameters.filterparameters.OptionItem
import ch.quaravik.mobile.tracking.AnalyticsEvent
import fb.CriteriaParamsDialogBinding
import i9.BaseDialogFragment
import j9.ComponentHelper
import ju.Inject
import k8.AnalyticsTracker
import kotlinx.coroutines.w1_2
import kotlinx.coroutines.x1_2
import pb.SearchComponent
import pb.SearchViewModelFactory
import p8.NetworkModule
import ia.ContextModule
import vb.SearchState
import wb.ItemSpacingDecoration
import java.text.NumberFormat

@SuppressLint("ClickableViewAccessibility")
@w1_2
@x1_2
class CriteriaParamsDialog : BaseDialogFragment() {

    /**
     * Set only between onCreateView and onDestroyView; reading binding outside that window throws
     * a NullPointerException.
     */
    private var _binding: CriteriaParamsDialogBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var searchViewModelFactory: SearchViewModelFactory

    /**
     * The lazy viewModel below resolves through this factory, so injection must have run before
     * the view model is first used, or the lateinit read throws.
     */
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory = searchViewModelFactory

    private val viewModel: ParameterViewModel by lazy {
        ViewModelProvider(this@CriteriaParamsDialog, defaultViewModelProviderFactory)[ParameterViewModel::class.java]
    }

    /**
     * Set by the form's touch listener so that only check changes caused by the user reach the
     * view model; programmatic checks in bindViewElements find it false and are ignored.
     */
    private var offerTypeTouched: Boolean = false

    private val touchListener = View.OnTouchListener { view, event -> onFormTouched(view, event) }

    override fun injectDependencies() {
        SearchComponent.builder()
            .activityModule(ComponentHelper.activityModule(requireActivity()))
            .contextModule(ContextModule.create(requireContext()))
            .networkModule(NetworkModule.create(requireContext()))
            .build()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.BaseTheme_Dialog_FullScreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CriteriaParamsDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(ARG_EXTENDED_SEARCH_VISIBLE, extendedSearchVisible)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog window exists by then; it makes the window fill the
        // screen in both directions.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsTracker.trackScreen()

        binding.focusView.requestFocus()

        // Only a fresh creation applies the initialization arguments, so a recreated dialog keeps
        // the view model's current state instead of applying the original arguments again.
        if (savedInstanceState == null) {
            viewModel.chooseTypesLoaded.observe(viewLifecycleOwner) { applyInitializationParams(it) }
        } else {
            // Restored before configureInputFields runs, which replays the expand click when this
            // is true.
            extendedSearchVisible = savedInstanceState.getBoolean(ARG_EXTENDED_SEARCH_VISIBLE)
        }

        viewModel.searchState.observe(viewLifecycleOwner) { onViewElementsUpdated(it) }
        viewModel.listingCount.observe(viewLifecycleOwner) { onResultCountChanged(it) }

        configureInputFields()
    }

    private var extendedSearchVisible = false

    /**
     * Does nothing for a null or false signal or when no initialization argument is present.
     */
    private fun applyInitializationParams(loaded: Boolean?) {
        if (loaded == true) {
            arguments?.getParcelable<InitializationParameters>(ARG_INITIALIZATION_PARAMS)?.let {
                viewModel.initialize(it)
            }
        }
    }

    private fun onViewElementsUpdated(viewElements: SearchState?) {
        // Null states are ignored; each non-null state rebinds every widget and records a tracking
        // event.
        viewElements ?: return

        bindViewElements(viewElements)

        AnalyticsTracker.trackSearchResults()
    }

    private fun onResultCountChanged(count: Int?) {
        count ?: return

        updateShowResultsButton(count)
    }

    /**
     * Collapses extended search by clicking its button, so the icon, text, flag and tracking stay
     * consistent with a manual collapse.
     */
    private fun resetParameters() {
        viewModel.resetChooseType()

        binding.scrollView.scrollTo(0, 0)

        if (extendedSearchVisible) {
            binding.extendedSearchButton.performClick()
        }
    }

    /**
     * Example: a count of 1500 gives the plural text with "1500" replaced by the locale-formatted
     * "1000" plus "+". The counts -1 and -2 show the visible-region label instead.
     */
    private fun updateShowResultsButton(numberResults: Int) {
        val buttonText = if (isSpecialResultCount(numberResults)) {
            getString(R.string.parameters_apply_search_visible_region)
        } else {
            val buttonText = resources.getQuantityString(
                R.plurals.parameters_show_nr_results,
                numberResults,
                numberResults
            )
            if (numberResults > 1000) {
                buttonText.replace(
                    numberResults.toString(),
                    NumberFormat.getInstance().format(1000) + "+"
                )
            } else {
                buttonText
            }
        }

        binding.showResultsButton.text = buttonText
    }

    private fun isSpecialResultCount(numberResults: Int): Boolean =
        numberResults == -1 ||
                numberResults == -2

    /**
     * Each spinner is limited by the other's current value. With range [100, 200, 300]: for "prf"
     * and a lower price of 200, the to-list becomes [200, 300, any]; otherwise, with an upper
     * price of 200, the from-list becomes [0, 100, 200]. When no bound is set, the full range is
     * used.
     */
    private fun updatePriceSpinners(
        changedParam: String,
        priceRange: List<OptionItem>,
        currentPrices: Pair<OptionItem?, OptionItem?>,
    ) {
        if (changedParam == "prf") {
            val updatePriceRange = currentPrices.first?.run {
                priceRange.subList(priceRange.indexOf(this), priceRange.size)
            } ?: priceRange

            binding.priceToSpinner.setNewListUpdatePosition(
                updatePriceRange + OptionItem(getString(R.string.parameters_any))
            )
            // The size is read after the new list is set, so the fallback position is the appended
            // "any" entry.
            binding.priceToSpinner.setSelectedItem(
                currentPrices.second as AdapterBaseClass?,
                binding.priceToSpinner.size - 1
            )
        } else {
            val updatePriceRange = currentPrices.second?.run {
                priceRange.subList(0, priceRange.indexOf(this) + 1)
            } ?: priceRange

            // Add a 0 item at the start of the price range
            binding.priceFromSpinner.setNewList(
                updatePriceRange.toMutableList().apply {
                    add(0, OptionItem(getString(R.string.price_franks, "0")))
                }
            )
            // Falls back to position 0, the added zero entry.
            binding.priceFromSpinner.setSelectedItem(currentPrices.first as AdapterBaseClass?, 0)
        }
    }

    /**
     * Runs for every published state. The check on offerTypeGroup here does not call back into the
     * view model because offerTypeTouched is false at this point.
     */
    private fun bindViewElements(viewElements: SearchState) {
        binding.offerTypeGroup.check(
            if (viewElements.offerType == OfferType.RENT) R.id.parametersRentOption else R.id.parametersBuyOption
        )

        binding.chooseTypeSpinner.setNewList(
            ChannelTypeParser.chooseTypesFor(viewElements.offerType)
        )
        binding.chooseTypeSpinner.setSelection(viewElements.chooseType.position)

        // Both spinners are rebuilt on every state, each limited by the current value of the
        // other.
        updatePriceSpinners(
            "prf",
            viewElements.priceRange,
            viewElements.currentPrices
        )
        updatePriceSpinners(
            "prt",
            viewElements.priceRange,
            viewElements.currentPrices
        )

        (binding.rentRecyclerView.adapter as? SearchViewAdapter)?.apply {
            setViewTypes(viewElements.rentViewTypes)
            setSearchParams(viewElements.searchParams)
            refresh()
        }
        (binding.purchaseRecyclerView.adapter as? SearchViewAdapter)?.apply {
            setViewTypes(viewElements.purchaseViewTypes)
            setSearchParams(viewElements.searchParams)
            refresh()
        }

        binding.parametersSortDropdown.apply {
            setNewList(ResultListSortType.entries.toList())
            selectItem(viewElements.sortType)
        }

        // Map type 1 means the standard option and any other value means satellite, matching the
        // values written by the listener in configureInputFields.
        binding.satelliteGroup.check(
            if (viewElements.mapType == 1) R.id.parametersStandardOption else R.id.parametersSatelliteOption
        )
    }

    /**
     * Dismissing with state loss allowed lets the result be delivered even if the dialog's state
     * has already been saved.
     */
    private fun sendResult(activeSearchParameters: ActiveSearchParameters) {
        val result = Bundle().apply {
            putParcelable(RESULT_PARAMETERS_KEY, activeSearchParameters)
        }
        setFragmentResult(REQUEST_KEY, result)
        dismissAllowingStateLoss()
    }

    private fun configureInputFields() {
        binding.apply {

            // A null selection falls back to TOP_OFFERS before the sort type is stored and a page
            // view is tracked.
            parametersSortDropdown.setSelectionCallback { _ ->
                viewModel.setSortType(
                    parametersSortDropdown.selectedItem as ResultListSortType? ?: ResultListSortType.TOP_OFFERS
                )
                viewModel.trackPageView()
            }
            // Writes 1 for the standard option and 2 for any other checked id.
            satelliteGroup.setOnCheckedChangeListener { group, id ->
                if (id == R.id.parametersStandardOption) {
                    viewModel.setMapType(1)
                } else {
                    viewModel.setMapType(2)
                }
            }
            showResultsButton.setOnClickListener {
                val parameters = viewModel.getActiveSearchParameters()
                viewModel.trackSearch()

                sendResult(parameters)
            }
            resetButton.setOnClickListener {
                resetParameters()
            }
            closeButton.setOnClickListener {
                dismiss()
            }
            // A null selection falls back to RENT_FLAT.
            chooseTypeSpinner.setSelectionCallback { _ ->
                viewModel.setChooseType(
                    chooseTypeSpinner.selectedItem as ChooseTypes? ?: ChooseTypes.RENT_FLAT
                )
            }
            // Both touch areas mark the form as touched before the radio group sees the click.
            formTouchView.setOnTouchListener(touchListener)
            touchAreaSecond.setOnTouchListener(touchListener)
            // Clears the flag after forwarding the change, so the next programmatic check is
            // ignored again.
            offerTypeGroup.setOnCheckedChangeListener { group, id ->
                if (offerTypeTouched) {
                    viewModel.setOfferType(
                        if (id == R.id.parametersRentOption) OfferType.RENT else OfferType.PURCHASE
                    )
                    offerTypeTouched = false
                }
            }
            @StringRes
            val hintResId = R.string.label_price
            priceFromSpinner.setHint(getString(R.string.search_from_any, getString(hintResId)))
            priceToSpinner.setHint(getString(R.string.search_to_any, getString(hintResId)))
            // The "prf" and "prt" keys match the ones updatePriceSpinners uses. A null selection
            // is sent as an empty OptionItem.
            priceFromSpinner.setSelectionCallback { _ ->
                viewModel.putOptionAndPublish(
                    "prf",
                    priceFromSpinner.selectedItem as OptionItem? ?: OptionItem()
                )
            }
            priceToSpinner.setSelectionCallback { _ ->
                viewModel.putOptionAndPublish(
                    "prt",
                    priceToSpinner.selectedItem as OptionItem? ?: OptionItem()
                )
            }
            // A density of 4 or higher gets a smaller dropdown text size.
            if (resources.displayMetrics.density >= 4) {
                // xxxhdpi (640 dpi) and above
                priceFromSpinner.setTextSizeForDropDown(14F)
                priceToSpinner.setTextSizeForDropDown(14F)
            }

            // Setup recyclerviews
            context?.run {
                // When the fragment has no context, these layout managers are not set.
                rentRecyclerView.layoutManager =
                    LinearLayoutManagerAutoMeasuredScrollingSetting(this, RecyclerView.VERTICAL, false)
                purchaseRecyclerView.layoutManager =
                    LinearLayoutManagerAutoMeasuredScrollingSetting(this, RecyclerView.VERTICAL, false)
            }

            rentRecyclerView.adapter = SearchViewAdapter().apply {
                // Parameter edits made inside either list go straight to the view model through
                // updateParameters.
                setUpdateParams(viewModel::updateParameters)
            }
            rentRecyclerView.addItemDecoration(ItemSpacingDecoration())

            purchaseRecyclerView.adapter = SearchViewAdapter().apply {
                setUpdateParams(viewModel::updateParameters)
            }

            purchaseRecyclerView.addItemDecoration(ItemSpacingDecoration())

            // Toggles the extended section. When opening it, the divider's top margin is zero if
            // the rent list has items and the padding dimension otherwise.
            extendedSearchButton.setOnClickListener {
                if (extendedSearchContainer.visibility == View.VISIBLE) {
                    extendedSearchContainer.visibility = View.GONE
                    extendedSearchButton.setIconResource(R.drawable.ic_expand_more_blue_24dp)
                    extendedSearchButton.setText(R.string.detail_show_more)
                    extendedSearchVisible = false
                    viewModel.trackInteraction(AnalyticsEvent.InteractionGoal.SHOW_SIMPLE_SEARCH)
                } else {
                    extendedSearchContainer.visibility = View.VISIBLE
                    extendedSearchButton.setIconResource(R.drawable.ic_expand_less_blue_24dp)
                    extendedSearchButton.setText(R.string.detail_show_less)
                    if ((rentRecyclerView.adapter?.itemCount ?: 0) > 0) {
                        parametersDividerSimpleExtendedSearch.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                            topMargin = 0
                        }
                    } else {
                        parametersDividerSimpleExtendedSearch.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                            topMargin =
                                resources.getDimensionPixelOffset(R.dimen.registration_top_bottom_padding)
                        }
                    }
                    extendedSearchVisible = true
                    viewModel.trackInteraction(AnalyticsEvent.InteractionGoal.SHOW_EXTENDED_SEARCH)
                }
            }
            // Replays the toggle after a restore so the visibility, icon, text, margin and flag
            // all match; this also records an interaction event.
            if (extendedSearchVisible) {
                extendedSearchButton.performClick()
            }
        }
    }

    private fun onFormTouched(view: View, event: MotionEvent): Boolean {
        offerTypeTouched = true
        // Returns false so the touch is not consumed and the radio buttons still receive it.
        return false
    }

    companion object {
        private const val ARG_INITIALIZATION_PARAMS =
            "ch.quaravik.mobile.keyInitializationParams"
        private const val ARG_EXTENDED_SEARCH_VISIBLE =
            "keyExtendedSearchVisible"

        const val RESULT_PARAMETERS_KEY =
            "ch.quaravik.mobile.search.parameters.ReturnParameters"
        const val REQUEST_KEY = "CriteriaParamsFragment"

        /**
         * The arguments stored here are read back in applyInitializationParams once the view model
         * reports that its types are loaded.
         */
        fun newInstance(initializationParameters: InitializationParameters) =
            CriteriaParamsDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_INITIALIZATION_PARAMS, initializationParameters)
                }
            }
    }
}
