/*
 * Configures the consent bottom sheet once it is shown: stores the dialog on the owner, applies
 * setup, blocks cancelling, sets the vendor's name as title and installs the dismiss-key listener.
 */
package app.consent.ui;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import helper.DialogHelper;

import org.json.JSONObject;

public final class DialogShowListener3 implements DialogInterface.OnShowListener {

    private final ConsentBottomSheet owner;

    public DialogShowListener3(ConsentBottomSheet owner) {
        this.owner = owner;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Saved on the owner so later code works on the live dialog instead of a fresh lookup.
        owner.bottomSheetDialog = (BottomSheetDialog) dialogInterface;
        FragmentActivity activity = owner.getActivity();
        DialogHelper.setupBottomSheet(activity, owner.bottomSheetDialog);
        // With cancelling off, dismissal goes through the key listener added below, which also
        // refreshes the vendor list.
        owner.bottomSheetDialog.setCancelable(false);
        if (owner.bottomSheetDialog != null) {
            JSONObject vendorJson = owner.vendorJson;
            if (vendorJson != null) {
                // Title comes from the vendor's "Name" field; with no vendor JSON the title is
                // left unchanged.
                owner.bottomSheetDialog.setTitle(vendorJson.optString("Name"));
            }
        }
        owner.bottomSheetDialog.setOnKeyListener(new DialogKeyListener3(owner));
    }
}
