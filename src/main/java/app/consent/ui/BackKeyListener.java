/*
 * Reacts to key events on the banner dialog: releasing the back key reports a consent event
 * through the owner's logger, closes the owner and consumes the event, while every other key event
 * is left to the dialog.
 */
package app.consent.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

import events.ConsentEvent;
import events.EventSource;
import internal.Intrinsics;
import logging.ConsentEventLogger;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public final BannerDialogFragment owner;

    public BackKeyListener(BannerDialogFragment bannerDialogFragment) {
        this.owner = bannerDialogFragment;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        BannerDialogFragment.Companion companion = BannerDialogFragment.Companion;
        BannerDialogFragment this$0 = this.owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(event, "event");
        // Key code 4 and action 1 are KEYCODE_BACK and ACTION_UP, so pressing the key returns
        // false and only releasing it acts.
        if (keyCode != 4 || event.getAction() != 1) {
            return false;
        }
        ConsentEvent consentEvent = new ConsentEvent(13);
        EventSource eventSource = this$0.eventListener;
        this$0.eventLogger.getClass();
        ConsentEventLogger.send(consentEvent, eventSource);
        this$0.close(3);
        return true;
    }
}
