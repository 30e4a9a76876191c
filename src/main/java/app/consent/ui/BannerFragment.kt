/*
 * Shows a consent banner as a bottom-sheet dialog, builds its display state from SDK banner data
 * and theme JSON, and sends user actions to consent saving, event logging and child dialogs.
 * onCreate picks a dialog style from a saved theme preference. onViewCreated may run
 * initializeViewModel, then creates the preference-center and vendors dialogs with this fragment
 * as their navigation callback. initializeViewModel merges theme, default, global and override
 * properties into one BannerUiProperty, pushes a BannerViewState into the view model, and observes
 * state so that bindBannerContent redraws the buttons. Events go through eventLogger to listener,
 * which onDestroy clears.
 */
package app.consent.ui

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Insets
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.FrameLayout

import androidx.fragment.app.r0
import androidx.fragment.app.viewModels

import ads.callbacks.BooleanParser
import ch.quaravik.mobile.R
import databinding.BannerBinding
import events.ConsentEvent
import events.EventSource
import features.FeatureToggle
import helper.ConsentEventLogger
import model.BannerViewState
import navigation.NavigationListener
import prefs.PreferenceReader
import profile.ProfilePreferences
import ui.properties.BannerPropertyParser
import ui.properties.BannerUiProperty
import ui.properties.CloseButtonProperty
import ui.properties.GlobalUIProperty
import ui.properties.LinkProperty
import ui.properties.OverrideProperty
import ui.properties.PropertyMerger
import ui.properties.UiPropertyReader
import util.EmptyChecker
import app.consent6.ProfileViewModel

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.onetrust.otpublishers.headless.Internal.Log.OTLogger
import com.onetrust.otpublishers.headless.Public.DataModel.OTConfiguration
import com.onetrust.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason
import com.onetrust.otpublishers.headless.UI.Helper.FragmentViewBindingDelegate

/**
 * Implements NavigationListener so the child dialogs created in onViewCreated and onNavigate can
 * send navigation events back through onNavigate.
 */
