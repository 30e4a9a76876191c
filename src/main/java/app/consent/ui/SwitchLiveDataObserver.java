/*
 * Observer with two uses, chosen by an integer kind at construction. Kind 0 feeds each emitted
 * list to the vendor list fragment's general vendor adapter. Any other kind treats the value as a
 * LifecycleOwner and adds a lifecycle observer built from the FragmentViewBindingDelegate target.
 */
package app.consent.ui;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import com.onetrust.otpublishers.headless.UI.Helper.FragmentViewBindingDelegate;
import com.onetrust.otpublishers.headless.UI.Helper.FragmentViewBindingDelegate$1$viewLifecycleOwnerLiveDataObserver$1$1;

import java.util.List;

public final class SwitchLiveDataObserver implements Observer {
    public final int kind;
    public final Object target;

    public SwitchLiveDataObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        int n = this.kind;
        Object continuation = this.target;
        switch (n) {
            case 0:
                VendorListFragment fragment = (VendorListFragment) continuation;
                ListAdapter vendorAdapter = fragment.generalVendorAdapter;
                // submitList diffs the new list against the current one off the main thread before
                // updating the rows.
                vendorAdapter.submitList((List) value);
                return;
            default:
                FragmentViewBindingDelegate delegate = (FragmentViewBindingDelegate) continuation;
                LifecycleOwner it = (LifecycleOwner) value;
                // A null owner is ignored; each non-null emission adds a new observer, so the same
                // owner emitted twice gets two.
                if (it != null) {
                    it.getLifecycle().addObserver(new FragmentViewBindingDelegate$1$viewLifecycleOwnerLiveDataObserver$1$1(delegate));
                    return;
                }
                return;
        }
    }
}
