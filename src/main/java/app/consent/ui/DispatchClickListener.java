/*
 * Click listener that picks its action from an integer kind fixed at construction. Kind 0 opens
 * the preference center on a BannerFragment target, and any other kind passes the target and the
 * clicked view to the static d method of a_2.
 */
package app.consent.ui;

import android.view.View;

public final class DispatchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DispatchClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int n = this.kind;
        Object continuation = this.target;
        // The target is cast according to the kind, so pairing a kind with the wrong target type
        // fails with ClassCastException on click.
        switch (n) {
            case 0:
                BannerFragment fragment = (BannerFragment) continuation;
                fragment.showPreferenceCenter();
                return;
            default:
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.d((com.applovin.impl.mediation.debugger.ui.testmode.a_2) continuation, view);
                return;
        }
    }
}
