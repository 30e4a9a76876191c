/*
 * Holds the state of a vendor list screen: the selected filter (starting at "iab"), per-filter
 * selection maps, a header style and one vendor list for each of the filters "iab", "google" and
 * "general". Callers assign the sdk, vendorUtils, languageCode and theme fields directly.
 * refreshVendorList takes the SDK's vendor list for the selected filter, narrows it through that
 * filter's map when the map is non-empty, converts it with VendorListUtils, stores it in the
 * matching LiveData, passes the JSON to OTVendorUtils and recomputes allOptOut. sdk and
 * vendorUtils start null, and each use checks for that.
 */
package app.consent6;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.onetrust.otpublishers.headless.Public.uiutils.OTVendorUtils;

import dx.k_2;

import util.VendorListUtils;

import data.ResultListHandler;
import data.VendorFilter;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import model.GroupItem;
import model.VendorListData;

import org.json.JSONObject;

import uz.l_2;

public final class VendorListViewModel extends AndroidViewModel {
    public final MutableLiveData<VendorListData> headerStyle;
    /**
     * Decides which branch refreshVendorList takes and which list allOptOut is computed from.
     */
    public final MutableLiveData<String> selectedFilter;
    /**
     * Set by refreshVendorList: true when no vendor in the current list has consent state 2, false
     * when one does, null when that list has no value.
     */
    public final MutableLiveData<Boolean> allOptOut;

    /**
     * Both maps start empty; an empty map means the vendor list is taken from the SDK unfiltered.
     */
    public final MutableLiveData<Map<String, String>> iabFilters;
    public final MutableLiveData<Map<String, String>> generalFilters;

    public final MutableLiveData<List<GroupItem>> iabVendors;
    public final MutableLiveData<List<GroupItem>> googleVendors;
    public final MutableLiveData<List<GroupItem>> generalVendors;

    /**
     * Passed unchanged to VendorListUtils.buildVendorJson on every refresh; starts empty.
     */
    public String languageCode;
    public final ResultListHandler repository;
    public OTPublishersHeadlessSDK sdk;
    /**
     * Only compared against 11 in getHeaderColor.
     */
    public int theme;
    public OTVendorUtils vendorUtils;

    public VendorListViewModel(Application application, ResultListHandler repository) {
        super(application);
        k_2.h(application, "application");
        this.repository = repository;
        this.languageCode = "";
        this.headerStyle = new MutableLiveData<>();
        this.selectedFilter = new MutableLiveData<>("iab");
        this.allOptOut = new MutableLiveData<>();

        this.iabFilters = new MutableLiveData<>(new LinkedHashMap<>());
        this.generalFilters = new MutableLiveData<>(new LinkedHashMap<>());

        this.iabVendors = new MutableLiveData<>();
        this.googleVendors = new MutableLiveData<>();
        this.generalVendors = new MutableLiveData<>();
    }

    public static final class VendorListViewModelFactory implements ViewModelProvider.Factory {
        public final Application application;

        public VendorListViewModelFactory(Application application) {
            this.application = application;
        }

        /**
         * modelClass is not consulted; each call builds a new view model with a new
         * ResultListHandler.
         */
        @Override
        public final <T extends ViewModel> T create(Class<T> modelClass) {
            Application app = this.application;
            ResultListHandler repo = new ResultListHandler(app);
            return (T) new VendorListViewModel(app, repo);
        }
    }

    /**
     * Uses the header style's background color when it is non-empty; for example an empty color
     * with theme 11 gives "#2F2F2F", and with any other theme gives "#FFFFFF".
     */
    public final String getHeaderColor() {
        VendorListData style = (VendorListData) VendorListUtils.requireValue(headerStyle);
        String color = style.backgroundColor;
        if (!(color != null && color.length() != 0)) {
            color = null;
        }
        // without a configured color, theme 11 uses a dark default
        return color != null ? color : (theme == 11 ? "#2F2F2F" : "#FFFFFF");
    }

    public final boolean isIabSelected() {
        return l_2.U("iab", (String) VendorListUtils.requireValue(selectedFilter), true);
    }

