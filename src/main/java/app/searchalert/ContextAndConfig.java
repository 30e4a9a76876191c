/*
 * Carries two final references set once in the constructor without null checks, so holders read
 * context and notificationManager directly.
 */
package app.searchalert;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * Pairs a Context with the app's NotificationManagerCompat.
 */
public final class ContextAndConfig {
    public final Context context;
    public final NotificationManagerCompat notificationManager;

    public ContextAndConfig(Context context, NotificationManagerCompat notificationManager) {
        this.context = context;
        this.notificationManager = notificationManager;
    }
}
