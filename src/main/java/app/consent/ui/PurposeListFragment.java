/*
 * Bottom sheet that lets the user pick which groups filter a vendor list. onCreate dismisses when
 * no SDK instance has been set and may switch to the SDK theme. onCreateView merges template
 * styling with preference-center JSON, builds the group rows, and hands them with the current
 * selection to a FilterAdapter. The rows are general-vendor groups from stored culture data or
 * vendors parsed from the preference center. Apply, from the button or the adapter callback,
 * passes the adapter's selection to preferenceHelper and dismisses, while cancel puts savedFilters
 * back into filters.
 */
package app.consent.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.FilterAdapter;
import ads.callbacks.BooleanParser;
import ads.callbacks.Logger2;
import ch.quaravik.mobile.R;
import helper.ConsentEventLogger;
import listener.FilterSelectionListener;
import prefs.PreferenceReader;
import profile.ProfilePreferences;
import theme.ThemeHelper;
import ui.properties.BannerTextProperty;
import ui.properties.ButtonProperty;
import ui.properties.FilterProperties;
import ui.properties.FilterPropertiesBuilder;
import ui.properties.FontProperty;
import util.EmptyChecker;
import util.JsonUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;
import com.onetrust.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PurposeListFragment extends BottomSheetDialogFragment implements FilterAdapter.Listener, View.OnClickListener, FilterSelectionListener {

    public static final int MODE_DEFAULT = 0;
    /**
     * Compared case-insensitively with "general" to choose where the filter groups come from; null
     * or any other value uses the preference-center vendors.
     */
    public String vendorGroup;
    public BottomSheetDialog dialog;
    public FilterAdapter adapter;
    /**
     * Passed to the adapter as the starting selection; cancel replaces it with savedFilters.
     */
    public Map<String, String> filters;
    public TextView cancelFilterText;
    public View cancelDivider;
    public RecyclerView filterList;
    public RelativeLayout filterLayout, footerLayout;
    public Button applyButton;
    /**
     * Only read on cancel and never assigned in this class, so the caller has to set it.
     */
    public Map<String, String> savedFilters;
    public Context context;
    public FilterProperties filterData;
    public OTConfiguration otConfig;
    /**
     * Receives the adapter's selected map on apply; it is used without a null check.
     */
    public MultiListenerAdapter preferenceHelper;
    public OTPublishersHeadlessSDK sdk;
    public ThemeHelper themeHelper;

    /**
     * Adapter callback: only code 1 applies the selection and closes, the same as the apply
     * button, and any other code does nothing.
     */
    @Override
    public void onApplyFilter(int filter) {
        switch (filter) {
            case 1:
                preferenceHelper.applySelectedMap(adapter.getSelectedFilters());
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(@NonNull View v) {
        switch (v.getId()) {
            case R.id.btn_apply_filter:
                preferenceHelper.applySelectedMap(adapter.getSelectedFilters());
                dismiss();
                break;

            // Cancel never calls preferenceHelper, so nothing is applied; filters takes the
            // savedFilters reference itself, not a copy.
            case R.id.ot_cancel_filter:
                filters = savedFilters;
                dismiss();
                break;

            default:
                break;
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ThemeHelper.applyTheme(context, dialog);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps plain fields such as sdk, filters and otConfig across
        // configuration recreation, since none of them is saved in the bundle.
        this.setRetainInstance(true);
        // Without an SDK the sheet has no data source, so it dismisses at once, yet execution
        // still continues into the theme check below.
        if (sdk == null) {
            dismiss();
        }

        Context ctx = getActivity();

        // The theme is only considered when the vendor filter flag is enabled; otherwise the
        // default bottom-sheet style stays.
        if (ThemeHelper.isFilterEnabled(ctx, "OT_VENDOR_FILTER")) {
            // Use the SDK's own theme only when the app configuration asks for one of these themes
            String sdkTheme = ctx.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOT_SDK_APP_CONFIGURATION", 0)
                    .getString("OT_UX_SDK_THEME", "NO_SDK_THEME_OVERRIDE");
            // A stored empty string is handled like a missing key, so both become
            // NO_SDK_THEME_OVERRIDE.
            if (EmptyChecker.isEmpty(sdkTheme)) {
                sdkTheme = "NO_SDK_THEME_OVERRIDE";
            }
            // OT_SDK_UI_THEME goes straight to setStyle; any other value reaches it only if the
            // same key reads as the landscape full-screen theme. For example,
            // NO_SDK_THEME_OVERRIDE fails both checks and returns with the default style.
            if (!sdkTheme.equals("OT_SDK_UI_THEME")) {
                String landscapeTheme = ctx.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOT_SDK_APP_CONFIGURATION", 0)
                        .getString("OT_UX_SDK_THEME", "NO_SDK_THEME_OVERRIDE");
                if (EmptyChecker.isEmpty(landscapeTheme)) {
                    landscapeTheme = "NO_SDK_THEME_OVERRIDE";
                }
                if (!landscapeTheme.equals("OT_THEME_APP_COMPACT_LIGHT_NO_ACTION_BAR_LANDSCAPE_FULL_SCREEN")) {
                    return;
                }
            }
            OTLogger.a(3, "OneTrust", "set theme to OT defined theme ");
            // setStyle has to run before the dialog is created, which is why it is in onCreate;
            // style 0 is STYLE_NORMAL.
            setStyle(0, R.style.OTSDKTheme);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The show listener runs once the sheet is displayed, after the view below has been
        // created.
        dialog.setOnShowListener(new DialogShowListener(this, 0));
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        themeHelper = new ThemeHelper();
        context = getContext();
        // After recreation sdk is null and onCreate has already dismissed the sheet, so no view is
        // built.
        if (sdk == null) {
            return null;
        }

        // In dark mode the layout is inflated through a cloned inflater whose context is built
        // from the current context and the AppCompat light no-action-bar style; otherwise the
        // given inflater is used.
        LayoutInflater themeInflater = EmptyChecker.isDarkTheme(context) ? inflater.cloneInContext(new k0.c_2(context, com.applovin.sdk.R.style.Theme_AppCompat_Light_NoActionBar)) : inflater;
        final View view = themeInflater.inflate(R.layout.fragment_ot_purpose_list, container, false);
        // The theme type picks the template built below, and type 11 also selects the second set
        // of fallback colors.
        int theme = ConsentEventLogger.getThemeType(context, otConfig);

        FilterProperties filterProperties = null;
        JSONObject pcData = null;
        // Each color resolves in this order: template value, then preference-center value, then a
        // default by theme type. For example, an empty template background and an empty
        // PcBackgroundColor give "#2F2F2F" for theme 11 and "#FFFFFF" otherwise.
        try {
            pcData = sdk.getPreferenceCenterData();
            filterProperties = new FilterPropertiesBuilder(context).build(theme);
            String templateBGColor = filterProperties.backgroundColor;
            String pcBGColor = pcData.optString("PcBackgroundColor");
            filterProperties.backgroundColor = EmptyChecker.isEmpty(templateBGColor) ? (!EmptyChecker.isEmpty(pcBGColor) ? pcBGColor : (theme == 11 ? "#2F2F2F" : "#FFFFFF")) : templateBGColor;

            String templateButtonTextColor = filterProperties.buttonBackgroundColor;
            String pcButtonTextColor = pcData.optString("PcButtonColor");
            filterProperties.buttonBackgroundColor = EmptyChecker.isEmpty(templateButtonTextColor) ? (!EmptyChecker.isEmpty(pcButtonTextColor) ? pcButtonTextColor : (theme == 11 ? "#80BE5A" : "#6CC04A")) : templateButtonTextColor;

            String templateTextColor = filterProperties.textProperty.textColor;
            String pcTextColor = pcData.optString("PcTextColor");
            filterProperties.textProperty.textColor = (EmptyChecker.isEmpty(templateTextColor) ? (!EmptyChecker.isEmpty(pcTextColor) ? pcTextColor : (theme == 11 ? "#FFFFFF" : "#696969")) : templateTextColor);

            // The apply button text is set from PCenterApplyFiltersText whatever the template
            // holds, while its colors are filled from the preference center only where the
            // template left them empty.
            ButtonProperty buttonProperty = filterProperties.applyButtonProperty;
            buttonProperty.text = pcData.optString("PCenterApplyFiltersText");
            String buttonTextColor = buttonProperty.getTextColor();
            if (EmptyChecker.isEmpty(buttonTextColor)) {
                buttonProperty.textColor = pcData.optString("PcButtonTextColor");
            }
            String buttonPCBackgroundColor = buttonProperty.backgroundColor;
            if (EmptyChecker.isEmpty(buttonPCBackgroundColor)) {
                buttonProperty.backgroundColor = pcData.optString("PcButtonColor");
            }
            // The cancel text and its color follow the same rule: template first, with
            // preference-center values only for empty fields.
            BannerTextProperty bannerTextProperty = filterProperties.cancelTextProperty;
            String cancelText = bannerTextProperty.text;
            if (EmptyChecker.isEmpty(cancelText)) {
                bannerTextProperty.text = pcData.optString("PCenterCancelFiltersText");
            }
            String cancelTextColor = bannerTextProperty.textColor;
            if (EmptyChecker.isEmpty(cancelTextColor)) {
                bannerTextProperty.textColor = pcData.optString("PcTextColor");
            }
            String headerTextColor = filterProperties.textProperty.textColor;
            if (EmptyChecker.isEmpty(headerTextColor)) {
                filterProperties.textProperty.text = pcData.optString("PcTextColor");
            }

        } catch (JSONException e) {
            // If getPreferenceCenterData throws, both filterProperties and pcData stay null, so
            // all styling below is skipped and the non-general vendor path receives null data.
            com.applovin.exoplayer2.l0_2.c("failed to initialize SDK list filter data, e: ", e, 6, "VendorListFilter");
        }

        filterList = view.findViewById(R.id.filter_list);
        filterList.setHasFixedSize(true);
        filterList.setLayoutManager(new LinearLayoutManager(getActivity()));
        cancelFilterText = view.findViewById(R.id.ot_cancel_filter);
        footerLayout = view.findViewById(R.id.footer_layout);
        applyButton = view.findViewById(R.id.btn_apply_filter);
        footerLayout = view.findViewById(R.id.footer_layout);
        filterLayout = view.findViewById(R.id.filter_layout);
        cancelDivider = view.findViewById(R.id.cancel_divider);
        // Both controls route to onClick, which tells them apart by view id.
        applyButton.setOnClickListener(this);
        cancelFilterText.setOnClickListener(this);

        filterData = filterProperties;

        JSONArray filteredVendors;
        // General groups come from the stored culture domain data, not from the preference-center
        // vendors.
        if ("general".equalsIgnoreCase(vendorGroup)) {
            filteredVendors = new JSONArray();
            SharedPreferences defaultUserPrefs = context.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0);
            SharedPreferences multiProfilePrefs = context.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0);
            SharedPreferences profilePrefs = null;
            boolean multiProfileEnabled = false;
            // With multi-profile enabled, culture data is read through ProfilePreferences for the
            // active profile id (empty string if none is stored); otherwise it is read from the
            // default-user preferences.
            if (PreferenceReader.readBoolean(Boolean.FALSE, multiProfilePrefs, "OT_ENABLE_MULTI_PROFILE")) {
                String profileId = defaultUserPrefs.getString("OT_ACTIVE_PROFILE_ID", "");
                profilePrefs = new ProfilePreferences(context, defaultUserPrefs, profileId);
                multiProfileEnabled = true;
            }
            String cultureDomainData = (multiProfileEnabled ? profilePrefs : defaultUserPrefs).getString("OTT_CULTURE_DOMAIN_DATA", "");
            JSONObject cultureDomain = new JSONObject();
            // An empty or unparsable stored string leaves an empty object, which yields no groups
            // instead of an error.
            if (!EmptyChecker.isEmpty(cultureDomainData)) {
                try {
                    cultureDomain = new JSONObject(cultureDomainData);
                } catch (JSONException e) {
                    Logger2.logError(e, new StringBuilder("error while returning culture domain data, err: "), 6, "OneTrust");
                }
            }
            // Keep only the groups that are linked to general vendors
            if (!JsonUtils.isEmptyObject(cultureDomain) && cultureDomain.has("Groups")) {
                try {
                    JSONArray groups = cultureDomain.getJSONArray("Groups");
                    // Given Groups [A with GeneralVendorsIds [1], B without the key, C with []],
                    // only A is kept; a JSONException partway through stops the loop but keeps the
                    // groups already added.
                    for (int i = 0; i < groups.length(); i++) {
                        JSONObject group = groups.getJSONObject(i);
                        // Groups without GeneralVendorsIds are skipped and the loop goes on.
                        if (group.has("GeneralVendorsIds") && !JsonUtils.isEmptyArray(group.getJSONArray("GeneralVendorsIds"))) {
                            filteredVendors.put(group);
                        }
                    }
                } catch (JSONException e) {
                    com.applovin.exoplayer2.l0_2.c("error while filtering groups: ", e, 6, "GeneralVendors");
                }
            }
            OTLogger.a(4, "GeneralVendors", "General Vendor Linked Groups on Filter: " + filteredVendors);
        } else {
            // Otherwise the vendors parsed from the preference-center data become the filter rows.
            filteredVendors = ConsentEventLogger.toVendorArray(BooleanParser.parseVendors(pcData));
        }
        // The adapter gets this fragment as listener, so its apply callback lands in
        // onApplyFilter, and filters as its starting selection.
        adapter = new FilterAdapter(filteredVendors, filters, filterData, otConfig, this);

        filterList.setAdapter(adapter);

        // filterData is null only when the SDK data call failed before the builder ran, and then
        // the layout keeps its XML styling.
        if (filterData != null) {
            filterLayout.setBackgroundColor(Color.parseColor(filterData.backgroundColor));
            footerLayout.setBackgroundColor(Color.parseColor(filterData.backgroundColor));

            BannerTextProperty cancelFilterProperty = filterData.cancelTextProperty;
            cancelFilterText.setText(cancelFilterProperty.text);
            FontProperty cancelFont = cancelFilterProperty.fontProperty;
            String cancelFontName = cancelFont.fontName;
            Typeface cancelTypeface;
            // Font choice order: a named font found in the OTConfiguration map, then the font
            // family with the text style, then the current typeface with that style.
            if (!EmptyChecker.isEmpty(cancelFontName) && otConfig != null && (cancelTypeface = otConfig.getOtTypeFaceMap(cancelFontName)) != null) {
                cancelFilterText.setTypeface(cancelTypeface);
            } else {
                int cancelStyle = cancelFont.textStyle;
                // A style of -1 means none was set, so the current typeface's style is used; with
                // no current typeface the value stays -1.
                if (cancelStyle == -1) {
                    Typeface currentTypeface = cancelFilterText.getTypeface();
                    if (currentTypeface != null) {
                        cancelStyle = currentTypeface.getStyle();
                    }
                }
                cancelFilterText.setTypeface(!EmptyChecker.isEmpty(cancelFont.fontFamily) ? Typeface.create(cancelFont.fontFamily, cancelStyle) : Typeface.create(cancelFilterText.getTypeface(), cancelStyle));
            }
            if (!EmptyChecker.isEmpty(cancelFont.fontSize)) {
                // setTextSize(float) reads the number as scaled pixels, so "14" gives 14sp; a
                // non-numeric string throws NumberFormatException.
                cancelFilterText.setTextSize(Float.parseFloat(cancelFont.fontSize));
            }
            if (!EmptyChecker.isEmpty(cancelFilterProperty.textColor)) {
                cancelFilterText.setTextColor(Color.parseColor(cancelFilterProperty.textColor));
            }
            if (!EmptyChecker.isEmpty(cancelFilterProperty.textAlignment)) {
                // The alignment is stored as a numeric string and parsed to an int for the helper.
                ConsentEventLogger.setTextAlignment(Integer.parseInt(cancelFilterProperty.textAlignment), cancelFilterText);
            }

            ButtonProperty applyButtonProperty = filterData.applyButtonProperty;
            // The divider is recolored only when a divider color is configured.
            if (!EmptyChecker.isEmpty(filterData.dividerColor))
                cancelDivider.setBackgroundColor(Color.parseColor(filterData.dividerColor));
            // The apply button follows the same font and color rules as the cancel text, and its
            // background and border colors go to the shared button styling helper last.
            applyButton.setText(applyButtonProperty.getText());
            FontProperty applyFont = applyButtonProperty.fontProperty;
            String applyFontName = applyFont.fontName;
            Typeface applyTypeface;
            if (!EmptyChecker.isEmpty(applyFontName) && otConfig != null && (applyTypeface = otConfig.getOtTypeFaceMap(applyFontName)) != null) {
                applyButton.setTypeface(applyTypeface);
            } else {
                int applyStyle = applyFont.textStyle;
                if (applyStyle == -1) {
                    Typeface currentTypeface = applyButton.getTypeface();
                    if (currentTypeface != null) {
                        applyStyle = currentTypeface.getStyle();
                    }
                }
                applyButton.setTypeface(!EmptyChecker.isEmpty(applyFont.fontFamily) ? Typeface.create(applyFont.fontFamily, applyStyle) : Typeface.create(applyButton.getTypeface(), applyStyle));
            }
            if (!EmptyChecker.isEmpty(applyFont.fontSize)) {
                applyButton.setTextSize(Float.parseFloat(applyFont.fontSize));
            }
            if (!EmptyChecker.isEmpty(applyButtonProperty.getTextColor())) {
                applyButton.setTextColor(Color.parseColor(applyButtonProperty.getTextColor()));
            }
            ConsentEventLogger.applyButtonStyle(context, applyButton, applyButtonProperty, applyButtonProperty.backgroundColor, applyButtonProperty.borderColor);
        }
        return view;
    }
}
