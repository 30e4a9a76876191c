/*
 * Hosts the TV consent flow in a full-height bottom sheet dialog whose child fragments swap inside
 * tv_main_lyt. onCreate creates the SDK if none was injected, loads the banner, purpose, shared,
 * vendor and SDK data stores, picks a theme, and then shows either the banner or the preference
 * center depending on tvScreen. Child fragments receive this fragment, the SDK, the event listener
 * and the configuration through fields before they are added. screenState records which screen is
 * on top: onButtonSelected turns button ids into consent events or new screens, and handleClose
 * logs a close event and steps back through that state.
 */
package app.consent4;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import ch.quaravik.mobile.R;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;
import com.onetrust.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import analytics.ConsentEventLogger;
import common.EmptyChecker;
import data.BannerDataStore;
import data.PurposeDataStore;
import data.SdkDataStore;
import data.SharedDataStore;
import data.VendorDataStore;
import event.ConsentEvent;
import event.EventSource;
import ads.callbacks.ErrorLogger;
import themes.ThemedContextWrapper;
import util.ContainerUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class TvConsentFragment extends BottomSheetDialogFragment {

    public static final int initialState = 0;
    public FragmentActivity activity;
    /**
     * Assigned only when onCreate shows the banner, so it stays null when the flow opens on the
     * preference center; setFocusedButton checks for that.
     */
    @Nullable
    public BannerFragment bannerFragment;
    public EventSource eventListener;
    public ConsentEventLogger analytics;

    public OTPublishersHeadlessSDK sdk;

    public OTConfiguration otConfig;
    /**
     * onCreate shows the banner when this is 0 and the preference center for any other value.
     */
    public int tvScreen; // banner or pc
    /**
     * Other values in use are 3 while the IAB list opened by button 15 is shown, 5 and 4 for the
     * IAB and Google lists opened by buttons 17 and 18, and 6. handleClose moves 3 back to 0 and
     * moves 4, 5 and 6 back to 1.
     */
    public int screenState = 0; // 0 = banner, 1 = preference center
    public BottomSheetBehavior<View> behavior;
    public FrameLayout bottomSheet;
    public BottomSheetDialog bottomSheetDialog;

    /**
     * called when a button is selected from the fragment's UI
     */
    public final void onButtonSelected(int buttonID) {

        // Each id is tested on its own rather than with else-if, but the ids are distinct, so at
        // most one branch runs and unknown ids do nothing. Consent buttons pass a label and an
        // event code to sendConsentEventAndDismiss; for example, 11 sends "Banner - Allow All"
        // with code 3.
        if (buttonID == 14) //This is for PC screen Confirm
            sendConsentEventAndDismiss("Preference Center - Confirm", 10);

        if (buttonID == 11) //This is for Banner Allow All
            sendConsentEventAndDismiss("Banner - Allow All", 3);

        if (buttonID == 12) //This is for Banner Reject All
            sendConsentEventAndDismiss("Banner - Reject All", 4);

        if (buttonID == 21) ///This is for PC screen Allow All
            sendConsentEventAndDismiss("Preference Center - Allow All", 8);

        if (buttonID == 22)
            sendConsentEventAndDismiss("Preference Center - Reject All", 9);

        // Close (13) and Continue Without Accepting (16) both report code 2 and differ only in
        // their label.
        if (buttonID == 13)
            sendConsentEventAndDismiss("Banner - Close", 2);

        if (buttonID == 16)
            sendConsentEventAndDismiss("Banner - Continue Without Accepting", 2);

        // Before the IAB vendor list covers the banner, focus id 2 is written into the banner's
        // arguments.
        if (buttonID == 15) {
            screenState = 3;
            setFocusedButton(2);
            showVendorList(null, false, false);
        }
        if (buttonID == 17) {
            screenState = 5;
            showVendorList(null, false, false);
        }

        // This is the only path that passes true for isGoogleVendors, which switches the list type
        // to google.
        if (buttonID == 18) {
            screenState =4;
            showVendorList(null, false, true);
        }
        if (buttonID == 32)
            sendConsentEventAndDismiss("VendorList - Reject All", 20);

        if (buttonID == 31)
            sendConsentEventAndDismiss("VendorList - Allow All", 19);

        if (buttonID == 33)
            sendConsentEventAndDismiss("VendorList - Confirm", 14);

        // Unlike the consent buttons, 23 does not always dismiss: handleClose uses screenState to
        // decide whether to step back or to close the dialog.
        if (buttonID == 23) {
            handleClose();
        }
        if (buttonID == 42) {
            sendConsentEventAndDismiss("SDKList - Reject All", 22);
        }
        if (buttonID == 41) {
            sendConsentEventAndDismiss("SDKList - Allow All", 21);
        }
        if (buttonID == 43) {
            sendConsentEventAndDismiss("SDKList - Confirm", 23);
        }
    }

    /**
     * handles close button action based on screen type
     * updates the screens' state
     */
    public final void handleClose() {

        // action keeps the preference center label for every state except 0, and that label is
        // what later allows popping the back stack and possibly dismissing.
        String action = "Preference Center - Close";
        if (screenState == 0) {
            action = "Banner - Close";
            ConsentEventLogger.logEvent(new ConsentEvent(2), eventListener);
        }

        // The checks run in sequence on the updated value, but each reset lands on a state that no
        // later check tests (1 and 3 go to 0; 4, 5 and 6 go to 1), so at most one close event is
        // logged per call. For example, state 5 logs event 13 and becomes 1.
        if (screenState == 1) {
            ConsentEventLogger.logEvent(new ConsentEvent(6), eventListener);
            screenState = 0;
        }

        if (screenState == 3) {
            ConsentEventLogger.logEvent(new ConsentEvent(13), eventListener);
            screenState = 0;
        }

        if (screenState == 4 ||
                5 == screenState) {
            ConsentEventLogger.logEvent(new ConsentEvent(13), eventListener);
            screenState = 1;
        }

        if (screenState == 6) {
            ConsentEventLogger.logEvent(new ConsentEvent(26), eventListener);
            screenState = 1;
        }

        // On the banner (state 0) nothing is popped or dismissed here, and only the event logged
        // above is produced.
        if (!action.equals("Banner - Close")) {
            // pops the top entry off the child back stack
            FragmentManager childFragmentManager = getChildFragmentManager();
            childFragmentManager.v(childFragmentManager.new n_2(-1, 0), false);
        }

        ArrayList<androidx.fragment.app.a_2> backStack = getChildFragmentManager().d;
        // A null back stack counts as empty.
        int fragmentCount = backStack != null ? backStack.size() : 0;

        // When at most one entry is left on the child back stack, a close event 17 carrying the
        // action label is logged and the dialog is dismissed; otherwise the dialog stays open.
        if (fragmentCount <= 1 && !action.equals("Banner - Close")) {

            ConsentEvent closeEvent = new ConsentEvent(17);
            closeEvent.eventAction = action;
            ConsentEventLogger.logEvent(closeEvent, eventListener);
            dismiss();
        }
    }

    /**
     ** Returns display height in pixels.
     **/
    public final int getDisplayHeight() {
        // Without an activity the metrics are never filled, so the returned height is the
        // DisplayMetrics default of 0 and an error is logged.
        int height;
        DisplayMetrics metrics = new DisplayMetrics();
        if (getActivity() != null) {
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            height = metrics.heightPixels;
        } else {
            OTLogger.a(6, "OneTrust", "TV: getActivity() returned null");
            height = metrics.heightPixels;
        }
        return height;
    }
    /**
     * Used to sets the hight of the PC,Banner to full Hight
     */
    public final void setupFullHeight(BottomSheetDialog bottomSheetDialog) {

        // A missing dialog is replaced only when an activity is available, and that replacement is
        // kept local rather than stored in the bottomSheetDialog field.
        if (getActivity()!=null ) {
            if( bottomSheetDialog == null){
                OTLogger.a(3, "OTTV", "setupFullHeight: null instance found, recreating bottomSheetDialog");
                bottomSheetDialog = new BottomSheetDialog(getActivity());
            }
        }

        // When the dialog has no design_bottom_sheet view, no height or behaviour is applied.
        bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);

        if (bottomSheet != null) {
            behavior = BottomSheetBehavior.from(bottomSheet);

            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
            int windowHeight = getDisplayHeight();
            if (layoutParams != null) {
                // Gives the sheet the full display height from getDisplayHeight, so it spans the
                // whole screen instead of a partial height.
                layoutParams.height = windowHeight;
            }
            bottomSheet.setLayoutParams(layoutParams);
            behavior.I(3);
        }
    }
    /**
     * Shows the IAB or Google vendor list UI
     */
    public final void showVendorList(@Nullable final HashMap iabVendorConsentMap, boolean isPCUiRequired, boolean isGoogleVendors) {

        ConsentEventLogger.logEvent(new ConsentEvent(12), eventListener);
        EventSource listener = eventListener;
        OTPublishersHeadlessSDK otPublishersHeadlessUISDK = sdk;

        OTConfiguration otConfiguration = otConfig;

        VendorListFragment vendorListFragment = new VendorListFragment();

        Bundle bundleData = new Bundle();
        bundleData.putString("TV_PC_CONTENT", "OT_VENDOR_LIST");
        vendorListFragment.setArguments(bundleData);

        vendorListFragment.eventListener = listener;
        vendorListFragment.tvFragment = this;
        vendorListFragment.sdk = otPublishersHeadlessUISDK;
        vendorListFragment.vendorUtils = otPublishersHeadlessUISDK.getOtVendorUtils();
        vendorListFragment.isPcUiRequired = isPCUiRequired;
        // Every call in this class passes null here, so the list fragment receives no vendor
        // consent map from this path.
        vendorListFragment.vendorConsentMap = iabVendorConsentMap;
        vendorListFragment.vendorListType = "iab";
        vendorListFragment.otConfiguration = otConfiguration;
        if (isGoogleVendors) {
            vendorListFragment.vendorListType = "google";
        }
        androidx.fragment.app.a_2 fragmentTransaction = new androidx.fragment.app.a_2(getChildFragmentManager());
        fragmentTransaction.e(vendorListFragment, R.id.tv_main_lyt);
        fragmentTransaction.c("OT_VENDOR_LIST");
        fragmentTransaction.g();
    }

    /**
     * The event is sent on a new plain thread, and dismiss runs at once without waiting, so the
     * send may finish after the dialog is gone; the thread is neither tracked nor joined.
     */
    public final void sendConsentEventAndDismiss(@NonNull String eventValue, int eventName) {
        BackgroundTask sendEvent = new BackgroundTask(this, eventValue, eventName);
        new Thread(sendEvent).start();
        dismiss();
    }

    /**
     * Shows the preference center UI that lists all the consent purpose
     */
    public final void showPreferenceCenter() {

        // screenState becomes 1 before the fragment is added, so a close that follows logs event 6
        // and sets the state back to 0.
        screenState = 1;
        EventSource eventListener = this.eventListener;
        OTPublishersHeadlessSDK otPublishersHeadlessUISDK = sdk;

        OTConfiguration otConfiguration = otConfig;


        PreferenceCenterFragment preferenceCenterFragment = new PreferenceCenterFragment();
        Bundle bundleData = new Bundle();
        bundleData.putString("TV_PC_CONTENT", "OT_PC");
        preferenceCenterFragment.setArguments(bundleData);
        preferenceCenterFragment.eventListener = eventListener;
        preferenceCenterFragment.tvFragment = this;
        preferenceCenterFragment.sdk = otPublishersHeadlessUISDK;
        preferenceCenterFragment.otConfiguration = otConfiguration;

        androidx.fragment.app.a_2 fragmentTransaction = new androidx.fragment.app.a_2(getChildFragmentManager());
        fragmentTransaction.e(preferenceCenterFragment, R.id.tv_main_lyt);
        fragmentTransaction.c("OT_PC");
        fragmentTransaction.g();
    }


    /**
     * Writes into the banner's existing arguments Bundle, and does nothing when the banner was
     * never created or has no arguments.
     */
    public final void setFocusedButton(int buttonID) {
        if (bannerFragment != null && bannerFragment.getArguments() != null) {
            bannerFragment.getArguments().putInt("OT_TV_FOCUSED_BTN", buttonID);
        }
    }

    @Override
    public final void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Reapplies the full height so that after a rotation or size change the sheet still
        // matches the new display height.
        setupFullHeight(bottomSheetDialog);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = getActivity();
        // An SDK assigned by the caller before onCreate is kept, and a new one is built only when
        // none was set.
        if (activity != null && sdk == null) {
            sdk = new OTPublishersHeadlessSDK(activity);
        }

        // The stores load in a fixed order, and the vendor and SDK stores get their enabled flag
        // from the purpose store before loading. Any exception is logged and the remaining stores
        // are skipped, while the screen setup below still runs.
        try {
            if (activity != null) {
                BannerDataStore.getInstance().load(activity);
                PurposeDataStore advanceConsentManager = PurposeDataStore.getInstance();
                advanceConsentManager.load(activity);
                SharedDataStore.getInstance().load(activity);
                analytics = new ConsentEventLogger();
                VendorDataStore.getInstance().enabled = advanceConsentManager.isEnabled(activity);
                VendorDataStore.getInstance().load(activity);
                SdkDataStore.getInstance().enabled = advanceConsentManager.isEnabled(activity);
                SdkDataStore.getInstance().load(activity);
            }
        } catch (Exception e) {
            ErrorLogger.log(e, new StringBuilder("error while initializing data on TV, err = "), 6, "OneTrust");
        }

        // The theme is read only for OT_TV_CONTAINER, and an empty stored value is treated as
        // NO_SDK_THEME_OVERRIDE. OT_SDK_UI_THEME and the landscape full-screen app-compact id both
        // select OTSDKTheme; any other value leaves the style untouched.
        if (ContainerUtils.isContainerType(getActivity(), "OT_TV_CONTAINER")) {
            String styleId = getActivity().getSharedPreferences(
                    "com.onetrust.otpublishers.headless.preferenceOT_SDK_APP_CONFIGURATION", Context.MODE_PRIVATE)
                    .getString("OT_UX_SDK_THEME", "NO_SDK_THEME_OVERRIDE");
            if (EmptyChecker.isNullOrEmpty(styleId)) {
                styleId = "NO_SDK_THEME_OVERRIDE";
            }
            if (styleId.equals("OT_SDK_UI_THEME")) {
                OTLogger.a(3, "OneTrust", "set theme to OT defined theme ");
                setStyle(STYLE_NORMAL, R.style.OTSDKTheme);
            } else {
                String themeId = (getActivity()
                        .getSharedPreferences(
                                "com.onetrust.otpublishers.headless.preferenceOT_SDK_APP_CONFIGURATION", Context.MODE_PRIVATE)
                        .getString("OT_UX_SDK_THEME", "NO_SDK_THEME_OVERRIDE"));
                if (EmptyChecker.isNullOrEmpty(themeId)) {
                    themeId = "NO_SDK_THEME_OVERRIDE";
                }
                if (themeId.equals(
                        "OT_THEME_APP_COMPACT_LIGHT_NO_ACTION_BAR_LANDSCAPE_FULL_SCREEN")) {
                    OTLogger.a(3, "OneTrust", "set theme to OT defined theme ");
                    setStyle(STYLE_NORMAL, R.style.OTSDKTheme);
                }
            }
        }

        if (tvScreen == 0) {

            screenState = 0;
            OTConfiguration otConfiguration = otConfig;

            BannerFragment bannerFragment = new BannerFragment();
            Bundle args = new Bundle();
            args.putString("FRAGMENT_TAG", "OT_BANNER");
            bannerFragment.setArguments(args);
            bannerFragment.tvFragment = this;
            bannerFragment.otConfiguration = otConfiguration;
            this.bannerFragment = bannerFragment;

            androidx.fragment.app.a_2 fragmentTransaction = new androidx.fragment.app.a_2(getChildFragmentManager());
            // Must come after this.bannerFragment is assigned, since setFocusedButton reads that
            // field, so focus id 0 is written before the banner is added.
            setFocusedButton(0);
            fragmentTransaction.e(this.bannerFragment, R.id.tv_main_lyt);
            fragmentTransaction.c("OT_BANNER");
            fragmentTransaction.g();
        } else {
            showPreferenceCenter();
        }
    }

    @Override
    @NonNull
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new DialogShowListener(this, 0));
        return dialog;
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        LayoutInflater mLayoutInflater = inflater;

        FragmentActivity currentContext = activity;

        // Uses the activity captured in onCreate. When that activity needs an AppCompat theme, the
        // inflater is cloned with Theme_AppCompat_Light_NoActionBar so the layout inflates with
        // AppCompat attributes.
        if (EmptyChecker.needsAppCompatTheme(currentContext)) {

            mLayoutInflater = inflater.cloneInContext(
                    new ThemedContextWrapper(currentContext, com.applovin.sdk.R.style.Theme_AppCompat_Light_NoActionBar));
        }

        return mLayoutInflater.inflate(R.layout.ot_pc_main_tvfragment, container, false);
    }
}
