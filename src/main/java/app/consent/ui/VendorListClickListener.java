/*
 * Routes a click by kind. Kind 0 shows the primary vendor list on a VendorListFragment for the
 * VendorListData payload. Any other kind passes the target, the payload and the clicked view to a
 * static handler on the target's type.
 */
package app.consent.ui;

import android.view.View;

import com.inmobi.media.j7_2;
import com.inmobi.media.v7_2;

import model.VendorListData;

/**
 * Click listener shared by several views; {@code kind} selects the action to run.
 */
public final class VendorListClickListener implements View.OnClickListener {
    public final Object target;
    public final Object payload;
    public final int kind;

    public VendorListClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                VendorListFragment self = (VendorListFragment) target;
                final VendorListData vendorListData = (VendorListData) payload;

                // Kind 0 here opens the primary list, while kind 0 of CloseButtonClickListener
                // opens the secondary list for the same data type.
                self.showPrimaryVendorList(vendorListData);
                break;
            }
            default: {
                v7_2.a((v7_2) target, (j7_2) payload, v);
                break;
            }
        }
    }
}
