/*
 * TV fragment that shows one vendor's name, privacy-notice text and consent checkbox from
 * vendorJson, colored from ConsentPreferences. onCreateView binds the views, loads vendorJson into
 * the shared VendorModel and sets the initial checked state. Focus changes recolor the consent
 * card and the notice. Key presses toggle consent, open the privacy dialog, or forward codes to
 * the host VendorListFragment. vendorJson must be set before the view is created, and host before
 * keys arrive, because both are dereferenced without checks.
 */
package app.consent4;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import app.events.EventSource;
import app.prefs.ConsentPreferences;
import app.prefs.VendorModel;
import app.theme.ThemedContextWrapper;
import app.tv.TvHelper;
import app.util.EmptyChecker;
import app.widget.ButtonTintCompat;
import ui.properties.ButtonProperty;

import ch.quaravik.mobile.R;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import org.json.JSONObject;

public class VendorDetailsFragment extends Fragment implements View.OnKeyListener, View.OnFocusChangeListener {
    public Context context;
    /**
     * Starts true and is cleared in onCreateView just before the checkbox is set from vendorJson.
     * onKey sets it to true again right before flipping the box.
     */
    public boolean suppressToggle = true;
    public TextView vendorNameView;
    public TextView privacyNoticeView;
    public ScrollView scrollView;
    public RelativeLayout contentLayout;
    public LinearLayout consentLayout;
    public LinearLayout listLayout;
    public CheckBox consentCheckBox;
    public TextView consentLabelView;
    public ConsentPreferences preferences;
    public VendorListFragment host;
    public String tintColor;
    public OTPublishersHeadlessSDK otSdk;
    public VendorModel vendorModel;
    public JSONObject vendorJson;
    public CardView consentCard;
    public EventSource consentSink;

    public VendorDetailsFragment() {
    }

