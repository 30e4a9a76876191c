/*
 * Observes a boolean and sets the vendor list fragment's filter switch to match, reading the
 * switch through the fragment's current binding on each change.
 */
package app.consent.ui;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.Observer;

public final class SwitchCheckObserver implements Observer {
    public final VendorListFragment host;

    public SwitchCheckObserver(VendorListFragment host) {
        this.host = host;
    }

    @Override
    public final void onChanged(Object value) {
        Boolean it = (Boolean) value;
        VendorListFragment fragment = host;
        SwitchCompat switchCompat = fragment.getBinding().filterBinding.switchView;
        switchCompat.setChecked(it);
    }
}
