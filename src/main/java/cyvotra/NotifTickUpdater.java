/*
 * Runnable that refreshes a configurable consent notification. It is built with its helper, the
 * shared ConsentState, the snackbar, and the cards, texts, button and images to style. When run,
 * it either makes an early snackbar call and stops, or restyles all the views from preferenceJson
 * together with the OTConfiguration and finally sets the tick image.
 */
package cyvotra;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import ch.quaravik.mobile.R;

import com.google.android.material.snackbar.Snackbar;
import com.onetrust.otpublishers.headless.Public.DataModel.OTConfiguration;

public final class NotifTickUpdater implements Runnable {
    public final Button actionButton;
    public final CardView consentCard;
    public final OTConfiguration config;
    public final TextView descView;
    public final ImageView iconView;
    public final ConfigurableNotificationUiHelper owner;
    public final CardView notifCard;
    public final Snackbar snackbar;
    public final ConsentState state;
    public final ImageView tickView;
    public final TextView titleView;

    public NotifTickUpdater(ConfigurableNotificationUiHelper notificationUiHelper, ConsentState consentState, Snackbar snackbar, CardView cardView, CardView cardView2, TextView textView, TextView textView2, Button button, ImageView imageView, ImageView imageView2, OTConfiguration oTConfiguration) {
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
        this.config = oTConfiguration;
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
        OTConfiguration oTConfiguration = this.config;
        ConfigurableNotificationUiHelper notificationUiHelper = this.owner;
        notificationUiHelper.getClass();
        ConsentState consentState = this.state;
        Snackbar snackbar = this.snackbar;
        // The retry limit gates everything else: below 12, as with the default of 10 from
        // ConsentState, it calls snackbar.b(3) and returns without touching any view; at 12 or
        // more it goes on to style the views.
        if (consentState.retryLimit < 12) {
            snackbar.b(3);
            return;
        }
        // snackbar.i() is called only once the helper's dismissedByUser flag has been set, for
        // example by a ClickDispatcher of kind 0; either way, styling follows.
        if (notificationUiHelper.dismissedByUser) {
            snackbar.i();
        }
        // Unlike the NotificationUiHelper variant, this style pass also takes the OTConfiguration
        // stored at construction.
        ConfigurableNotificationUiHelper.applyNotificationStyle(cardView, cardView2, textView, textView2, button, imageView, imageView2, consentState.preferenceJson, oTConfiguration);
        // The tick image is set after the style pass, so it is this resource that the tick view
        // holds when run returns.
        imageView2.setImageResource(R.drawable.ot_notif_tick);
    }
}
