/*
 * Sets up a ConsentPurposeFragment's bottom sheet once it appears. It stores the shown dialog on
 * the fragment, has the event logger configure it for the activity, makes it non-cancelable,
 * titles it from the vendor group and installs a back-key listener. The dialog field must be
 * assigned first, since every later step reads the dialog back from the fragment.
 */
package app.consent.ui;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.FragmentActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import consent.ConsentEventLogger;
import org.json.JSONObject;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final ConsentPurposeFragment host;

    public BottomSheetShowListener(ConsentPurposeFragment fragment) {
        this.host = fragment;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialog) {
        int initTrigger = ConsentPurposeFragment.CLASS_INIT;
        ConsentPurposeFragment fragment = this.host;
        fragment.getClass();
        // The shown dialog must be a BottomSheetDialog, or this cast throws.
        fragment.bottomSheetDialog = (BottomSheetDialog) dialog;
        ConsentEventLogger consentEventLogger = fragment.consentEventLogger;
        FragmentActivity activity = fragment.getActivity();
        BottomSheetDialog consentDialog = fragment.bottomSheetDialog;
        consentEventLogger.getClass();
        ConsentEventLogger.configureDialog(activity, consentDialog);
        // While the dialog is not cancelable, outside taps and back presses do not cancel it, so
        // back handling falls to the key listener set below.
        fragment.bottomSheetDialog.setCancelable(false);
        AppCompatDialog consentDialog2 = fragment.bottomSheetDialog;
        if (consentDialog2 != null) {
            JSONObject vendorGroup = fragment.vendorGroup;
            // With no vendor group the dialog keeps its existing title.
            if (vendorGroup != null) {
                fragment.consentEventLogger.getClass();
                consentDialog2.setTitle(ConsentEventLogger.getGroupTitle(vendorGroup));
            }
        }
        fragment.bottomSheetDialog.setOnKeyListener(new BackKeyDismissListener(fragment));
    }
}