    /**
     * Focuses the privacy-notice text when it has non-empty text, otherwise the consent card.
     * Before onCreateView has bound either view, it does nothing.
     */
    public final void requestInitialFocus() {
        if (privacyNoticeView != null && !EmptyChecker.isEmpty(this.privacyNoticeView.getText().toString())) {
            privacyNoticeView.requestFocus();
        } else if (consentCard != null) {
            consentCard.requestFocus();
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = getContext();
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On TV devices the inflater is cloned with an AppCompat light, no-action-bar theme before
        // the layout is inflated.
        if (EmptyChecker.isTvDevice(context)) {
            inflater = inflater.cloneInContext(new ThemedContextWrapper(this.context, com.applovin.sdk.R.style.Theme_AppCompat_Light_NoActionBar));
        }
        View view = inflater.inflate(R.layout.ot_vendor_details_tv_fragment, container, false);
        this.vendorModel = VendorModel.getInstance();
        this.vendorNameView = view.findViewById(R.id.vendor_name_tv);
        this.privacyNoticeView = view.findViewById(R.id.vendors_privacy_notice_tv);
        this.contentLayout = view.findViewById(R.id.vd_linearLyt_tv);
        this.consentCard = view.findViewById(R.id.tv_vd_card_consent);
        this.consentLayout = view.findViewById(R.id.vd_consent_lyt);
        this.listLayout = view.findViewById(R.id.vd_li_lyt);
        this.consentLabelView = view.findViewById(R.id.vd_consent_label_tv);
        this.consentCheckBox = view.findViewById(R.id.tv_vd_consent_cb);
        this.scrollView = view.findViewById(R.id.bg_main);
        this.consentCheckBox.setOnCheckedChangeListener(new ConsentCheckListener(this, 0));
        this.consentCard.setOnKeyListener(this);
        this.consentCard.setOnFocusChangeListener(this);
        this.privacyNoticeView.setOnKeyListener(this);
        this.privacyNoticeView.setOnFocusChangeListener(this);
        this.listLayout.setVisibility(View.GONE);
        // load runs before vendorName, privacyTitle and privacyUrl are read, so those values
        // reflect this vendorJson.
        this.vendorModel.load(this.vendorJson, "google");
        this.preferences = ConsentPreferences.getInstance();
        this.scrollView.setSmoothScrollingEnabled(true);
        this.vendorNameView.setText(this.vendorModel.vendorName);
        this.privacyNoticeView.setText(this.vendorModel.privacyTitle);
        this.consentLabelView.setText(this.preferences.getConsentLabel(false));
        this.consentCard.setVisibility(View.VISIBLE);
        this.suppressToggle = false;
        // optInt returns 0 when consent is absent, so only an explicit 1 checks the box; for
        // example, 0 or a missing key leaves it unchecked.
        int consentval = this.vendorJson.optInt("consent");
        this.consentCheckBox.setChecked(consentval == 1);
        // tintColor is derived from the background color and reused as the unfocused background of
        // both the consent layout and the notice.
        this.tintColor = TvHelper.toTintColor(preferences.getBackgroundColor());
        String textColor = this.preferences.getTextColor();
        this.vendorNameView.setTextColor(Color.parseColor(textColor));
        this.privacyNoticeView.setTextColor(Color.parseColor(textColor));
        this.contentLayout.setBackgroundColor(Color.parseColor(this.preferences.getBackgroundColor()));
        this.consentCard.setCardElevation(1);
        this.applyColors(textColor, this.tintColor);
        return view;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // When the card gains focus, it switches to theme.focus colors at elevation 6. When it
        // loses focus, it returns to the text color on tintColor at elevation 1, the same state
        // onCreateView sets up.
        int id = view.getId();
        if (id == R.id.tv_vd_card_consent) {
            if (hasFocus) {
                ButtonProperty focus = preferences.theme.focus;
                this.applyColors(focus.textColor, focus.backgroundColor);
                this.consentCard.setCardElevation(6);
            } else {
                this.applyColors(preferences.getTextColor(), this.tintColor);
                this.consentCard.setCardElevation(1);
            }
        }

        if (view.getId() == R.id.vendors_privacy_notice_tv) {
            if (hasFocus) {
                this.privacyNoticeView.setBackgroundColor(Color.parseColor(this.preferences.theme.focus.backgroundColor));
                this.privacyNoticeView.setTextColor(Color.parseColor(this.preferences.theme.focus.textColor));
            } else {
                this.privacyNoticeView.setBackgroundColor(Color.parseColor(this.tintColor));
                this.privacyNoticeView.setTextColor(Color.parseColor(this.preferences.getTextColor()));
            }
        }

    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        int id = view.getId();
        // When translateKey returns 21, the card flips its checkbox and the notice opens the
        // privacy dialog with the vendor's privacyUrl and focus styling.
        if (id == R.id.tv_vd_card_consent && TvHelper.translateKey(keyCode, event) == 21) {
            this.suppressToggle = true;
            this.consentCheckBox.setChecked(!this.consentCheckBox.isChecked());
        }

        if (view.getId() == R.id.vendors_privacy_notice_tv && TvHelper.translateKey(keyCode, event) == 21) {
            TvHelper.showPrivacyDialog(this.getActivity(), this.vendorModel.privacyUrl, this.vendorModel.privacyTitle, this.preferences.theme.focus);
        }

        // KEYCODE_BACK with ACTION_UP sends 23 to the host. This branch does not return, so the 24
        // check below still runs.
        if (keyCode == 4 && event.getAction() == 1) {
            this.host.dispatchKeyCode(23);
        }

        // Only a translated 24 is consumed, after being forwarded to the host; every other key
        // returns false.
        if (TvHelper.translateKey(keyCode, event) == 24) {
            this.host.dispatchKeyCode(24);
            return true;
        } else {
            return false;
        }
    }

    public final void applyColors(String textColor, String tint) {
        // Both states get textColor, so the checkbox tint stays the same whether checked or not.
        // The empty state set is the fallback entry.
        int[][] states = new int[][]{{android.R.attr.state_checked}, {}};
        int[] colors = new int[]{Color.parseColor(textColor), Color.parseColor(textColor)};
        ButtonTintCompat.setButtonTintList(this.consentCheckBox, new ColorStateList(states, colors));
        this.consentLabelView.setTextColor(Color.parseColor(textColor));
        this.consentLayout.setBackgroundColor(Color.parseColor(tint));
    }
}
