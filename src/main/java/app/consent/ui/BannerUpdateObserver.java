/*
 * Observes LiveData values on behalf of a bottom sheet fragment and, depending on the kind it was
 * built with, either renders a consent banner from a BannerViewState or hands a vendor list to an
 * adapter. In the banner path, onChanged wires every click listener, then lays out the views for
 * the "one_third" or full layout, resolves colors, fills texts and links, configures the close
 * control and additional description, loads the logo, and finally passes control to
 * bannerFragment.bindBannerContent. Texts and layout come from the value passed in, while most
 * colors and the visibility of the layout-specific views are read again from the fragment's view
 * model bannerData current value, each color with its own fallback chain. The logo is either taken
 * as a drawable from the fragment's OTConfiguration when offline data applies, or loaded by Glide
 * through a request manager chosen by walking the view tree up to its hosting fragment.
 */
package app.consent.ui;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.r0_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import ch.quaravik.mobile.R;

import collection.ArrayBackedMap;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import databinding.BannerBinding;
import helpers.LinkAccessibilityDelegate;
import helpers.LogoLoadListener;
import kotlin.UninitializedPropertyAccessException;
import model.BannerViewState;
import prefs.PreferenceReader;
import profile.ProfilePreferences;
import retrieval.RequestManagerLookup;
import strings.StringOps;
import styling.PropertyStyler;
import threading.ThreadCheck;
import ui.properties.BannerTextProperty;
import ui.properties.BannerUiProperty;
import ui.properties.ButtonProperty;
import ui.properties.CloseButtonProperty;
import ui.properties.GlobalUIProperty;
import ui.properties.LinkProperty;
import ui.properties.LogoProperty;
import util.EmptyChecker;
import viewcompat.ViewAccessibilityCompat;

import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;
import com.onetrust.otpublishers.headless.Public.DataModel.OTConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

/**
 * One observer class serves two fragments; the pair (owner, kind) must match, because each branch
 * casts owner to the fragment type it expects.
 */
public final class BannerUpdateObserver implements Observer {
    /**
     * Selects the branch in onChanged: 0 renders the banner into a BannerFragment, and every other
     * value feeds a VendorListFragment's adapter.
     */
    public final int kind;
    /**
     * Held as the common base type and cast in onChanged; a BannerFragment paired with a nonzero
     * kind, or any other owner with kind 0, fails with ClassCastException on the first update.
     */
    public final BottomSheetDialogFragment owner;

