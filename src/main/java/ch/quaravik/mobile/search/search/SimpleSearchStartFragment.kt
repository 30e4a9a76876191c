/*
 * Runs a quick-search screen where the user picks a location from suggestions, rent or purchase,
 * and optional price and room bounds, then stores the result as a UniversalSearchParameter in the
 * shared SearchViewModel and closes through the shared navigation state. onViewCreated creates
 * simpleSearchConfig before setupListeners and resetFilters, because the spinner update methods
 * read it. A choice in one "from"/"to" spinner narrows the list of the opposite spinner. When the
 * user changes offer type by touch, both price lists are rebuilt. The companion object uses
 * SharedPreferences so that the welcome state is pushed only once per install.
 */
package ch.quaravik.mobile.search.search

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.RadioGroup
import ch.quaravik.mobile.R
import ch.quaravik.mobile.hghelpers.hgx.WindowInsetsHelper
import ch.quaravik.mobile.search.SearchBaseFragment2
import ch.quaravik.mobile.search.search.data.SearchViewModel
import ch.quaravik.mobile.search.search.input.location.LocationInputViewModule
import ch.quaravik.mobile.searchparameters.UniversalSearchParameter
import ch.quaravik.mobile.searchparameters.filterparameters.OfferType
import ch.quaravik.mobile.searchparameters.filterparameters.OptionItem
import ch.quaravik.mobile.searchparameters.filterparameters.Price
import ch.quaravik.mobile.searchparameters.locationparameters.GeoLocation
import ch.quaravik.mobile.searchparameters.locationparameters.RegionParameter
import ch.quaravik.mobile.tracking.AnalyticsEvent
import databinding.SimpleSearchStartBinding
import navigation.CLOSE
import navigation.SearchNavigationViewModel
import navigation.WELCOME
import events.EventBus
import events.ObjectMappers
import kotlinx.coroutines.w1_2
import kotlinx.coroutines.x1_2
import gtm.sendGtmEvent
import mappers.OfferTypeMapper
import options.isSelectable
import analytics.AnalyticsContextTracker
import simplesearch.ChooseTypeMapper
import simplesearch.SimpleSearchConfig
import viewmodel.sharedViewModel
import viewmodel.viewModel

@w1_2
@x1_2
class SimpleSearchStartFragment : SearchBaseFragment2() {

    /**
     * Set in onCreateView and cleared in onDestroyView; getBinding throws through !! outside that
     * window, so every handler and callback must only run while the view exists.
     */
    private var binding: SimpleSearchStartBinding? = null

    private val searchViewModel: SearchViewModel by sharedViewModel<SearchViewModel>()

    private val locationInputViewModel: LocationInputViewModule by viewModel<LocationInputViewModule>()

    private val baseMainViewModel: SearchNavigationViewModel by sharedViewModel<SearchNavigationViewModel>()

    private lateinit var simpleSearchConfig: SimpleSearchConfig

    /**
     * Raised by a touch on either offer button and consumed by onPriceChecked, so only user-driven
     * checked changes rebuild the price lists; the programmatic setChecked in resetFilters runs
     * while it is false.
     */
    private var userTouched: Boolean = false

    /**
     * Null until a suggestion that is a GeoLocation is picked; onApplyClicked builds a search only
     * when it is non-null.
     */
    private var selectedLocation: GeoLocation? = null

    private fun getBinding(): SimpleSearchStartBinding {
        return binding!!
    }

    /**
     * Prepended to every "from" price list built by updatePriceSpinner, which is why "from"
     * positions sit one ahead of priceRange indexes.
     */
    private val zeroPriceItem: OptionItem by lazy {
        OptionItem(getString(R.string.price_franks, "0"))
    }

    /**
     * Appended as the last entry of every "to" price list, so its final position means no upper
     * bound.
     */
    private val anyPriceItems: List<OptionItem> by lazy {
        listOf(OptionItem(getString(ch.quaravik.mobile.searchparameters.R.string.parameters_any)))
    }