class BannerFragment : BottomSheetDialogFragment(),
    NavigationListener {

    companion object {
        /**
         * Tag under which showPreferenceCenter adds the preference-center dialog to the activity's
         * fragment manager.
         */
        internal const val OT_MP_PC_FRAGMENT_TAG: String = "OT_PC"
    }

    val binding: BannerBinding by FragmentViewBindingDelegate(this, BannerBinding::bind)
    /**
     * The factory reads requireActivity().application, so the first access must happen while the
     * fragment is attached to an activity.
     */
    val viewModel: ProfileViewModel by viewModels {
        ProfileViewModel.ProfileViewModelFactory(requireActivity().application)
    }
    /**
     * Receives every ConsentEvent logged through eventLogger; it is null until the host sets it
     * and again after onDestroy.
     */
    var listener: EventSource? = null
    /**
     * May be null; it is passed unchanged to screen-type lookup, child dialog creation and button
     * styling.
     */
    var otConfig: OTConfiguration? = null
    /**
     * Assigned in onViewCreated and replaced on navigation event 3; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vendorsFragment: BannerDialogFragment
    /**
     * Assigned in onViewCreated and replaced on navigation event 2, so showPreferenceCenter must
     * not run before the view exists.
     */
    lateinit var preferenceCenterFragment: PurposeDetailDialog
    var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    var bottomSheetLayout: FrameLayout? = null
    /**
     * In this class it is assigned only by onConfigurationChanged when it is still null, and
     * adjustBottomSheetHeight reads it to find the sheet view.
     */
    var bottomSheetDialog: BottomSheetDialog? = null
    val eventLogger = ConsentEventLogger()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The show listener gets a reference to this fragment so it can act on the dialog once the
        // dialog is displayed.
        dialog.setOnShowListener(BannerDialogShowListener(this))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // The banner layout is inflated through eventLogger rather than directly with the
        // inflater.
        val view = eventLogger.getOTView(context, inflater, container, R.layout.fragment_ot_banner)
        return view
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        OTLogger.a(Log.DEBUG, "OTSDKBanner", "onConfigurationChanged:")

        // A dialog is created only when none exists and the fragment is attached; otherwise the
        // existing dialog is kept and only its height is adjusted.
        if (bottomSheetDialog == null && activity != null) {
            OTLogger.a(Log.DEBUG, "OTSDKBanner", "onConfigurationChanged: null instance found, recreating bottomSheetDialog")
            val savedTheme = activity!!.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOT_SDK_APP_CONFIGURATION", Context.MODE_PRIVATE)
                .getString("OT_UX_SDK_THEME", "NO_SDK_THEME_OVERRIDE")
            // A missing or empty saved theme falls back to the no-override value, so the plain
            // dialog is built.
            val sdkTheme = if (!EmptyChecker.isEmpty(savedTheme)) savedTheme else "NO_SDK_THEME_OVERRIDE"
            // Only the exact value OT_SDK_UI_THEME gives the themed dialog; every other value,
            // including the full-screen theme value, gets the default dialog theme.
            bottomSheetDialog =
                if (sdkTheme == "OT_SDK_UI_THEME")
                    BottomSheetDialog(requireActivity(), R.style.OTSDKTheme)
                else BottomSheetDialog(requireActivity())
        }

        // Runs even when no dialog could be created, in which case adjustBottomSheetHeight finds
        // no sheet and changes nothing.
        adjustBottomSheetHeight(newConfig.orientation)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Retaining the instance keeps fields such as bottomSheetDialog and the child dialogs
        // across configuration changes instead of rebuilding them.
        retainInstance = true
        val context = getContext()
        // The theme preference is read only when the OT_BANNER toggle is on, and then the context
        // must be non-null because of the !! below.
        if (FeatureToggle.isEnabled(context, "OT_BANNER")) {
            val savedTheme = context!!.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOT_SDK_APP_CONFIGURATION", Context.MODE_PRIVATE)
                .getString("OT_UX_SDK_THEME", "NO_SDK_THEME_OVERRIDE")
            val sdkTheme = if (EmptyChecker.isEmpty(savedTheme)) "NO_SDK_THEME_OVERRIDE" else savedTheme
            // Either of two saved theme values selects the same OTSDKTheme style; any other value
            // leaves the default dialog style.
            val shouldUseOtComponentTheme = sdkTheme == "OT_SDK_UI_THEME"
            val shouldUseOtFullscreenTheme = sdkTheme == "OT_THEME_APP_COMPACT_LIGHT_NO_ACTION_BAR_LANDSCAPE_FULL_SCREEN"
            if (shouldUseOtComponentTheme || shouldUseOtFullscreenTheme) {
                OTLogger.a(Log.DEBUG, "OneTrust", "set theme to OT defined theme ")
                setStyle(STYLE_NORMAL, R.style.OTSDKTheme)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without this toggle no banner state is built or observed, so bindBannerContent is never
        // called and the child dialogs below are still created.
        if (FeatureToggle.isEnabled(getContext(), "OT_BANNERinitializeViewModel")) {
            initializeViewModel()
        }
        // The child dialogs share this fragment's listener, configuration and SDK instance, and
        // call back into onNavigate.
        preferenceCenterFragment = PurposeDetailDialog.newInstance(listener, otConfig)
        preferenceCenterFragment.callback = this
        preferenceCenterFragment.sdk = viewModel.sdk
        vendorsFragment = BannerDialogFragment.newInstance(listener, otConfig)
        vendorsFragment.also {
            it.callback = this
            it.sdk = viewModel.sdk
        }
    }

    /**
     * Builds the banner state once and registers the observer that binds it. Missing banner data
     * dismisses the dialog; the observer is still registered afterward.
     */
    fun initializeViewModel() {
        val profileViewModel = viewModel

        // The screen type chooses which default UI properties UiPropertyReader returns below.
        val screenType = ConsentEventLogger.getScreenType(requireContext(), otConfig)
        val bannerData = profileViewModel.sdk.getBannerData()

        // A null result from getBannerData makes setup count as failed, and the dismiss below
        // follows.
        val isSDKSetupSuccess = if (bannerData == null) {
            false
        } else {
            // Defaults are applied to the banner JSON before any key is read from it.
            ConsentEventLogger.applyJsonDefaults(bannerData, true)

            // A missing or null preference gives an empty string, which the emptiness check below
            // skips.
            val bannerPosition = profileViewModel.preferences.getString("OTT_BANNER_POSITION", "") ?: ""
            // Each override field is set only when its banner key exists, so absent keys leave
            // that override field at its initial value.
            val overrideProperty = OverrideProperty()

            if (bannerData.has("BannerTitle")) {
                overrideProperty.primaryColor = bannerData.getString("BannerTitle")
            }
            if (bannerData.has("AlertNoticeText")) {
                overrideProperty.secondaryColor = bannerData.getString("AlertNoticeText")
            }
            if (bannerData.has("BannerAdditionalDescription")) {
                overrideProperty.tertiaryColor = bannerData.getString("BannerAdditionalDescription")
            }
            if (bannerData.has("OptanonLogo")) {
                overrideProperty.logoUrl = bannerData.getString("OptanonLogo")
            }
            if (!EmptyChecker.isEmpty(bannerPosition)) {
                overrideProperty.linkColor = bannerPosition
            }
            val context = profileViewModel.getApplication<Application>()
            val bannerPropertyParser = BannerPropertyParser(context)
            val uiPropertyReader = UiPropertyReader(context, screenType)

            val themeData = bannerPropertyParser.getThemeData()
            // Stays null unless the theme JSON exists and contains a bannerTheme object; null
            // skips the whole parse block.
            val bannerTheme = if (themeData != null && themeData.has("bannerTheme")) themeData.getJSONObject("bannerTheme") else null

            // Non-null only when a banner theme was parsed; the null case decides which merge
            // branch runs below.
            var uiProperty: BannerUiProperty? = null

            if (bannerTheme != null) {
                val parsedProperty = BannerUiProperty()

                if (bannerTheme.has("backgroundColor")) {
                    parsedProperty.backgroundColor = bannerTheme.getString("backgroundColor")
                }

                if (bannerTheme.has("summary")) {
                    val summary = bannerTheme.getJSONObject("summary")

                    // The title JSON is parsed into both the title slot and the title fallback
                    // slot.
                    if (summary.has("title")) {
                        val title = summary.getJSONObject("title")
                        parsedProperty.titleProperty = BannerPropertyParser.parseText(title)
                        parsedProperty.titleFallback = BannerPropertyParser.parseText(title)
                    }

                    // The description JSON fills three slots: description, fallback and extra.
                    if (summary.has("description")) {
                        val description = summary.getJSONObject("description")
                        parsedProperty.descriptionProperty = BannerPropertyParser.parseText(description)
                        parsedProperty.descriptionFallback = BannerPropertyParser.parseText(description)
                        parsedProperty.descriptionExtra = BannerPropertyParser.parseText(description)
                    }
                }

                if (bannerTheme.has("buttons")) {
                    val buttons = bannerTheme.getJSONObject("buttons")

                    // A close-button color replaces closeButton with a new CloseButtonProperty
                    // holding only that color.
                    if (buttons.has("closeButtonColor")) {
                        val closeButtonColor = buttons.getString("closeButtonColor")
                        val closeButtonColorProperty = CloseButtonProperty()
                        closeButtonColorProperty.color = closeButtonColor
                        parsedProperty.closeButton = closeButtonColorProperty
                    }

                    // Read after closeButtonColor, so the parsed button is attached to whichever
                    // CloseButtonProperty is current. It is attached, and marked shown "true",
                    // only when its color is non-empty.
                    if (buttons.has("closeButton")) {
                        val closeButtonJson = buttons.getJSONObject("closeButton")
                        val closeButtonProperty = parsedProperty.closeButton
                        val buttonProperty = BannerPropertyParser.parseButton(closeButtonJson)
                        if (!EmptyChecker.isEmpty(buttonProperty.color)) {
                            buttonProperty.shown = "true"
                            closeButtonProperty.button = buttonProperty
                            parsedProperty.closeButton = closeButtonProperty
                        }
                    }

                    if (buttons.has("acceptAll")) {
                        parsedProperty.acceptAllButton = BannerPropertyParser.parseButton(buttons.getJSONObject("acceptAll"))
                    }
                    if (buttons.has("rejectAll")) {
                        parsedProperty.rejectAllButton = BannerPropertyParser.parseButton(buttons.getJSONObject("rejectAll"))
                    }
                    if (buttons.has("showPreferences")) {
                        parsedProperty.showPreferencesButton = BannerPropertyParser.parseButton(buttons.getJSONObject("showPreferences"))
                    }
                }

                if (bannerTheme.has("links")) {
                    val links = bannerTheme.getJSONObject("links")
                    if (links.has("policyLink")) {
                        parsedProperty.policyLink = BannerPropertyParser.parseLink(links.getJSONObject("policyLink"))
                    }
                    if (links.has("vendorList")) {
                        parsedProperty.vendorListLink = BannerPropertyParser.parseLink(links.getJSONObject("vendorList"))
                    }
                }

                // The parsed theme becomes the working property only when a bannerTheme object
                // existed.
                uiProperty = parsedProperty
            }

            val defaultUiProperty = uiPropertyReader.getDefaultUiProperty()
            val globalUiProperty = bannerPropertyParser.getGlobalUi()

            // Without a theme the screen defaults are used as they are; a non-empty global link
            // text is then written into both the policy and vendor-list link text.
            if (uiProperty == null) {
                if (globalUiProperty != null && !EmptyChecker.isEmpty(globalUiProperty.linkText)) {
                    uiProperty = defaultUiProperty
                    val globalLinkText = globalUiProperty.linkText
                    uiProperty?.apply {
                        // Sets the global text on the link's existing text property and assigns
                        // the same object back.
                        fun applyLinkText(link: LinkProperty) {
                            link.linkTextProperty = link.linkTextProperty.also { it.text = globalLinkText }
                        }
                        applyLinkText(policyLink)
                        applyLinkText(vendorListLink)
                    }
                } else {
                    uiProperty = defaultUiProperty
                }
            } else {
                // With both a theme and defaults, each field is merged from the theme value and
                // the default value; when defaults are null the theme is used unchanged.
                if (defaultUiProperty != null) {
                    // firstNonBlank is given the theme value before the default, and its result is
                    // written back only when non-empty, so an empty result leaves the theme value
                    // as it is.
                    val backgroundColor = PropertyMerger.firstNonBlank(uiProperty.backgroundColor, defaultUiProperty.backgroundColor)
                    if (backgroundColor != null && !EmptyChecker.isEmpty(backgroundColor)) {
                        uiProperty.backgroundColor = backgroundColor
                    }

                    PropertyMerger.mergeColorProperties(uiProperty.titleProperty, defaultUiProperty.titleProperty)
                    PropertyMerger.mergeColorProperties(uiProperty.descriptionProperty, defaultUiProperty.descriptionProperty)
                    PropertyMerger.mergeColorProperties(uiProperty.descriptionExtra, defaultUiProperty.descriptionExtra)
                    PropertyMerger.mergeColorProperties(uiProperty.titleFallback, defaultUiProperty.titleFallback)
                    PropertyMerger.mergeColorProperties(uiProperty.descriptionFallback, defaultUiProperty.descriptionFallback)

                    // After merging, a non-empty default policy link color and default link text
                    // are written over the merged values, so the defaults decide these two fields.
                    val policyLink = PropertyMerger.mergeLinkProperty(uiProperty.policyLink, defaultUiProperty.policyLink, globalUiProperty)
                    val policyLinkColor = defaultUiProperty.policyLink.linkTextProperty.color
                    val policyLinkText = defaultUiProperty.policyLink.text
                    if (!EmptyChecker.isEmpty(policyLinkColor)) {
                        policyLink.linkTextProperty.color = policyLinkColor
                    }
                    if (!EmptyChecker.isEmpty(policyLinkText)) {
                        policyLink.text = policyLinkText
                    }
                    uiProperty.policyLink = policyLink

                    // For the vendor-list link only the default color replaces the merged value;
                    // its text is left as merged.
                    val vendorListLink = PropertyMerger.mergeLinkProperty(uiProperty.vendorListLink, defaultUiProperty.vendorListLink, globalUiProperty)
                    if (!EmptyChecker.isEmpty(defaultUiProperty.vendorListLink.linkTextProperty.color)) {
                        vendorListLink.linkTextProperty.color = defaultUiProperty.vendorListLink.linkTextProperty.color
                    }
                    uiProperty.vendorListLink = vendorListLink

                    PropertyMerger.mergeStyleFields(uiProperty.acceptAllButton, defaultUiProperty.acceptAllButton)
                    PropertyMerger.mergeStyleFields(uiProperty.rejectAllButton, defaultUiProperty.rejectAllButton)
                    PropertyMerger.mergeStyleFields(uiProperty.showPreferencesButton, defaultUiProperty.showPreferencesButton)

                    // Same rule as the background: the combined fallback color is written only
                    // when non-empty.
                    val preferencesFallbackColor = PropertyMerger.firstNonBlank(
                        uiProperty.showPreferencesButton.fallbackColor,
                        defaultUiProperty.showPreferencesButton.fallbackColor
                    )
                    if (preferencesFallbackColor != null && !EmptyChecker.isEmpty(preferencesFallbackColor)) {
                        uiProperty.showPreferencesButton.fallbackColor = preferencesFallbackColor
                    }

                    PropertyMerger.mergeSettings(uiProperty.closeButton, defaultUiProperty.closeButton)
                    PropertyMerger.mergeLogoProperty(uiProperty.logo, defaultUiProperty.logo)

                    val noticeText = PropertyMerger.firstNonBlank(uiProperty.noticeText, defaultUiProperty.noticeText)
                    if (noticeText != null && !EmptyChecker.isEmpty(noticeText)) {
                        uiProperty.noticeText = noticeText
                    }
                }
            }

            // Overrides from banner data are applied after all merging. With no property at all,
            // an empty BannerUiProperty receives the overrides and is marked not to show.
            if (uiProperty != null) {
                PropertyMerger.applyOverrides(overrideProperty, uiProperty)
            } else {
                uiProperty = BannerUiProperty()
                PropertyMerger.applyOverrides(overrideProperty, uiProperty)
                uiProperty.shouldShow = false
            }

            // The global UI is fetched again here and is carried into the view state below.
            val globalUi = bannerPropertyParser.getGlobalUi()

            // The title is hidden when it has no content or its color is null or empty; both must
            // be present for it to show.
            uiProperty.titleProperty.visibility = when {
                !uiProperty.titleProperty.hasContent() || uiProperty.titleProperty.color.isNullOrEmpty() -> View.GONE
                else -> View.VISIBLE
            }

            val vendorListLinkProperty = uiProperty.vendorListLink.linkTextProperty

            val appContext = profileViewModel.getApplication<Application>()
            val sharedPreferences = appContext.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", Context.MODE_PRIVATE)
            // The multi-profile flag is read from the same default-user preference file.
            val sharedPreferencesIsMultiProfile = appContext.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", Context.MODE_PRIVATE)
            // With multiple profiles enabled, vendor settings are read from the active profile
            val profilePreference: SharedPreferences =
                if (PreferenceReader.getBoolean(false, sharedPreferencesIsMultiProfile, "OT_ENABLE_MULTI_PROFILE")) {
                    val activeProfileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                    ProfilePreferences(appContext, sharedPreferences, activeProfileId)
                } else {
                    sharedPreferences
                }

            // Vendor-list link visibility. With IsIabEnabled, an empty color is first filled from
            // BannerIABPartnersLink and the link shows if the result is non-empty. Otherwise it
            // shows only when the general-vendors flag is set and the color is non-empty. For
            // example, IsIabEnabled false and the flag false gives GONE whatever the color.
            vendorListLinkProperty.visibility = when {
                bannerData.optBoolean("IsIabEnabled") -> {
                    if (vendorListLinkProperty.color.isNullOrEmpty()) {
                        vendorListLinkProperty.color = bannerData.optString("BannerIABPartnersLink")
                    }
                    if (vendorListLinkProperty.color.isNullOrEmpty()) View.GONE else View.VISIBLE
                }
                profilePreference.getBoolean("OT_GENERAL_VENDORS_CONFIGURED", false) -> {
                    if (vendorListLinkProperty.color.isNullOrEmpty()) View.GONE else View.VISIBLE
                }
                else -> View.GONE
            }

            // Banner data fills the policy link's color and URL only when they are still empty
            // after merging and overrides.
            if (uiProperty.policyLink.linkTextProperty.color.isNullOrEmpty()) {
                uiProperty.policyLink.linkTextProperty.color = bannerData.optString("BannerLinkText")
            }
            if (uiProperty.policyLink.url.isNullOrEmpty()) {
                uiProperty.policyLink.url = bannerData.optString("BannerLink")
            }

            uiProperty.vendorListLink.linkTextProperty = vendorListLinkProperty
            // These three fields are always overwritten from banner data; optString gives an empty
            // string for missing keys.
            uiProperty.closeButton.text = bannerData.optString("BannerCloseButtonText")
            uiProperty.logo.contentDescription = bannerData.optString("BannerLogoAriaLabel")
            uiProperty.policyLink.actionDescription = bannerData.optString("PCPrivacyLinkActionAriaLabel")

            // Each try/catch turns a missing or wrongly typed key into null or false, so a partial
            // JSON still yields a complete state. The other text fields use getStringOrDefault
            // with an empty default.
            profileViewModel.mutableState.k(
                BannerViewState(
                    policyLink = BooleanParser.getStringOrDefault(bannerData, "AlertMoreInfoText", ""),
                    acceptAllLabel = try { bannerData.getString("AlertAllowCookiesText") } catch (e: Exception) { null },
                    showRejectAll = try { bannerData.getBoolean("BannerShowRejectAllButton") } catch (e: Exception) { false },
                    rejectAllLabel = BooleanParser.getStringOrDefault(bannerData, "BannerRejectAllButtonText", ""),
                    showPreferences = try { bannerData.getBoolean("BannerSettingsButtonDisplayLink") } catch (e: Exception) { false },
                    preferencesFallbackColor = try { bannerData.getString("BannerMPButtonColor") } catch (e: Exception) { null },
                    preferencesLabelColor = try { bannerData.getString("BannerMPButtonTextColor") } catch (e: Exception) { null },
                    policyLinkColor = try { bannerData.getString("TextColor") } catch (e: Exception) { null },
                    acceptAllFallbackColor = try { bannerData.getString("ButtonColor") } catch (e: Exception) { null },
                    acceptAllLabelColor = try { bannerData.getString("ButtonTextColor") } catch (e: Exception) { null },
                    backgroundColor = try { bannerData.getString("BackgroundColor") } catch (e: Exception) { null },
                    hasBannerLinkColor = try { bannerData.getString("BannerLinksTextColor") } catch (e: Exception) { null },
                    useDefaultLabels = try { bannerData.getBoolean("ShowBannerAcceptButton") } catch (e: Exception) { false },
                    toggleOriginalLayout = try { bannerData.getBoolean("ShowBannerCookieSettings") } catch (e: Exception) { false },
                    bannerLayout = BooleanParser.getStringOrDefault(bannerData, "BannerAdditionalDescPlacement", ""),
                    collapsedLayout = try { bannerData.getBoolean("IsIabEnabled") } catch (e: Exception) { false },
                    iabType = try { bannerData.getString("IabType") } catch (e: Exception) { null },
                    additionalDescriptionText = BooleanParser.getStringOrDefault(bannerData, "BannerDPDTitle", ""),
                    summaryTitle = BooleanParser.getStringOrDefault(bannerData, "BannerDPDDescription", ""),
                    uiProperty = uiProperty,
                    globalUIProperty = globalUi
                )
            )
            true
        }

        // Dismisses only when banner data was null.
        if (!isSDKSetupSuccess) {
            dismiss()
        }

        // Observing with the view lifecycle owner stops updates when the view is destroyed; each
        // emitted state rebinds all four controls.
        profileViewModel.state.observe(viewLifecycleOwner) { viewData ->
            bindBannerContent(viewData, viewData.uiProperty, viewData.globalUIProperty)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Later logEvent calls receive a null listener once the fragment is destroyed.
        listener = null
    }

    /**
     * Visibility and text come from viewData, but the button colors are read from the view model's
     * current state value and the style objects from the uiProperty argument.
     */
    fun bindBannerContent(viewData: BannerViewState, uiProperty: BannerUiProperty, globalUIProperty: GlobalUIProperty?) {
        with(binding.btnAcceptCookies) {
            val acceptButtonProperty = uiProperty.acceptAllButton
            text = viewData.acceptAllLabel
            // The accept button shows only when ShowBannerAcceptButton was true and its label is
            // non-empty.
            visibility = if (viewData.useDefaultLabels && !viewData.acceptAllLabel.isNullOrEmpty()) View.VISIBLE else View.GONE
            // An empty or null theme color falls back to the state's ButtonColor value. For
            // example, color "" with ButtonColor set passes the ButtonColor value.
            val primaryButtonColor = viewModel.mutableState.value?.uiProperty?.acceptAllButton?.color?.takeIf { it.isNotEmpty() }
                ?: viewModel.mutableState.value?.acceptAllFallbackColor
            // An empty theme background color falls back to the ButtonTextColor value held in
            // acceptAllLabelColor.
            val backgroundColor = viewModel.mutableState.value?.uiProperty?.acceptAllButton?.getBackgroundColor()?.takeIf { it.isNotEmpty() }
                ?: viewModel.mutableState.value?.acceptAllLabelColor
            BooleanParser.applyButtonStyle(
                this,
                acceptButtonProperty,
                primaryButtonColor,
                backgroundColor,
                acceptButtonProperty.fallbackColor,
                otConfig
            )
        }
        with(binding.btnRejectCookies) {
            val rejectButtonProperty = uiProperty.rejectAllButton
            // Visibility depends only on BannerShowRejectAllButton, so an empty label still leaves
            // the button visible.
            visibility = if (viewData.showRejectAll) View.VISIBLE else View.GONE
            text = viewData.rejectAllLabel
            // The reject button falls back to the accept-all fallback and label colors, not to
            // values of its own.
            val primaryButtonColor = viewModel.mutableState.value?.uiProperty?.rejectAllButton?.color?.takeIf { it.isNotEmpty() }
                ?: viewModel.mutableState.value?.acceptAllFallbackColor
            val backgroundColor = viewModel.mutableState.value?.uiProperty?.rejectAllButton?.getBackgroundColor()?.takeIf { it.isNotEmpty() }
                ?: viewModel.mutableState.value?.acceptAllLabelColor
            BooleanParser.applyButtonStyle(
                this,
                rejectButtonProperty,
                primaryButtonColor,
                backgroundColor,
                rejectButtonProperty.fallbackColor,
                otConfig
            )
        }
        // One style property serves both the preferences button and the preferences link below.
        val preferencesButtonProperty = uiProperty.showPreferencesButton
        with(binding.cookiesSettingButton) {
            text = viewData.policyLink
            // With ShowBannerCookieSettings true, BannerSettingsButtonDisplayLink false shows this
            // button and true shows the link instead; with ShowBannerCookieSettings false neither
            // shows. Both take their text from AlertMoreInfoText.
            if (viewData.toggleOriginalLayout && !viewData.showPreferences)
                visibility = View.VISIBLE
            else
                visibility = View.GONE
            val primaryButtonColor = viewModel.mutableState.value?.uiProperty?.showPreferencesButton?.color?.takeIf { it.isNotEmpty() }
                ?: viewModel.mutableState.value?.preferencesFallbackColor
            val secondaryColor = viewModel.getSecondaryColor()
            // An empty theme fallback color falls back to BannerMPButtonTextColor from the state.
            val fallbackColor = viewModel.mutableState.value?.uiProperty?.showPreferencesButton?.fallbackColor?.takeIf { it.isNotEmpty() }
                ?: viewModel.mutableState.value?.preferencesLabelColor
            BooleanParser.applyButtonStyle(
                this, preferencesButtonProperty,
                primaryButtonColor,
                secondaryColor,
                fallbackColor, otConfig
            )
        }
        with(binding.cookiesSetting) {
            text = viewData.policyLink
            if (viewData.toggleOriginalLayout && viewData.showPreferences)
                visibility = View.VISIBLE
            else
                visibility = View.GONE
            val textColor = viewModel.getSecondaryColor()
            val fontProperty = preferencesButtonProperty.fontProperty
            r0.j(this, fontProperty, otConfig)
            // A non-empty font size is parsed as a float and applied in the default unit of
            // setTextSize, which is sp.
            if (!fontProperty.fontSize.isNullOrEmpty()) {
                setTextSize(fontProperty.fontSize!!.toFloat())
            }
            // A non-empty secondary color must be a string Color.parseColor accepts, or it throws
            // IllegalArgumentException.
            if (!textColor.isNullOrEmpty()) {
                setTextColor(Color.parseColor(textColor))
            }
            r0.l(this, globalUIProperty)
        }
    }

    /**
     * Consent is saved through the SDK only when the flag is set. Either way one event is logged
     * here and a second, carrying the consent text, is logged before the dialog is dismissed.
     */
    fun acceptConsent(shouldSaveConsentOffline: Boolean, consentText: String?) {
        if (shouldSaveConsentOffline) {
            viewModel.sdk.saveConsent(consentText)
        }

        ConsentEvent(2).also { event -> eventLogger.logEvent(event, listener) }
        notifyAndDismiss(consentText)
    }

    /**
     * Logs the event with the consent text attached before dismissing, so the listener gets it
     * while the fragment is still alive.
     */
    fun notifyAndDismiss(consentText: String?) {
        ConsentEvent(17).also { event ->
            event.consentText = consentText
            eventLogger.logEvent(event, listener)
        }
        dismiss()
    }

    /**
     * Sets the sheet height to the display height, then in non-landscape orientations scales it by
     * the notice-text ratio. For example, a portrait display height of 2000 with "one_third" gives
     * (2000 * 0.33).toInt() = 660. Landscape keeps the full 2000, and any other notice text uses
     * 1.0.
     */
    fun adjustBottomSheetHeight(orientation: Int) {
        val twoThirdRatio = 0.66
        val oneHalfRatio = 0.50
        val oneThirdRatio = 0.33
        // The sheet is looked up in bottomSheetDialog, so nothing changes while that field is
        // null.
        bottomSheetLayout = bottomSheetDialog?.findViewById(R.id.design_bottom_sheet)
        bottomSheetLayout?.let { bottomSheet ->
            bottomSheetBehavior = BottomSheetBehavior.from<View>(bottomSheet)
            val layoutParams = bottomSheet.layoutParams
            val displayHeight = getDisplayHeight()
            layoutParams.height = displayHeight
            val heightRatio = when (viewModel.mutableState.value?.uiProperty?.noticeText) {
                "one_half" -> oneHalfRatio
                "one_third" -> oneThirdRatio
                "two_third" -> twoThirdRatio
                else -> 1.0
            }

            if (Configuration.ORIENTATION_LANDSCAPE != orientation) {
                layoutParams.height = (displayHeight * heightRatio).toInt()
            }
            bottomSheet.layoutParams = layoutParams
            bottomSheetBehavior?.H(displayHeight)
        }
    }

    /**
     * Suppresses warnings for the deprecated display-metrics calls used on older API levels.
     */
    @Suppress("DEPRECATION")
    private fun getDisplayHeight(): Int {
        // The context is cast to Activity, so this throws if the fragment is detached or hosted in
        // a non-activity context.
        val context = this.context!! as Activity
        // On API 30 and above, insets from navigation bars and display cutouts are subtracted
        // whether or not they are visible. For example, bounds height 2400 with top inset 100 and
        // bottom inset 48 gives 2252.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = context.windowManager.currentWindowMetrics
            val insets: Insets = windowMetrics.windowInsets
                .getInsetsIgnoringVisibility(
                    WindowInsets.Type.navigationBars() or WindowInsets.Type.displayCutout()
                )
            val insetsWidth: Int = insets.right + insets.left
            val insetsHeight: Int = insets.top + insets.bottom
            val bounds: Rect = windowMetrics.bounds
            return (Size(bounds.width() - insetsWidth, bounds.height() - insetsHeight).height)
        } else {
            // Below API 30 the height is the display's heightPixels, with no insets subtracted
            // here.
            val screenResolution = DisplayMetrics().also { context.windowManager.defaultDisplay.getMetrics(it) }
            return screenResolution.heightPixels
        }
    }

    /**
     * Skips when the dialog is already added, since showing it again would throw, or when there is
     * no activity. The event with display reason 210 is logged only when the dialog is actually
     * shown.
     */
    fun showPreferenceCenter() {
        if (!preferenceCenterFragment.isAdded && activity != null) {
            preferenceCenterFragment.show(requireActivity().supportFragmentManager, OT_MP_PC_FRAGMENT_TAG)
            val displayReason = OTUIDisplayReason(210, OTUIDisplayReason.getResponseMessage(210))
            ConsentEvent(5).also { consentEvent ->
                consentEvent.displayReason = displayReason
                eventLogger.logEvent(consentEvent, listener)
            }
        }
    }

    /**
     * Event 1 dismisses the banner; 2 and 3 replace the preference-center or vendors dialog with a
     * fresh instance wired the same way; any other value is ignored.
     */
    override fun onNavigate(navigationEvent: Int) {
        when (navigationEvent) {
            1 -> dismiss()
            2 -> {
                preferenceCenterFragment = PurposeDetailDialog.newInstance(listener, otConfig).also {
                    it.callback = this
                    it.sdk = viewModel.sdk
                }
            }
            3 -> {
                vendorsFragment = BannerDialogFragment.newInstance(listener, otConfig).also {
                    it.sdk = viewModel.sdk
                    it.callback = this
                }
            }
        }
    }
}