    /**
     * Stores both values unchanged; the kind and owner are fixed for the life of the observer, so
     * one instance always drives the same fragment the same way.
     */
    public BannerUpdateObserver(BottomSheetDialogFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Runs for each emitted value; obj must be a BannerViewState when kind is 0 and a List
     * otherwise, since it is cast without checking.
     */
    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        BottomSheetDialogFragment owner = this.owner;
        // Locals copy the fields once so both branches read the same kind and owner for the whole
        // call.
        switch (kind) {
            case 0: {
                BannerFragment bannerFragment = (BannerFragment) owner;
                BannerViewState bannerViewState = (BannerViewState) obj;
                BannerFragment.Companion companion = BannerFragment.Companion;
                BannerUiProperty bannerUiProperty = bannerViewState.bannerUiProperty;
                // getBinding2 is called repeatedly below; every call is assumed to return the same
                // binding of the banner layout, so the views wired here are the ones styled later.
                BannerBinding binding = bannerFragment.getBinding2();
                // Listeners are attached before any visibility or layout change, so each control
                // has its handler whichever layout branch below shows it.
                binding.acceptAllButton.setOnClickListener(new ClickDispatcher(bannerFragment, 0));
                binding.rejectAllButton.setOnClickListener(new SwitchClickListener(bannerFragment, 0));
                binding.settingsButton.setOnClickListener(new DispatchClickListener(bannerFragment, 0));
                binding.vendorListLink.setOnClickListener(new MultiClickListener(bannerFragment, 0));
                binding.moreInfoButton.setOnClickListener(new ClickDispatcher2(bannerFragment, 0));
                // This is the only listener that also receives the banner UI property taken from
                // obj, alongside the fragment and the tag 0.
                binding.policyLink.setOnClickListener(new ContentInfoClickListener(0, bannerFragment, bannerUiProperty));
                binding.smallBannerClose.setOnClickListener(new ClickListenerAdapter(bannerFragment, 0));
                binding.closeBanner.setOnClickListener(new MultiActionClickListener(bannerFragment, 0));
                binding.closeBannerText.setOnClickListener(new ContinueOrCloseClickListener(bannerFragment, 0));
                binding.closeBannerButton.setOnClickListener(new MainActionClickListener(bannerFragment, 0));
                BannerBinding layoutBinding = bannerFragment.getBinding2();
                BannerUiProperty bannerUiProperty2 = bannerViewState.bannerUiProperty;
                // For the "one_third" layout the content block is stretched to the parent width,
                // wraps its height, and sits between the small top bar and the button bar:
                // addRule(3) is RelativeLayout.BELOW and addRule(2) is RelativeLayout.ABOVE.
                if ("one_third".equals(bannerUiProperty2.layoutType)) {
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -2);
                    layoutParams.addRule(3, layoutBinding.smallBannerTopLayout.getId());
                    View buttonLayout = layoutBinding.buttonLayout;
                    layoutParams.addRule(2, buttonLayout.getId());
                    layoutBinding.bannerContentLayout.setLayoutParams(layoutParams);
                    int i;
                    // Orientation value 2 is landscape, which takes its bottom padding from
                    // ot_button_layout_padding; portrait and other orientations use
                    // ot_margin_very_small instead.
                    if (bannerFragment.getResources().getConfiguration().orientation == 2) {
                        i = bannerFragment.getResources().getDimensionPixelSize(R.dimen.ot_button_layout_padding);
                    } else {
                        i = bannerFragment.getResources().getDimensionPixelSize(R.dimen.ot_margin_very_small);
                    }
                    int dimensionPixelSize = bannerFragment.getResources().getDimensionPixelSize(R.dimen.ot_margin_text);
                    // Left and right padding both use ot_margin_text and the top stays 0, so only
                    // the bottom padding depends on orientation.
                    buttonLayout.setPadding(dimensionPixelSize, 0, dimensionPixelSize, i);
                }
                View smallBannerTopLayout = bannerFragment.getBinding2().smallBannerTopLayout;
                // Visibility here comes from the view model's current value, not from obj; if that
                // value or its UI property is null, the type counts as not "one_third" and the
                // small top bar is hidden.
                BannerViewState topState = bannerFragment.getViewModel().bannerData.getValue();
                BannerUiProperty topUiProperty;
                String topLayoutType;
                if (topState != null && (topUiProperty = topState.bannerUiProperty) != null) {
                    topLayoutType = topUiProperty.layoutType;
                } else {
                    topLayoutType = null;
                }
                boolean isOneThird = "one_third".equals(topLayoutType);
                // Visibility 0 is View.VISIBLE and 8 is View.GONE, the pair used for every show or
                // hide in this method.
                smallBannerTopLayout.setVisibility(isOneThird ? 0 : 8);
                // Only the "one_third" layout uses the small top bar, so its close icon and title
                // are configured only in that case.
                if ("one_third".equals(bannerUiProperty2.layoutType)) {
                    ImageView smallBannerClose = bannerFragment.getBinding2().smallBannerClose;
                    CloseButtonProperty closeButtonProperty = bannerUiProperty2.closeButtonProperty;
                    LiveData<BannerViewState> iconColorData = bannerFragment.getViewModel().bannerData;
                    BannerViewState iconState = iconColorData.getValue();
                    BannerUiProperty iconUiProperty;
                    CloseButtonProperty iconCloseProperty;
                    String iconColor;
                    // Color resolution pattern repeated throughout: take the specific property
                    // color, treat null or empty as missing, then fall back to a banner-wide color
                    // from the same state; for example an iconColor of "" resolves to the state's
                    // textColor.
                    if (iconState != null && (iconUiProperty = iconState.bannerUiProperty) != null
                            && (iconCloseProperty = iconUiProperty.closeButtonProperty) != null) {
                        iconColor = iconCloseProperty.iconColor;
                    } else {
                        iconColor = null;
                    }
                    if (iconColor == null || iconColor.length() == 0) {
                        iconColor = null;
                    }
                    // fall back to the banner's default text color
                    if (iconColor == null) {
                        BannerViewState iconFallback = iconColorData.getValue();
                        iconColor = iconFallback != null ? iconFallback.textColor : null;
                    }
                    // Color.parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB"; the
                    // resolved value is applied as a color filter over the close icon.
                    smallBannerClose.setColorFilter(Color.parseColor(iconColor));
                    smallBannerClose.setVisibility(0);
                    // The content description comes from the close button property in obj, even
                    // though the color above was resolved from the view model's current state.
                    smallBannerClose.setContentDescription(closeButtonProperty.contentDescription);
                    TextView smallBannerTitle = bannerFragment.getBinding2().smallBannerTitle;
                    BannerTextProperty bannerTextProperty = bannerUiProperty2.summaryTitleTextProperty;
                    // The small title is shown only when the property's visibility equals 0
                    // (VISIBLE); any other value, including 4, is collapsed to GONE.
                    smallBannerTitle.setVisibility(bannerTextProperty.visibility == 0 ? 0 : 8);
                    LiveData<BannerViewState> smallTitleColorData = bannerFragment.getViewModel().bannerData;
                    BannerViewState smallTitleState = smallTitleColorData.getValue();
                    BannerUiProperty smallTitleUiProperty;
                    BannerTextProperty smallTitleTextProperty;
                    String smallTitleColor;
                    // Same fallback chain as the icon: the summary title's own textColor first,
                    // the state's textColor when that is null or empty.
                    if (smallTitleState != null && (smallTitleUiProperty = smallTitleState.bannerUiProperty) != null
                            && (smallTitleTextProperty = smallTitleUiProperty.summaryTitleTextProperty) != null) {
                        smallTitleColor = smallTitleTextProperty.textColor;
                    } else {
                        smallTitleColor = null;
                    }
                    if (smallTitleColor == null || smallTitleColor.length() == 0) {
                        smallTitleColor = null;
                    }
                    if (smallTitleColor == null) {
                        BannerViewState smallTitleFallback = smallTitleColorData.getValue();
                        smallTitleColor = smallTitleFallback != null ? smallTitleFallback.textColor : null;
                    }
                    // The small title receives the resolved color with the flag true, matching the
                    // call used for the main title further down, and its text is set right after.
                    r0_2.i(smallBannerTitle, bannerTextProperty, smallTitleColor, true, bannerFragment.otConfiguration);
                    r0_2.g(smallBannerTitle, bannerTextProperty.text);
                }
                BannerBinding contentBinding = bannerFragment.getBinding2();
                View bannerTopLayout = contentBinding.bannerTopLayout;
                BannerViewState bannerTopState = bannerFragment.getViewModel().bannerData.getValue();
                BannerUiProperty bannerTopUiProperty;
                String bannerTopLayoutType;
                if (bannerTopState != null && (bannerTopUiProperty = bannerTopState.bannerUiProperty) != null) {
                    bannerTopLayoutType = bannerTopUiProperty.layoutType;
                } else {
                    bannerTopLayoutType = null;
                }
                // Complement of the small top bar: the regular top layout is visible unless the
                // current type is "one_third", so when the state is null it is the one shown.
                bannerTopLayout.setVisibility(!"one_third".equals(bannerTopLayoutType) ? 0 : 8);
                LiveData<BannerViewState> backgroundData = bannerFragment.getViewModel().bannerData;
                BannerViewState backgroundState = backgroundData.getValue();
                BannerUiProperty backgroundUiProperty;
                String backgroundColor;
                // Background uses the UI property's backgroundColor, then the state's own
                // backgroundColor; when both are null or empty, the container keeps whatever
                // background it already had.
                if (backgroundState != null && (backgroundUiProperty = backgroundState.bannerUiProperty) != null) {
                    backgroundColor = backgroundUiProperty.backgroundColor;
                } else {
                    backgroundColor = null;
                }
                if (backgroundColor == null || backgroundColor.length() == 0) {
                    backgroundColor = null;
                }
                if (backgroundColor == null) {
                    BannerViewState backgroundFallback = backgroundData.getValue();
                    backgroundColor = backgroundFallback != null ? backgroundFallback.backgroundColor : null;
                }
                if (!(backgroundColor == null || backgroundColor.length() == 0)) {
                    contentBinding.bannerContainer.setBackgroundColor(Color.parseColor(backgroundColor));
                }
                LiveData<BannerViewState> closeColorData = bannerFragment.getViewModel().bannerData;
                BannerViewState closeState = closeColorData.getValue();
                BannerUiProperty closeUiProperty;
                CloseButtonProperty closeIconProperty;
                String closeColor;
                // Resolved exactly like the small close icon, but applied as a tint on the main
                // close icon's drawable, and skipped entirely when no color is found.
                if (closeState != null && (closeUiProperty = closeState.bannerUiProperty) != null
                        && (closeIconProperty = closeUiProperty.closeButtonProperty) != null) {
                    closeColor = closeIconProperty.iconColor;
                } else {
                    closeColor = null;
                }
                if (closeColor == null || closeColor.length() == 0) {
                    closeColor = null;
                }
                if (closeColor == null) {
                    BannerViewState closeFallback = closeColorData.getValue();
                    closeColor = closeFallback != null ? closeFallback.textColor : null;
                }
                if (!EmptyChecker.isNullOrEmpty(closeColor)) {
                    contentBinding.closeBanner.getDrawable().setTint(Color.parseColor(closeColor));
                }
                BannerTextProperty bannerTextProperty2 = bannerUiProperty2.summaryTitleDescriptionTextProperty;
                // When the description property has no text, the notice view is hidden here; it
                // still gets its color applied further down regardless.
                boolean hasDescription = PropertyStyler.hasText(bannerTextProperty2);
                TextView textView3 = contentBinding.alertNoticeText;
                if (hasDescription) {
                    r0_2.g(textView3, bannerTextProperty2.text);
                } else {
                    textView3.setVisibility(8);
                }
                TextView textView4 = contentBinding.policyLink;
                // Boolean.parseBoolean yields true only for "true" ignoring case, so null, "" or
                // "yes" all hide the policy link while its text is still set.
                textView4.setVisibility(Boolean.parseBoolean(bannerUiProperty2.policyLinkProperty.showLink) ? 0 : 8);
                textView4.setText(bannerUiProperty2.policyLinkProperty.linkTextProperty.text);
                BannerBinding titleBinding = bannerFragment.getBinding2();
                TextView textView5 = titleBinding.bannerTitle;
                BannerTextProperty bannerTextProperty3 = bannerUiProperty2.summaryTitleTextProperty;
                LiveData<BannerViewState> titleColorData = bannerFragment.getViewModel().bannerData;
                BannerViewState titleState = titleColorData.getValue();
                BannerUiProperty titleUiProperty;
                BannerTextProperty titleTextProperty;
                String titleColor;
                // Main title color follows the same two-step chain as the small title, from the
                // summary title property and then the state's textColor.
                if (titleState != null && (titleUiProperty = titleState.bannerUiProperty) != null
                        && (titleTextProperty = titleUiProperty.summaryTitleTextProperty) != null) {
                    titleColor = titleTextProperty.textColor;
                } else {
                    titleColor = null;
                }
                if (titleColor == null || titleColor.length() == 0) {
                    titleColor = null;
                }
                if (titleColor == null) {
                    BannerViewState titleFallback = titleColorData.getValue();
                    titleColor = titleFallback != null ? titleFallback.textColor : null;
                }
                r0_2.i(textView5, bannerTextProperty3, titleColor, true, bannerFragment.otConfiguration);
                // In the "one_third" layout the title shows in the small top bar instead, so the
                // main title is hidden even though it was styled just above.
                if ("one_third".equals(bannerUiProperty2.layoutType)) {
                    textView5.setVisibility(8);
                } else {
                    BannerTextProperty bannerTextProperty4 = bannerUiProperty2.summaryTitleTextProperty;
                    String str7 = bannerTextProperty4.text;
                    // Here the property's visibility value is applied as-is, unlike the small
                    // title above, which maps it to VISIBLE or GONE.
                    textView5.setVisibility(bannerTextProperty4.visibility);
                    r0_2.g(textView5, str7);
                }
                BannerTextProperty bannerTextProperty5 = bannerUiProperty2.iabTitleTextProperty;
                TextView textView6 = titleBinding.iabTitleText;
                LiveData<BannerViewState> iabTitleColorData = bannerFragment.getViewModel().bannerData;
                BannerViewState iabTitleState = iabTitleColorData.getValue();
                BannerUiProperty iabTitleUiProperty;
                BannerTextProperty iabTitleTextProperty;
                String iabTitleColor;
                // The IAB title color resolves from the IAB title property first and the state's
                // textColor second.
                if (iabTitleState != null && (iabTitleUiProperty = iabTitleState.bannerUiProperty) != null
                        && (iabTitleTextProperty = iabTitleUiProperty.iabTitleTextProperty) != null) {
                    iabTitleColor = iabTitleTextProperty.textColor;
                } else {
                    iabTitleColor = null;
                }
                if (iabTitleColor == null || iabTitleColor.length() == 0) {
                    iabTitleColor = null;
                }
                if (iabTitleColor == null) {
                    BannerViewState iabTitleFallback = iabTitleColorData.getValue();
                    iabTitleColor = iabTitleFallback != null ? iabTitleFallback.textColor : null;
                }
                r0_2.i(textView6, bannerTextProperty5, iabTitleColor, true, bannerFragment.otConfiguration);
                String iabType = bannerViewState.iabType;
                boolean showIab = bannerViewState.showIab;
                // The IAB title shows only when showIab is true, iabType is non-empty and iabTitle
                // is non-empty; for example showIab true with iabType "" hides it.
                boolean z3 = showIab && !(iabType == null || iabType.length() == 0);
                String iabTitle = bannerViewState.iabTitle;
                textView6.setVisibility(z3 && iabTitle.length() > 0 ? 0 : 8);
                r0_2.g(textView6, iabTitle);
                BannerBinding descriptionBinding = bannerFragment.getBinding2();
                BannerTextProperty bannerTextProperty6 = bannerUiProperty2.summaryTitleDescriptionTextProperty;
                TextView textView7 = descriptionBinding.alertNoticeText;
                LiveData<BannerViewState> descriptionColorData = bannerFragment.getViewModel().bannerData;
                BannerViewState descriptionState = descriptionColorData.getValue();
                BannerUiProperty descriptionUiProperty;
                BannerTextProperty descriptionTextProperty;
                String descriptionColor;
                if (descriptionState != null && (descriptionUiProperty = descriptionState.bannerUiProperty) != null
                        && (descriptionTextProperty = descriptionUiProperty.summaryTitleDescriptionTextProperty) != null) {
                    descriptionColor = descriptionTextProperty.textColor;
                } else {
                    descriptionColor = null;
                }
                if (descriptionColor == null || descriptionColor.length() == 0) {
                    descriptionColor = null;
                }
                if (descriptionColor == null) {
                    BannerViewState descriptionFallback = descriptionColorData.getValue();
                    descriptionColor = descriptionFallback != null ? descriptionFallback.textColor : null;
                }
                // The description is styled with the flag false, as are the IAB description and
                // the additional descriptions below, while both titles use true.
                r0_2.i(textView7, bannerTextProperty6, descriptionColor, false, bannerFragment.otConfiguration);
                BannerTextProperty bannerTextProperty7 = bannerUiProperty2.iabTitleDescriptionTextProperty;
                TextView textView8 = descriptionBinding.iabDescriptionText;
                LiveData<BannerViewState> iabDescriptionColorData = bannerFragment.getViewModel().bannerData;
                BannerViewState iabDescriptionState = iabDescriptionColorData.getValue();
                BannerUiProperty iabDescriptionUiProperty;
                BannerTextProperty iabDescriptionTextProperty;
                String iabDescriptionColor;
                if (iabDescriptionState != null && (iabDescriptionUiProperty = iabDescriptionState.bannerUiProperty) != null
                        && (iabDescriptionTextProperty = iabDescriptionUiProperty.iabTitleDescriptionTextProperty) != null) {
                    iabDescriptionColor = iabDescriptionTextProperty.textColor;
                } else {
                    iabDescriptionColor = null;
                }
                if (iabDescriptionColor == null || iabDescriptionColor.length() == 0) {
                    iabDescriptionColor = null;
                }
                if (iabDescriptionColor == null) {
                    BannerViewState iabDescriptionFallback = iabDescriptionColorData.getValue();
                    iabDescriptionColor = iabDescriptionFallback != null ? iabDescriptionFallback.textColor : null;
                }
                r0_2.i(textView8, bannerTextProperty7, iabDescriptionColor, false, bannerFragment.otConfiguration);
                // The IAB description uses the same showIab and iabType test as the IAB title but
                // does not depend on whether the title text is empty.
                textView8.setVisibility(showIab && !(iabType == null || iabType.length() == 0) ? 0 : 8);
                LiveData<BannerViewState> iabDescriptionData = bannerFragment.getViewModel().bannerData;
                BannerViewState descriptionSource = iabDescriptionData.getValue();
                String iabDescription;
                // When the current state has no iabDescription, the view gets an empty string;
                // otherwise the text is cleaned according to whether it contains markup.
                if (descriptionSource != null && (iabDescription = descriptionSource.iabDescription) != null) {
                    BannerViewState htmlCheckState = iabDescriptionData.getValue();
                    String htmlCandidate = htmlCheckState != null ? htmlCheckState.iabDescription : null;
                    // HTML descriptions only get their escaped slashes restored; plain ones lose JSON array markup
                    if (Pattern.compile(".*\\<[^>]+>.*", 32).matcher(htmlCandidate == null ? "" : htmlCandidate).matches()) {
                        BannerViewState htmlState = iabDescriptionData.getValue();
                        String html = htmlState != null ? htmlState.iabDescription : null;
                        Objects.requireNonNull(html);
                        iabDescription = StringOps.replace(html, "\\/", "/", false);
                        // Even HTML text is stripped of brackets, quotes and backslashes when it
                        // starts with "[" or ends with "]", as a JSON-array-like value would.
                        if (StringOps.startsWith(iabDescription, "[", false) || StringOps.endsWith(iabDescription, "]", false)) {
                            if (iabDescriptionData.getValue() == null) {
                                iabDescription = null;
                            } else {
                                iabDescription = StringOps.replace(StringOps.replace(StringOps.replace(StringOps.replace(
                                        iabDescription, "[", "", false), "]", "", false), "\"", "", false), "\\", "", false);
                            }
                        }
                    } else if (iabDescriptionData.getValue() == null) {
                        iabDescription = null;
                    } else {
                        // Non-HTML text always has "[", "]", double quotes and backslashes
                        // replaced with empty strings; for example ["Store data"] becomes Store
                        // data.
                        iabDescription = StringOps.replace(StringOps.replace(StringOps.replace(StringOps.replace(
                                iabDescription, "[", "", false), "]", "", false), "\"", "", false), "\\", "", false);
                    }
                } else {
                    iabDescription = "";
                }
                textView8.setText(iabDescription);
                BannerBinding linkBinding = bannerFragment.getBinding2();
                TextView textView9 = linkBinding.vendorListLink;
                BannerTextProperty bannerTextProperty8 = bannerUiProperty2.vendorListLinkProperty.linkTextProperty;
                LinkProperty linkProperty = bannerUiProperty2.vendorListLinkProperty;
                OTConfiguration otConfiguration = bannerFragment.otConfiguration;
                GlobalUIProperty globalUiProperty = bannerViewState.globalUiProperty;
                // The vendor list link is styled by r0_2.k from its link property, the global UI
                // property, the whole state and the configuration, then given its text and
                // visibility.
                r0_2.k(textView9, linkProperty, globalUiProperty, bannerViewState, otConfiguration);
                textView9.setText(bannerTextProperty8.text);
                // As with the small title, only a visibility value of 0 shows the link; every
                // other value maps to GONE.
                textView9.setVisibility(bannerTextProperty8.visibility == 0 ? 0 : 8);
                LinkProperty linkProperty2 = bannerUiProperty2.policyLinkProperty;
                TextView textView10 = linkBinding.policyLink;
                // The policy link gets the same styling call and additionally an accessibility
                // delegate built from the link's action description.
                r0_2.k(textView10, linkProperty2, globalUiProperty, bannerViewState, bannerFragment.otConfiguration);
                String actionDescription = linkProperty2.getActionDescription();
                ViewAccessibilityCompat.setAccessibilityDelegate(textView10, new LinkAccessibilityDelegate(actionDescription));
                CloseButtonProperty closeButtonProperty3 = bannerUiProperty2.closeButtonProperty;
                // The close control has three forms: hidden, a text or button labelled with
                // buttonProperty text, or the icon with a content description.
                boolean parseBoolean = Boolean.parseBoolean(closeButtonProperty3.showCloseButton);
                View view3 = linkBinding.closeBanner;
                // With showCloseButton anything but "true", only the icon is hidden; the close
                // text and close button views are not touched on this path.
                if (!parseBoolean) {
                    view3.setVisibility(8);
                } else {
                    boolean showText;
                    // Text form needs showText parsed as true and a non-empty label; for example
                    // showText "true" with label "" falls back to the icon form.
                    if (Boolean.parseBoolean(closeButtonProperty3.showText)) {
                        String closeText = closeButtonProperty3.buttonProperty.getText();
                        showText = !(closeText == null || closeText.length() == 0);
                    } else {
                        showText = false;
                    }
                    // In the text form the icon's visibility is left as is, and showAsButton picks
                    // exactly one of the Button or the TextView to fill and show.
                    if (showText) {
                        Button button = bannerFragment.getBinding2().closeBannerButton;
                        ButtonProperty buttonProperty = closeButtonProperty3.buttonProperty;
                        if (Boolean.parseBoolean(buttonProperty.showAsButton)) {
                            button.setText(closeButtonProperty3.buttonProperty.getText());
                            button.setVisibility(0);
                            LiveData<BannerViewState> buttonColorData = bannerFragment.getViewModel().bannerData;
                            BannerViewState buttonState = buttonColorData.getValue();
                            BannerUiProperty buttonUiProperty;
                            CloseButtonProperty buttonCloseProperty;
                            ButtonProperty stateButtonProperty;
                            String buttonBackground;
                            // Button background: the close button's own backgroundColor first,
                            // then the state's buttonColor when that is null or empty.
                            if (buttonState != null && (buttonUiProperty = buttonState.bannerUiProperty) != null
                                    && (buttonCloseProperty = buttonUiProperty.closeButtonProperty) != null
                                    && (stateButtonProperty = buttonCloseProperty.buttonProperty) != null) {
                                buttonBackground = stateButtonProperty.backgroundColor;
                            } else {
                                buttonBackground = null;
                            }
                            if (buttonBackground == null || buttonBackground.length() == 0) {
                                buttonBackground = null;
                            }
                            if (buttonBackground == null) {
                                BannerViewState buttonFallback = buttonColorData.getValue();
                                buttonBackground = buttonFallback != null ? buttonFallback.buttonColor : null;
                            }
                            LiveData<BannerViewState> buttonTextColorData = bannerFragment.getViewModel().bannerData;
                            BannerViewState buttonTextState = buttonTextColorData.getValue();
                            BannerUiProperty buttonTextUiProperty;
                            CloseButtonProperty buttonTextCloseProperty;
                            ButtonProperty buttonTextButtonProperty;
                            String buttonTextColor;
                            // Button text color has three levels: button textColor, then the close
                            // property's textColor, then the state's buttonTextColor; for example
                            // "", null and "#FFFFFF" resolve to "#FFFFFF".
                            if (buttonTextState != null && (buttonTextUiProperty = buttonTextState.bannerUiProperty) != null
                                    && (buttonTextCloseProperty = buttonTextUiProperty.closeButtonProperty) != null
                                    && (buttonTextButtonProperty = buttonTextCloseProperty.buttonProperty) != null) {
                                buttonTextColor = buttonTextButtonProperty.getTextColor();
                            } else {
                                buttonTextColor = null;
                            }
                            if (buttonTextColor == null || buttonTextColor.length() == 0) {
                                buttonTextColor = null;
                            }
                            if (buttonTextColor == null) {
                                BannerViewState closeTextState = buttonTextColorData.getValue();
                                BannerUiProperty closeTextUiProperty;
                                CloseButtonProperty closeTextProperty;
                                if (closeTextState != null && (closeTextUiProperty = closeTextState.bannerUiProperty) != null
                                        && (closeTextProperty = closeTextUiProperty.closeButtonProperty) != null) {
                                    buttonTextColor = closeTextProperty.textColor;
                                } else {
                                    buttonTextColor = null;
                                }
                                if (buttonTextColor == null || buttonTextColor.length() == 0) {
                                    buttonTextColor = null;
                                }
                                if (buttonTextColor == null) {
                                    BannerViewState buttonTextFallback = buttonTextColorData.getValue();
                                    buttonTextColor = buttonTextFallback != null ? buttonTextFallback.buttonTextColor : null;
                                }
                            }
                            // The resolved colors, the button property and its borderRadius are
                            // applied together, so both colors must be settled before this call.
                            PropertyStyler.applyButtonStyle(button, buttonProperty, buttonBackground, buttonTextColor,
                                    buttonProperty.borderRadius, bannerFragment.otConfiguration);
                        }
                        TextView closeBannerText = bannerFragment.getBinding2().closeBannerText;
                        ButtonProperty textButtonProperty = closeButtonProperty3.buttonProperty;
                        // The plain-text close control is used only when showAsButton is not
                        // "true", the exact opposite of the Button branch above.
                        if (!Boolean.parseBoolean(textButtonProperty.showAsButton)) {
                            closeBannerText.setText(closeButtonProperty3.buttonProperty.getText());
                            LiveData<BannerViewState> closeTextColorData = bannerFragment.getViewModel().bannerData;
                            BannerViewState linkColorState = closeTextColorData.getValue();
                            GlobalUIProperty linkColorProperty;
                            String closeTextColor;
                            // Close text color prefers the global UI textColor, then the close
                            // property's textColor, then the state's textColor, and is applied
                            // only if one of them is non-empty.
                            if (linkColorState != null && (linkColorProperty = linkColorState.globalUiProperty) != null) {
                                closeTextColor = linkColorProperty.textColor;
                            } else {
                                closeTextColor = null;
                            }
                            if (closeTextColor == null || closeTextColor.length() == 0) {
                                closeTextColor = null;
                            }
                            if (closeTextColor == null) {
                                BannerViewState closeColorState = closeTextColorData.getValue();
                                BannerUiProperty closeColorUiProperty;
                                CloseButtonProperty closeColorProperty;
                                if (closeColorState != null && (closeColorUiProperty = closeColorState.bannerUiProperty) != null
                                        && (closeColorProperty = closeColorUiProperty.closeButtonProperty) != null) {
                                    closeTextColor = closeColorProperty.textColor;
                                } else {
                                    closeTextColor = null;
                                }
                                if (closeTextColor == null || closeTextColor.length() == 0) {
                                    closeTextColor = null;
                                }
                                if (closeTextColor == null) {
                                    BannerViewState defaultColorState = closeTextColorData.getValue();
                                    if (defaultColorState != null) {
                                        closeTextColor = defaultColorState.textColor;
                                    } else {
                                        closeTextColor = null;
                                    }
                                }
                            }
                            if (!(closeTextColor == null || closeTextColor.length() == 0)) {
                                closeBannerText.setTextColor(Color.parseColor(closeTextColor));
                            }
                            closeBannerText.setVisibility(0);
                            // After the text is made visible, r0_2.l receives it together with the
                            // global UI property taken from obj.
                            r0_2.l(closeBannerText, globalUiProperty);
                        }
                    } else {
                        // Icon form: when close is enabled but no usable text label exists, the
                        // icon is shown and labelled for accessibility.
                        view3.setVisibility(0);
                        view3.setContentDescription(closeButtonProperty3.contentDescription);
                    }
                }
                BannerBinding extraBinding = bannerFragment.getBinding2();
                BannerTextProperty bannerTextProperty10 = bannerUiProperty2.summaryAdditionalDescriptionTextProperty;
                TextView textView11 = extraBinding.bannerAdditionalDescAfterTitle;
                // All three additional-description slots are styled with the view model's default
                // text color, but at most one is shown below.
                r0_2.i(textView11, bannerTextProperty10, bannerFragment.getViewModel().defaultTextColor(), false, bannerFragment.otConfiguration);
                TextView textView12 = extraBinding.bannerAdditionalDescAfterDesc;
                r0_2.i(textView12, bannerTextProperty10, bannerFragment.getViewModel().defaultTextColor(), false, bannerFragment.otConfiguration);
                TextView textView13 = extraBinding.bannerAdditionalDescAfterDpd;
                r0_2.i(textView13, bannerTextProperty10, bannerFragment.getViewModel().defaultTextColor(), false, bannerFragment.otConfiguration);
                BannerTextProperty bannerTextProperty11 = bannerUiProperty2.summaryAdditionalDescriptionTextProperty;
                String str25 = bannerTextProperty11.text;
                // Placement follows additionalDescriptionPosition: "AfterTitle",
                // "AfterDescription" or "AfterDPD" select one slot, and any other value shows
                // none.
                if (PropertyStyler.hasText(bannerTextProperty11)) {
                    String position = bannerViewState.additionalDescriptionPosition;
                    TextView additionalDescription;
                    switch (position) {
                        case "AfterTitle":
                            additionalDescription = extraBinding.bannerAdditionalDescAfterTitle;
                            break;
                        case "AfterDescription":
                            additionalDescription = textView12;
                            break;
                        case "AfterDPD":
                            additionalDescription = textView13;
                            break;
                        default:
                            additionalDescription = null;
                            break;
                    }
                    if (additionalDescription != null) {
                        additionalDescription.setVisibility(0);
                        r0_2.g(additionalDescription, str25);
                    }
                }
                ImageView imageView3 = bannerFragment.getBinding2().bannerLogo;
                BannerViewState logoState = bannerFragment.getViewModel().bannerData.getValue();
                BannerUiProperty logoUiProperty;
                String logoLayoutType;
                if (logoState != null && (logoUiProperty = logoState.bannerUiProperty) != null) {
                    logoLayoutType = logoUiProperty.layoutType;
                } else {
                    logoLayoutType = null;
                }
                // The logo is hidden in the "one_third" layout, judged from the view model's
                // current state just like the top layouts.
                imageView3.setVisibility(!"one_third".equals(logoLayoutType) ? 0 : 8);
                if (!"one_third".equals(bannerUiProperty2.layoutType)) {
                    LogoProperty logoProperty = bannerUiProperty2.logoProperty;
                    // When the logo should not show, its height is set to WRAP_CONTENT and it is
                    // hidden, so it takes no space.
                    if (logoProperty.shouldShow()) {
                        Context context = imageView3.getContext();
                        SharedPreferences sharedPreferences = context.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                                0);
                        SharedPreferences sharedPreferences1 = context.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                                0);
                        Boolean defaultValue = Boolean.FALSE;
                        SharedPreferences profilePreferences;
                        boolean multiProfile;
                        // With OT_ENABLE_MULTI_PROFILE set, flags are read from ProfilePreferences
                        // for the active profile id; otherwise from the default preferences file.
                        if (PreferenceReader.readBoolean(defaultValue, sharedPreferences1, "OT_ENABLE_MULTI_PROFILE")) {
                            String profileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                            profilePreferences = new ProfilePreferences(context, sharedPreferences, profileId);
                            multiProfile = true;
                        } else {
                            multiProfile = false;
                            profilePreferences = null;
                        }
                        // When OTT_LOAD_OFFLINE_DATA is set, the logo comes only from the
                        // configuration's banner logo drawable and no network load is attempted.
                        if ((multiProfile ? profilePreferences : sharedPreferences).getBoolean("OTT_LOAD_OFFLINE_DATA", false)) {
                            OTConfiguration offlineConfiguration = bannerFragment.otConfiguration;
                            if (offlineConfiguration != null && offlineConfiguration.getBannerLogo() != null) {
                                imageView3.setImageDrawable(bannerFragment.otConfiguration.getBannerLogo());
                            }
                        } else {
                            Context context2 = imageView3.getContext();
                            SharedPreferences sharedPreferences2 = context2.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                                    0);
                            SharedPreferences profilePreferences2;
                            boolean multiProfile2;
                            // The multi-profile choice is read again here, using the same
                            // preference file and keys as above, before checking
                            // OTT_OFFLINE_DATA_SET_FLAG.
                            if (PreferenceReader.readBoolean(defaultValue,
                                    context2.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                                    0), "OT_ENABLE_MULTI_PROFILE")) {
                                String profileId2 = sharedPreferences2.getString("OT_ACTIVE_PROFILE_ID", "");
                                profilePreferences2 = new ProfilePreferences(context2, sharedPreferences2, profileId2);
                                multiProfile2 = true;
                            } else {
                                profilePreferences2 = null;
                                multiProfile2 = false;
                            }
                            boolean z = false;
                            // Offline logo is used only when OTT_OFFLINE_DATA_SET_FLAG is set and
                            // there is no active network that is connected or connecting.
                            if ((multiProfile2 ? profilePreferences2 : sharedPreferences2)
                                    .getBoolean("OTT_OFFLINE_DATA_SET_FLAG", false)) {
                                NetworkInfo activeNetworkInfo = ((ConnectivityManager) imageView3.getContext()
                                        .getSystemService("connectivity")).getActiveNetworkInfo();
                                if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
                                    z = true;
                                }
                                OTLogger.a(4, "NWUtils", "isConnected = " + z);
                                if (!z) {
                                    OTConfiguration offlineLogoConfiguration = bannerFragment.otConfiguration;
                                    if (offlineLogoConfiguration != null && offlineLogoConfiguration.getBannerLogo() != null) {
                                        OTLogger.a(3, "OTSDKBanner", "Loading offline set logo for Banner.");
                                        imageView3.setImageDrawable(bannerFragment.otConfiguration.getBannerLogo());
                                    }
                                    // This early return skips the Glide load, so bindBannerContent
                                    // is called here as well to keep the final binding on every
                                    // path.
                                    bannerFragment.bindBannerContent(bannerViewState, bannerUiProperty2, globalUiProperty);
                                    return;
                                }
                            }
                            // The network path loads the logo URL through Glide, with a
                            // LogoLoadListener created for that same URL.
                            String url = logoProperty.getUrl();
                            LogoLoadListener logoLoadListener = new LogoLoadListener(url);
                            RequestManagerLookup lookup = Glide.getRetriever(imageView3.getContext());
                            RequestManager requestManager;
                            // Off the main thread the request manager is bound to the application
                            // context, so the load is not tied to any activity or fragment
                            // lifecycle.
                            if (ThreadCheck.isOnBackgroundThread()) {
                                requestManager = lookup.forContext(imageView3.getContext().getApplicationContext());
                            } else {
                                if (imageView3.getContext() == null) {
                                    throw new NullPointerException("Unable to obtain a request manager for a view without a Context");
                                }
                                // On the main thread the Activity behind the view's context is
                                // looked up; if none is found, the application context is used as
                                // above.
                                Activity activity = RequestManagerLookup.findActivity(imageView3.getContext());
                                if (activity != null) {
                                    if (activity instanceof FragmentActivity) {
                                        FragmentActivity fragmentActivity = (FragmentActivity) activity;
                                        // The shared lookup map is cleared before and after use,
                                        // so fragment root views from this lookup are not kept
                                        // between calls.
                                        ArrayBackedMap<View, Fragment> supportFragments = lookup.supportFragmentsByView;
                                        supportFragments.clear();
                                        RequestManagerLookup.collectSupportFragments((List) fragmentActivity.getSupportFragmentManager().c.f(), supportFragments);
                                        View content = fragmentActivity.findViewById(android.R.id.content);
                                        Fragment fragment = null;
                                        // walk up from the logo to find the fragment that hosts it
                                        for (View current = imageView3; !current.equals(content); current = (View) current.getParent()) {
                                            fragment = supportFragments.get(current);
                                            if (fragment != null || !(current.getParent() instanceof View)) {
                                                break;
                                            }
                                        }
                                        supportFragments.clear();
                                        // A matching fragment binds the load to that fragment;
                                        // otherwise it is bound to the whole FragmentActivity.
                                        requestManager = fragment != null ? lookup.forSupportFragment(fragment) : lookup.forFragmentActivity(fragmentActivity);
                                    } else {
                                        // Same search for activities that are not
                                        // FragmentActivity, using framework fragments and a
                                        // separate shared map.
                                        ArrayBackedMap<View, android.app.Fragment> fragments = lookup.fragmentsByView;
                                        fragments.clear();
                                        RequestManagerLookup.collectFragments(activity.getFragmentManager(), fragments);
                                        View content = activity.findViewById(android.R.id.content);
                                        android.app.Fragment fragment = null;
                                        for (View current = imageView3; !current.equals(content); current = (View) current.getParent()) {
                                            fragment = fragments.get(current);
                                            if (fragment != null || !(current.getParent() instanceof View)) {
                                                break;
                                            }
                                        }
                                        fragments.clear();
                                        if (fragment == null) {
                                            requestManager = lookup.forActivity(activity);
                                        } else {
                                            // A framework fragment that is not yet attached to an
                                            // activity cannot host a load, so this throws
                                            // IllegalArgumentException.
                                            if (fragment.getActivity() == null) {
                                                throw new IllegalArgumentException("You cannot start a load on a fragment before it is attached");
                                            }
                                            if (!ThreadCheck.isOnBackgroundThread()) {
                                                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                                                // The fragment's child fragment manager and its
                                                // current visibility are passed when the request
                                                // manager is created for it.
                                                requestManager = lookup.fragmentRequestManager(fragment.getActivity(), childFragmentManager, fragment,
                                                        fragment.isVisible());
                                            } else {
                                                requestManager = lookup.forContext(fragment.getActivity().getApplicationContext());
                                            }
                                        }
                                    }
                                } else {
                                    requestManager = lookup.forContext(imageView3.getContext().getApplicationContext());
                                }
                            }
                            // The request for the URL is built on the chosen manager with
                            // R.drawable.ic_ot passed in, G is replaced by a fresh list holding
                            // only logoLoadListener, and into starts loading into the logo view.
                            RequestBuilder requestBuilder = (RequestBuilder) ((RequestBuilder) requestManager.load(url)
                                    .f()).e(R.drawable.ic_ot);
                            requestBuilder.G = null;
                            (requestBuilder.G = new ArrayList<>()).add(logoLoadListener);
                            ((RequestBuilder) requestBuilder.p()).into(imageView3);
                        }
                    } else {
                        // Reached when the logo property says not to show the logo.
                        imageView3.getLayoutParams().height = -2;
                        imageView3.setVisibility(8);
                    }
                }
                // Runs after all views are configured, so bindBannerContent sees the finished
                // layout for both the offline and the network logo paths.
                bannerFragment.bindBannerContent(bannerViewState, bannerUiProperty2, globalUiProperty);
                return;
            }
            // Any kind other than 0 lands here and treats obj as the new vendor list.
            default: {
                VendorListFragment vendorListFragment = (VendorListFragment) owner;
                List list = (List) obj;
                VendorListFragment.Companion companion = VendorListFragment.Companion;
                ListAdapter googleVendorAdapter = vendorListFragment.googleVendorAdapter;
                // The adapter is assigned elsewhere in the fragment, so this observer must not
                // receive a value before that happens, or this check throws.
                if (googleVendorAdapter == null) {
                    throw new UninitializedPropertyAccessException("lateinit property googleVendorAdapter has not been initialized");
                }
                // ListAdapter computes the differences from its previous list and updates the
                // vendor rows itself.
                googleVendorAdapter.submitList(list);
                return;
            }
        }
    }
}
