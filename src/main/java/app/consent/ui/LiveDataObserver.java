/*
 * Pushes LiveData updates into one of two fragments, chosen by a kind number. Kind 0 treats the
 * value as a Boolean and sets a switch; any other kind treats it as a list and hands it to the
 * vendor adapter.
 */
package app.consent.ui;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

public final class LiveDataObserver implements Observer {

    private final int kind;
    /**
     * Cast in onChanged to the fragment type the kind expects; a mismatch throws
     * ClassCastException.
     */
    private final BottomSheetDialogFragment target;

    public LiveDataObserver(BottomSheetDialogFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void onChanged(Object t) {
        // kind selects which fragment this observer updates
        switch (kind) {
            case 0:
                OtListFragment f = (OtListFragment) target;
                Boolean checked = (Boolean) t;
                SwitchCompat switchView = f.binding.content.switchView;
                // Unboxing a null Boolean here throws NullPointerException.
                switchView.setChecked(checked);
                return;
            default:
                BannerDialogFragment f_2 = (BannerDialogFragment) target;
                List list = (List) t;
                ListAdapter iabVendorAdapter = f_2.iabVendorAdapter;
                // ListAdapter diffs the new list against the shown one and updates only changed
                // rows.
                iabVendorAdapter.submitList(list);
                return;
        }
    }
}
