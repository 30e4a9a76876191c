/*
 * Handles back-key events for two kinds of bottom-sheet fragments, with the branch chosen by an
 * integer mode fixed at construction. Mode 0 treats the owner as a ConsentDialog and dismisses it
 * when the back key is released. Any other mode treats the owner as an OtPreferenceFragment,
 * dismisses it, then refreshes the view model of the VendorListFragment behind its dismiss
 * callback.
 */
package app.consent.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import kotlin.jvm.internal.Intrinsics;

public final class BackKeyListener2 implements DialogInterface.OnKeyListener {
    /**
     * Selects the branch in onKey: 0 means ConsentDialog and any other value means
     * OtPreferenceFragment. The owner passed with it must be of the matching class, or the cast
     * throws.
     */
    public final int mode;
    public final BottomSheetDialogFragment dialog;

    public BackKeyListener2(BottomSheetDialogFragment fragment, int size) {
        this.mode = size;
        this.dialog = fragment;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        int size = this.mode;
        BottomSheetDialogFragment owner = this.dialog;
        switch (size) {
            case 0:
                BottomSheetDialogFragment consentDialog = (ConsentDialog) owner;
                int consentDialogInit = ConsentDialog.CLASS_INIT;
                consentDialog.getClass();
                // Key code 4 is the back key and action 1 is ACTION_UP, so dismissal fires once,
                // on release, and not on the down event as well.
                if (keyCode == 4 && event.getAction() == 1) {
                    consentDialog.dismiss();
                }
                // Only back key events are consumed in this mode; others reach the views.
                return keyCode == 4;
            default:
                OtPreferenceFragment preferenceFragment = (OtPreferenceFragment) owner;
                int preferenceInit = OtPreferenceFragment.CLASS_INIT;
                preferenceFragment.getClass();
                if (event.getAction() == 1 && keyCode == 4) {
                    preferenceFragment.dismiss();
                    // The refresh runs only when a callback is set, and its target is cast to
                    // VendorListFragment, so the callback must wrap one.
                    DismissCallback callback = preferenceFragment.dismissCallback;
                    if (callback != null) {
                        VendorListFragment this$0 = (VendorListFragment) callback.target;
                        VendorListFragment.VendorListBinding vendorListBinding = VendorListFragment.vendorListBinding;
                        Intrinsics.checkNotNullParameter(this$0, "this$0");
                        this$0.viewModel().refresh();
                    }
                }
                // Returning false even after dismissing lets the dialog's default key handling
                // still see the event.
                return false;
        }
    }
}
