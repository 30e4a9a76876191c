package ads.mraid.handlers;

import android.content.DialogInterface;

/**
 * Click listener that only dismisses the dialog it belongs to.
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {

    /**
     * The button index is ignored, so the same listener can serve any dialog button.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
