/*
 * Runnable that refreshes a NotificationUiHelper's consent notification without an
 * OTConfiguration. If the shared state's retry limit is too low, it makes one snackbar call and
 * stops. Otherwise it restyles the cards, texts and button from preferenceJson, sets the tick
 * image, and finally restyles the icon from the same state.
 */
package cyvotra;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import ch.quaravik.mobile.R;

import com.google.android.material.snackbar.Snackbar;

public final class SyncStatusRunnable implements Runnable {
    public final Button actionButton;
    public final CardView consentCard;
    public final TextView descView;
    public final ImageView iconView;
    public final NotificationUiHelper owner;
    public final CardView notifCard;
    public final Snackbar snackbar;
    public final ConsentState state;
    public final ImageView tickView;
    public final TextView titleView;

    public SyncStatusRunnable(NotificationUiHelper notificationUiHelper, ConsentState consentState, Snackbar snackbar, CardView cardView, CardView cardView2, TextView textView, TextView textView2, Button button, ImageView imageView, ImageView imageView2) {
        this.owner = notificationUiHelper;
        this.state = consentState;
        this.snackbar = snackbar;
        this.notifCard = cardView;
        this.consentCard = cardView2;
        this.titleView = textView;
        this.descView = textView2;
        this.actionButton = button;
        this.iconView = imageView;
        this.tickView = imageView2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CardView cardView = this.notifCard;
        CardView cardView2 = this.consentCard;
        TextView textView = this.titleView;
        TextView textView2 = this.descView;
        Button button = this.actionButton;
        ImageView imageView = this.iconView;
        ImageView imageView2 = this.tickView;
        NotificationUiHelper notificationUiHelper = this.owner;
        notificationUiHelper.getClass();
        ConsentState consentState = this.state;
        Snackbar snackbar = this.snackbar;
        // Below 12, as with ConsentState's default of 10, it calls snackbar.b(3) and returns, so
        // none of the views change; at 12 or more styling continues.
        if (consentState.retryLimit < 12) {
            snackbar.b(3);
            return;
        }
        // snackbar.i() runs only when the helper's dismissedByUser flag is true, as set by an
        // ActionClickDispatcher of kind 0.
        if (notificationUiHelper.dismissedByUser) {
            snackbar.i();
        }
        NotificationUiHelper.applyNotificationStyle(cardView, cardView2, textView, textView2, button, imageView, imageView2, consentState.preferenceJson);
        // The tick is set after the main style pass, so this resource is what the tick view ends
        // up holding.
        imageView2.setImageResource(R.drawable.ot_notif_tick);
        // The icon is styled last from consentState, after the general style pass;
        // ImageViewFocusListener uses this same call when focus is lost.
        NotificationUiHelper.applyIconStyle(consentState, imageView);
    }
}
