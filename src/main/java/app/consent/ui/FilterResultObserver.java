/*
 * Observes filter maps and hands each one to the vendor list fragment's applyFilters, but only
 * while the view model reports that the IAB list is not selected.
 */
package app.consent.ui;

import androidx.lifecycle.Observer;

import app.consent6.VendorListViewModel;

import java.util.Map;

public final class FilterResultObserver implements Observer {
    public final VendorListViewModel lifecycleOwner;
    public final VendorListFragment host;

    public FilterResultObserver(VendorListViewModel lifecycleOwner, VendorListFragment host) {
        this.lifecycleOwner = lifecycleOwner;
        this.host = host;
    }

    @Override
    public final void onChanged(Object value) {
        Map<String, String> it = (Map<String, String>) value;
        // While IAB is selected, emitted maps are dropped rather than kept, so they are not
        // applied later when the selection changes.
        if (!lifecycleOwner.isIabSelected()) {
            host.applyFilters(it);
        }
    }
}
