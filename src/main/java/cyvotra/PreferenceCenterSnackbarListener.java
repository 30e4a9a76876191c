/*
 * Click listener that asks the headless SDK to show its preference center for the stored activity
 * and configuration, then makes the snackbar.b(3) call. The SDK, activity, configuration and
 * snackbar are all captured at construction and never change afterwards.
 */
package cyvotra;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.snackbar.Snackbar;
import com.onetrust.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

public final class PreferenceCenterSnackbarListener implements View.OnClickListener {
    public final OTConfiguration config;
    public final FragmentActivity fragment;
    public final OTPublishersHeadlessSDK sdk;
    public final Snackbar snackbar;

    public PreferenceCenterSnackbarListener(OTPublishersHeadlessSDK oTPublishersHeadlessSDK, FragmentActivity fragmentActivity, OTConfiguration oTConfiguration, Snackbar snackbar) {
        this.sdk = oTPublishersHeadlessSDK;
        this.fragment = fragmentActivity;
        this.config = oTConfiguration;
        this.snackbar = snackbar;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The preference center request comes first; the snackbar call runs only if this returns
        // normally.
        this.sdk.showPreferenceCenterUI(this.fragment, this.config);
        this.snackbar.b(3);
    }
}
