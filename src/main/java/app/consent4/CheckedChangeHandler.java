/*
 * Routes a checked-state change by the mode fixed at construction. Mode 0 marks a PurposeItem's
 * purposeState, and any other mode passes the target, button and checked value to k0_2.a.
 */
package app.consent4;

import android.widget.CompoundButton;

import com.zalnenor.android.min.k0_2;

/**
 * Shared checked-change listener; the mode selects how the target is handled.
 */
public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {

    public final int mode;

    public final Object target;

    public CheckedChangeHandler(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                PurposeItem purposeItem = (PurposeItem) obj;
                // Sets the 1 bit and keeps the 2 bit, whatever the checked value is: 0 and 1
                // become 1, while 2 and 3 become 3.
                purposeItem.purposeState = purposeItem.purposeState > 1 ? 3 : 1;
                break;
            default:
                k0_2.a((com.zalnenor.android.min.z_2) obj, compoundButton, z);
                break;
        }
    }
}
