/*
 * Focus handler for the "other" text field. When the field gains focus, it clears the window flags
 * that keep the adapter's dialog from taking focus and input-method interaction, then asks for the
 * soft keyboard to show. Losing focus changes nothing, and each step is skipped when the dialog or
 * its window is null.
 */
package cydelor;

import android.app.Dialog;
import android.view.View;
import android.view.Window;

import kotlinsupport.Intrinsics;

public final class ReasonFocusListener implements View.OnFocusChangeListener {
    public final ReasonAdapter adapter;

    public ReasonFocusListener(ReasonAdapter reasonAdapter) {
        this.adapter = reasonAdapter;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        Window window;
        Window window2;
        Window window3;
        ReasonAdapter reasonAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(reasonAdapter, "this$0");
        if (z) {
            // Let the dialog window take focus and show the soft keyboard.
            Dialog dialog = reasonAdapter.dialog;
            if (!(dialog == null || (window3 = dialog.getWindow()) == null)) {
                window3.clearFlags(8);
            }
            Dialog dialog2 = reasonAdapter.dialog;
            if (!(dialog2 == null || (window2 = dialog2.getWindow()) == null)) {
                window2.clearFlags(131072);
            }
            Dialog dialog3 = reasonAdapter.dialog;
            if (dialog3 != null && (window = dialog3.getWindow()) != null) {
                window.setSoftInputMode(5);
            }
        }
    }
}
