/*
 * On kind 0, shows the SDK list's filter dialog; any other kind passes the target and clicked view
 * to k0_2.b.
 */
package app.consent.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import internal.Intrinsics;

public final class FilterClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public FilterClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                OtListFragment this$0 = (OtListFragment) this.target;
                int classInit = OtListFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Fragment filterFragment = this$0.otSdkListFilterFragment;
                // FilterListObserver sets this field when a list arrives; while it is still null,
                // the click throws an uninitialized-property exception instead of doing nothing.
                if (filterFragment != null) {
                    // A fragment that is already added is not shown again, so taps while the
                    // dialog is up do nothing.
                    if (!filterFragment.isAdded()) {
                        androidx.fragment.app.l_2 filterDialog = this$0.otSdkListFilterFragment;
                        if (filterDialog != null) {
                            // The tag OT_SDK_FILTER matches the FRAGMENT_TAG argument that
                            // FilterListObserver puts on the fragment.
                            filterDialog.show(this$0.requireActivity().getSupportFragmentManager(), "OT_SDK_FILTER");
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("otSdkListFilterFragment");
                            throw null;
                        }
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("otSdkListFilterFragment");
                throw null;
            default:
                com.zalnenor.android.min.k0_2.b((com.zalnenor.android.min.k0_2) this.target, view);
                return;
        }
    }
}
