/*
 * Radio-button listener for one reason row. It keeps a single selection in the adapter's map,
 * enables the dialog's positive button once a reason is picked, and triggers a rebind so that the
 * other rows show as unchecked.
 */
package cydelor;

import android.app.AlertDialog;
import android.view.View;
import android.widget.CompoundButton;

import java.util.ArrayList;

import kotlinsupport.Intrinsics;

public final class ReasonCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ReasonAdapter adapter;
    public final String item;

    public ReasonCheckedListener(ReasonAdapter reasonAdapter, String str) {
        this.adapter = reasonAdapter;
        this.item = str;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        ReasonAdapter reasonAdapter = this.adapter;
        String item = this.item;
        Intrinsics.checkNotNullParameter(reasonAdapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        // Unchecked events are ignored: a row becomes unchecked only when another row is selected
        // and the rebind restores its false state with its listener detached.
        if (z) {
            // Only one reason may be selected: clear all, then select this one.
            ArrayList<String> arrayList = reasonAdapter.reasons;
            for (String get : arrayList) {
                Intrinsics.checkNotNullExpressionValue(get, "item");
                reasonAdapter.getSelectionMap().put(get, Boolean.FALSE);
            }
            reasonAdapter.getSelectionMap().put(item, Boolean.TRUE);
            AlertDialog alertDialog = reasonAdapter.dialog;
            View button = null;
            if (alertDialog != null) {
                button = alertDialog.getButton(-1);
            }
            if (button != null) {
                button.setEnabled(true);
            }
            // The rebind makes every row reread the map; for "other" it also shows the edit field
            // and disables the button again when otherText is empty.
            reasonAdapter.notifyDataSetChanged();
        }
    }
}