    /**
     * resultJson starts empty, so a filter that matches no case leaves it empty, updates none of
     * the three lists, and still reaches setFilteredList below.
     */
    public final void refreshVendorList() {
        JSONObject resultJson = new JSONObject();

        String filter = selectedFilter.getValue();
        if (filter != null) {
            // Case labels are String.hashCode values and each case rechecks with equals, so a
            // different string that shares a hash ends in break with resultJson still empty.
            switch (filter.hashCode()) {
                case -1240244679:
                    if (filter.equals("google")) {
                        // The google list is never narrowed by a filter map, and a null SDK or a
                        // null list yields an empty JSONObject.
                        JSONObject nonIab = (sdk != null)
                                ? sdk.getVendorListUI("google")
                                : null;
                        resultJson = (nonIab != null)
                                ? VendorListUtils.buildVendorJson(false, languageCode, nonIab, nonIab)
                                : new JSONObject();
                        googleVendors.k(VendorListUtils.wrapVendorJson(resultJson, false));
                        break;
                    }
                    break;
                case -80148248:
                    if (filter.equals("general")) {
                        JSONObject genRaw;
                        // Only when generalFilters has entries is the SDK list passed through
                        // VendorFilter.filterVendors; general is the only branch that passes true
                        // to both VendorListUtils calls.
                        if (!((Map) VendorListUtils.requireValue(generalFilters)).isEmpty()) {
                            genRaw = VendorFilter.filterVendors((Map) VendorListUtils.requireValue(generalFilters),
                                    (sdk != null) ? sdk.getVendorListUI("general") : null);
                        } else {
                            genRaw = (sdk != null) ? sdk.getVendorListUI("general") : null;
                        }
                        resultJson = (genRaw != null)
                                ? VendorListUtils.buildVendorJson(true, languageCode, genRaw, genRaw)
                                : new JSONObject();
                        generalVendors.k(VendorListUtils.wrapVendorJson(resultJson, true));
                        break;
                    }
                    break;
                case 104010:
                    if (filter.equals("iab")) {
                        // An empty iabFilters uses the SDK list as is; otherwise OTVendorUtils
                        // narrows it by purpose, and a null vendorUtils gives a null list and so
                        // an empty JSONObject.
                        JSONObject baseIab = ((Map) VendorListUtils.requireValue(iabFilters)).isEmpty() ? ((sdk != null) ? sdk.getVendorListUI("iab") : null) :
                                (vendorUtils != null) ? vendorUtils.getVendorsByPurpose((Map) VendorListUtils.requireValue(iabFilters), (sdk != null) ? sdk.getVendorListUI("iab") : null) : null;

                        resultJson = (baseIab != null)
                                ? VendorListUtils.buildVendorJson(false, languageCode, baseIab, baseIab)
                                : new JSONObject();
                        iabVendors.k(VendorListUtils.wrapVendorJson(resultJson, false));
                        break;
                    }
                    break;
            }
        }
        // The filter is read again, so OTVendorUtils is given the JSON for whichever filter is
        // selected, even when it is empty.
        String type = selectedFilter.getValue();
        if (type != null) {
            OTVendorUtils vendorUtils = this.vendorUtils;
            if (vendorUtils != null) {
                vendorUtils.setFilteredList(type, resultJson, true);
            }
            List<GroupItem> vendors = k_2.c(type, "google") ?
                    this.googleVendors.getValue() : k_2.c(type, "general") ?
                    this.generalVendors.getValue() : this.iabVendors.getValue();
            // true when at least one vendor of the current list has state 2
            Boolean hasMatch = null;
            // For example, consent states [0, 2] set found and make allOptOut false; an empty list
            // leaves found false and makes allOptOut true.
            if (vendors != null) {
                boolean found = false;
                for (GroupItem item : vendors) {
                    if (item.consentState == 2) {
                        found = true;
                        break;
                    }
                }
                hasMatch = found;
            }
            this.allOptOut.k(hasMatch != null ? Boolean.valueOf(!hasMatch) : null);
        }
    }
}
