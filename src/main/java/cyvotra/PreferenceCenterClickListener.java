/*
 * Click listener that opens the SDK preference center on the stored activity with the stored
 * OTConfiguration, then calls snackbar.b(3). All four values are fixed at construction, so one
 * instance always targets the same activity and snackbar.
 */
package cyvotra;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.snackbar.Snackbar;
import com.onetrust.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

public final class PreferenceCenterClickListener implements View.OnClickListener {
    public final OTConfiguration config;
    public final FragmentActivity fragment;
    public final OTPublishersHeadlessSDK sdk;
    public final Snackbar snackbar;

    public PreferenceCenterClickListener(OTPublishersHeadlessSDK oTPublishersHeadlessSDK, FragmentActivity fragmentActivity, OTConfiguration oTConfiguration, Snackbar snackbar) {
        this.sdk = oTPublishersHeadlessSDK;
        this.fragment = fragmentActivity;
        this.config = oTConfiguration;
        this.snackbar = snackbar;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.sdk.showPreferenceCenterUI(this.fragment, this.config);
        // This runs only after showPreferenceCenterUI returns; if that call throws, the snackbar
        // call is skipped.
        this.snackbar.b(3);
    }
}