    private val offerType: OfferType
        get() {
            // Read from the radio button on each access, so it always follows the current UI;
            // anything other than rent being checked counts as purchase.
            return if (getBinding().simpleSearchRentButton.isChecked) OfferType.RENT else OfferType.PURCHASE
        }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupListeners() {
        getBinding().simpleSearchOfferTypeGroup.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            public override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                onPriceChecked(group, checkedId)
            }
        })
        // Both touch listeners return false so the touch still reaches the button and checks it;
        // the flag is therefore set before the checked-change callback runs.
        getBinding().simpleSearchRentButton.setOnTouchListener(object : View.OnTouchListener {
            public override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                return onOfferTouched(v, event)
            }
        })
        getBinding().simpleSearchBuyButton.setOnTouchListener(object : View.OnTouchListener {
            public override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                return onParamsTouched(v, event)
            }
        })
        setupLocationInput()
        setupPriceSpinners()
        setupRoomsSpinners()
        getBinding().simpleSearchApplyButton.setOnClickListener(object : View.OnClickListener {
            public override fun onClick(v: View?) {
                onApplyClicked(v)
            }
        })
        getBinding().simpleSearchSkipButton.setOnClickListener(object : View.OnClickListener {
            public override fun onClick(v: View?) {
                onSkipClicked(v)
            }
        })
    }

    private fun onPriceChecked(group: RadioGroup?, checkedId: Int) {
        // Price ranges differ between rent and purchase, so both lists are rebuilt from the full
        // range of the new type; -1 selects the full-list branch in updatePriceSpinner for both
        // keys.
        if (userTouched) {
            userTouched = false
            updatePriceSpinner("prt", -1)
            updatePriceSpinner("prf", -1)
        }
    }

    private fun onOfferTouched(view: View?, event: MotionEvent?): Boolean {
        userTouched = true
        return false
    }

    private fun onParamsTouched(view: View?, event: MotionEvent?): Boolean {
        userTouched = true
        return false
    }

    private fun onApplyClicked(view: View?) {
        val location: GeoLocation? = selectedLocation
        if (location != null) {
            // Insertion order is kept, so the map holds price bounds before room bounds; a spinner
            // entry that fails isSelectable is left out, and the search then has no bound for that
            // key.
            val params: MutableMap<String, OptionItem> = LinkedHashMap<String, OptionItem>()
            val minPrice: OptionItem? = getBinding().simpleSearchPriceFromSpinner.getSelectedItem() as OptionItem?
            val maxPrice: OptionItem? = getBinding().simpleSearchPriceToSpinner.getSelectedItem() as OptionItem?
            if (minPrice != null && minPrice.isSelectable()) {
                params.put("prf", minPrice)
            }
            if (maxPrice != null && maxPrice.isSelectable()) {
                params.put("prt", maxPrice)
            }
            val minRooms: OptionItem? = getBinding().simpleSearchRoomsFromSpinner.getSelectedItem() as OptionItem?
            val maxRooms: OptionItem? = getBinding().simpleSearchRoomsToSpinner.getSelectedItem() as OptionItem?
            if (minRooms != null && minRooms.isSelectable()) {
                params.put("nrf", minRooms)
            }
            if (maxRooms != null && maxRooms.isSelectable()) {
                params.put("nrt", maxRooms)
            }
            // The offer type is converted by ChooseTypeMapper; the same location object is passed
            // on to trackSearch as a RegionParameter.
            val universalSearchParameter: UniversalSearchParameter = UniversalSearchParameter(location, ChooseTypeMapper.map(offerType), params)
            searchViewModel.setUniversalParametersDontAddToDb(universalSearchParameter)
            trackSearch(location)
        }
        // Navigation closes even when no location was chosen; in that case nothing is stored or
        // tracked.
        baseMainViewModel.getNavigationState().value = CLOSE
    }

    private fun onSkipClicked(view: View?) {
        baseMainViewModel.getNavigationState().value = CLOSE
    }

    private fun setupLocationInput() {
        val context: Context? = getContext()
        if (context != null) {
            // The suggestion adapter and item listener are only attached when a context is
            // available; the text watcher below is added either way.
            getBinding().simpleSearchLocationTextView.setAdapter(SuggestionAdapter(context, R.layout.search_location_suggestion, locationInputViewModel))
            getBinding().simpleSearchLocationTextView.setOnItemClickListener(object : AdapterView.OnItemClickListener {
                public override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    onLocationSelected(parent, view, position, id)
                }
            })
        }
        getBinding().simpleSearchLocationTextView.addTextChangedListener(object : TextWatcher {
            public override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            public override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            public override fun afterTextChanged(s: Editable?) {
                // Clearing the text disables Apply but leaves selectedLocation as it was; only
                // onLocationSelected enables the button again.
                if (s == null || s.length == 0) {
                    getBinding().simpleSearchApplyButton.setEnabled(false)
                }
            }
        })
    }

    private fun onLocationSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        getBinding().simpleSearchApplyButton.setEnabled(true)
        val item: Any? = parent.getItemAtPosition(position)
        // A picked item that is not a GeoLocation sets selectedLocation to null while Apply stays
        // enabled, so Apply then only closes the screen.
        selectedLocation = item as? GeoLocation
        // The keyboard is hidden after a pick so that the spinners below are not covered.
        val imm: InputMethodManager? = activity?.getSystemService("input_method") as? InputMethodManager
        imm?.hideSoftInputFromWindow(parent.getApplicationWindowToken(), 0)
    }

    private fun setupPriceSpinners() {
        getBinding().simpleSearchPriceFromSpinner.setHint(getString(R.string.search_from_any, getString(R.string.label_price)))
        // Each price spinner reports its new position, and the handler narrows the opposite
        // spinner.
        getBinding().simpleSearchPriceFromSpinner.setSelectionCallback(fun (position: Int) {
            updatePriceSpinner("prf", position)
        })
        getBinding().simpleSearchPriceToSpinner.setHint(getString(R.string.search_to_any, getString(R.string.label_price)))
        getBinding().simpleSearchPriceToSpinner.setSelectionCallback(fun (position: Int) {
            updatePriceSpinner("prt", position)
        })
        // Screens at density 4.0 or above get a smaller dropdown text size.
        if (resources.displayMetrics.density >= 4.0f) {
            getBinding().simpleSearchPriceFromSpinner.setTextSizeForDropDown(14.0f)
            getBinding().simpleSearchPriceToSpinner.setTextSizeForDropDown(14.0f)
        }
    }

    private fun setupRoomsSpinners() {
        getBinding().simpleSearchRoomsFromSpinner.setHint(getString(R.string.search_from_any, getString(R.string.quick_search_rooms_label)))
        getBinding().simpleSearchRoomsFromSpinner.setSelectionCallback(fun (position: Int) {
            updateRoomsSpinner("nrf", position)
        })
        getBinding().simpleSearchRoomsToSpinner.setHint(getString(R.string.search_to_any, getString(R.string.quick_search_rooms_label)))
        getBinding().simpleSearchRoomsToSpinner.setSelectionCallback(fun (position: Int) {
            updateRoomsSpinner("prt", position)
        })
    }

    private fun resetFilters() {
        // This runs while userTouched is false, so onPriceChecked does nothing and the explicit
        // full-list updates below set up all four spinners.
        getBinding().simpleSearchRentButton.setChecked(true)
        updatePriceSpinner("prt", -1)
        updatePriceSpinner("prf", -1)
        updateRoomsSpinner("nrt", -1)
        updateRoomsSpinner("nrf", -1)
    }

    private fun trackSearch(regionParameter: RegionParameter) {
        sendGtmEvent(AnalyticsEvent.Name.SEARCH) {
            setPageType(AnalyticsEvent.PageType.QUICK_SEARCH)
            setSearchType(AnalyticsEvent.SearchType.QUICK_SEARCH)
            setLocationTrackingId(regionParameter.searchArea)
            setSearchFilter(searchViewModel.getQueryMap())
            setSearchFilterOfferType(OfferTypeMapper.map(offerType))
            setSendSearchTerm(true)
        }
        EventBus.post(ObjectMappers("", OfferTypeMapper.map(offerType).name))
    }

    // Restricts the opposite price spinner so that "from" never exceeds "to" and vice versa.
    private fun updatePriceSpinner(changedParams: String, position: Int) {
        // The range comes from the config for the offer type that is checked at the moment of the
        // call.
        val price: Price = if (offerType == OfferType.RENT) simpleSearchConfig.rentPrice() else simpleSearchConfig.purchasePrice()
        val priceList: List<OptionItem> = price.priceRange
        if (changedParams == "prf") {
            // The "from" list is the zero item followed by priceList, so position p is
            // priceList[p-1]. Example: with 10 prices, picking position 3 keeps priceList[2..9]
            // plus the any item, 9 entries in all. Position 0, the zero item, keeps the full
            // range.
            val pricesLocalCopy: List<OptionItem> = if (position > 0) priceList.subList(position - 1, priceList.size) else priceList
            val prices: List<OptionItem> = pricesLocalCopy.plus(anyPriceItems)
            getBinding().simpleSearchPriceToSpinner.setNewListUpdatePosition(prices.toList())
        } else {
            val pricesLocalCopy: List<OptionItem>
            // Position -1 (reset) or the last entry (the any item) means no upper bound, so "from"
            // gets the full range.
            if (position == -1 || position == getBinding().simpleSearchPriceToSpinner.size - 1) {
                pricesLocalCopy = priceList
            } else {
                // priceList.size - spinner.size + 1 is the number of prices trimmed from the front
                // of the "to" list, so the end index is that count plus position plus 1, which
                // keeps the chosen price. Example: 10 prices, full "to" list of 11, position 3
                // gives subList(0, 4), priceList[0..3].
                pricesLocalCopy = priceList.subList(0, priceList.size - getBinding().simpleSearchPriceToSpinner.size + (position + 2))
            }
            // union yields an insertion-ordered set, so the zero item stays first and a range
            // entry equal to it is not repeated.
            val prices: Set<OptionItem> = listOf(zeroPriceItem).union(pricesLocalCopy)
            getBinding().simpleSearchPriceFromSpinner.setNewList(prices.toList())
        }
    }

    // Restricts the opposite rooms spinner so that "from" never exceeds "to" and vice versa.
    private fun updateRoomsSpinner(changedParams: String, position: Int) {
        // Holds room items despite the name; the any-room item is only ever appended to the "to"
        // list.
        val priceList: List<OptionItem> = simpleSearchConfig.roomItems()
        val lastItem: OptionItem = simpleSearchConfig.anyRoomItem()
        if (changedParams == "nrf") {
            // The rooms "from" list has no leading extra item, so position p is roomItems[p].
            // Example: 8 items, position 2 gives roomItems[2..7] plus the any item as the "to"
            // list.
            val pricesLocalCopy: List<OptionItem> = if (position > 0) priceList.subList(position, priceList.size) else priceList
            val prices: List<OptionItem> = pricesLocalCopy.plus(lastItem)
            getBinding().simpleSearchRoomsToSpinner.setNewListUpdatePosition(prices.toList())
        } else {
            val pricesLocalCopy: List<OptionItem>
            if (position <= 0 || position == getBinding().simpleSearchRoomsToSpinner.size - 1) {
                pricesLocalCopy = priceList
            } else {
                // For example, with 8 room items and a full "to" list of 9, position 3 gives
                // subList(0, 8 - 9 + 5) = roomItems[0..3].
                pricesLocalCopy = priceList.subList(0, priceList.size - getBinding().simpleSearchRoomsToSpinner.size + (position + 2))
            }
            // Unlike prices, nothing is prepended, which keeps the position mapping used in the
            // "nrf" branch.
            val prices: List<OptionItem> = pricesLocalCopy
            getBinding().simpleSearchRoomsFromSpinner.setNewList(prices.toList())
        }
    }

    public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        binding = SimpleSearchStartBinding.inflate(inflater, container, false)
        return getBinding().getRoot()
    }

    public override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases view references once the view is gone; later getBinding
        // calls would throw.
        binding = null
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsContextTracker.track(AnalyticsEvent.AnalyticsContext.QUICK_SEARCH)
        activity?.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        // The config must exist before setupListeners and resetFilters, since the spinner update
        // methods read it.
        simpleSearchConfig = SimpleSearchConfig(getContext())
        setupListeners()
        resetFilters()
        // The margin is read once, so each insets pass adds the top inset to the original value
        // instead of adding up on every pass.
        val baseTopMargin: Int = (getBinding().simpleSearchWelcome.getLayoutParams() as ViewGroup.MarginLayoutParams).topMargin
        WindowInsetsHelper.applyWindowInsets(getBinding().simpleSearchContainer, fun (insets: WindowInsets): WindowInsets {
            val title: View = getBinding().simpleSearchWelcome
            val lp: ViewGroup.MarginLayoutParams = title.getLayoutParams() as ViewGroup.MarginLayoutParams
            lp.topMargin = baseTopMargin + insets.getSystemWindowInsetTop()
            title.setLayoutParams(lp)
            // The insets are returned unchanged, so other views can still handle them.
            return insets
        })
    }

    public companion object {
        /**
         * These constants match the literal file name and key used in showWelcomeOnce.
         */
        const val CHECK_PREFS_FILE: String = "SimpleSearchCheckFile"

        const val ONCE_SHOWN_KEY: String = "simpleSearchOnceShown"

        /**
         * True only while the shared navigation state equals WELCOME.
         */
        public final fun isShowingWelcome(baseMainViewModel: SearchNavigationViewModel): Boolean {
            return baseMainViewModel.getNavigationState().value == WELCOME
        }

        public final fun showWelcomeOnce(baseMainViewModel: SearchNavigationViewModel, context: Context) {
            val sharedPrefs: SharedPreferences = context.getSharedPreferences("SimpleSearchCheckFile", 0)
            // The flag is written before the state changes, and mode 0 is private mode. Later
            // calls find true and do nothing, so the welcome is pushed at most once per stored
            // preferences; apply writes the change asynchronously.
            if (!sharedPrefs.getBoolean("simpleSearchOnceShown", false)) {
                val editor: SharedPreferences.Editor = sharedPrefs.edit()
                editor.putBoolean("simpleSearchOnceShown", true)
                editor.apply()
                baseMainViewModel.getNavigationState().value = WELCOME
            }
        }
    }
}
