/*
 * Click listener that picks its action from an integer kind given at construction and casts the
 * stored target to match. Kind 0 opens the preference center on a BannerFragment, and kind 1
 * forwards the target and the clicked view to a static handler. Any other kind enables A from
 * b().f0(), toggles y, and flips n before calling g and f.
 */
package app.consent.ui;

import android.view.View;

public final class SwitchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SwitchClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int n = this.kind;
        Object continuation = this.target;
        switch (n) {
            case 0:
                BannerFragment fragment = (BannerFragment) continuation;
                fragment.showPreferenceCenter();
                return;
            case 1:
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.a((com.applovin.impl.mediation.debugger.ui.testmode.a_2) continuation, view);
                return;
            default:
                com.google.android.material.datepicker.n_2 picker = (com.google.android.material.datepicker.n_2) continuation;
                picker.A.setEnabled(picker.b().f0());
                picker.y.toggle();
                // n alternates: 1 becomes 0, and any other value, 0 included, becomes 1; g and f
                // then run with the new value.
                picker.n = picker.n == 1 ? 0 : 1;
                picker.g(picker.y);
                picker.f();
                return;
        }
    }
}
