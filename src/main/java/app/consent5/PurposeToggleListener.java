/*
 * Handles a click on one list row's check box by reading the box state after the click. It calls
 * fragment.i.t with that row's l and a values and the state, then writes OPT_IN or OPT_OUT into
 * the row's h field. The row is chosen by the position fixed at construction.
 */
package app.consent5;

import android.view.View;

import ads.callbacks.g0_2;

import java.util.Objects;

public final class PurposeToggleListener implements View.OnClickListener {
    public final c0_2 fragment;
    public final c0_2.a_2 checkBox;
    public final int position;

    public PurposeToggleListener(c0_2 fragment, c0_2.a_2 checkBox, int position) {
        this.fragment = fragment;
        this.checkBox = checkBox;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String status;
        c0_2 fragment = this.fragment;
        // getClass throws NullPointerException at once if fragment is null.
        fragment.getClass();
        boolean isChecked = this.checkBox.b.isChecked();
        int position = this.position;
        if (isChecked) {
            g0_2 consentManager = fragment.i;
            String key = fragment.h.get(position).l;
            String id = fragment.h.get(position).a;
            // A null id throws here, before t is called.
            Objects.requireNonNull(id);
            consentManager.t(key, id, true);
            status = "OPT_IN";
        } else {
            g0_2 consentManager = fragment.i;
            String key = fragment.h.get(position).l;
            String id = fragment.h.get(position).a;
            Objects.requireNonNull(id);
            consentManager.t(key, id, false);
            status = "OPT_OUT";
        }
        // The status is written only after t returns, so if t throws, h keeps its old value.
        fragment.h.get(position).h = status;
    }
}
