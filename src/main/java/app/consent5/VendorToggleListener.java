/*
 * Handles a click on one list row's check box: it passes the row's k, i and a values and the box
 * state to fragment.i.g, then records OPT_IN or OPT_OUT in the row's h field.
 */
package app.consent5;

import android.view.View;

public final class VendorToggleListener implements View.OnClickListener {
    public final c0_2 fragment;
    public final c0_2.a_2 checkBox;
    public final int position;

    public VendorToggleListener(c0_2 fragment, c0_2.a_2 checkBox, int position) {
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
            fragment.i.g(fragment.h.get(position).k, fragment.h.get(position).i, true, fragment.h.get(position).a);
            status = "OPT_IN";
        } else {
            fragment.i.g(fragment.h.get(position).k, fragment.h.get(position).i, false, fragment.h.get(position).a);
            status = "OPT_OUT";
        }
        // Written only after g returns, so if g throws, h keeps its previous value.
        fragment.h.get(position).h = status;
    }
}
