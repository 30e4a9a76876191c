/*
 * Dispatches a click to one of two actions chosen by kind, casting target and payload to the types
 * that action expects. Kind 0 opens the secondary vendor list on a VendorListFragment for the
 * given VendorListData. Any other kind treats the target as a CloseButton and schedules a
 * CloseAdTask on the payload object.
 */
package app.consent.ui;

import android.view.View;

import com.criteo.publisher.CloseButton;

import model.VendorListData;

import task.CloseAdTask;

/**
 * Click listener shared by several views; {@code kind} selects the action to run.
 */
public final class CloseButtonClickListener implements View.OnClickListener {
    public final Object target;
    public final Object payload;
    public final int kind;

    public CloseButtonClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        // Every kind other than 0 falls to the default branch, so a target of the wrong type
        // surfaces there as a ClassCastException.
        switch (kind) {
            case 0: {
                VendorListFragment self = (VendorListFragment) target;
                final VendorListData vendorListData = (VendorListData) payload;

                self.showSecondaryVendorList(vendorListData);
                break;
            }
            default: {
                CloseButton closeButton = (CloseButton) target;
                final com.criteo.publisher.p_2 self = (com.criteo.publisher.p_2) payload;

                // Detach the listener so the close action runs only once
                closeButton.setOnClickListener(null);
                self.a(new CloseAdTask(self));
                break;
            }
        }
    }
}
