/*
 * Registers the app's notification channel and starts background refreshes of one search alert.
 * Both methods rely on the two collaborators fixed by the constructor: createNotificationChannel
 * reads the Android context and notification manager held by config's notificationHelper, while
 * refreshSearchAlert passes this instance and the alert id to UpdateSearchAlertStatusAction on an
 * IO coroutine.
 */
package app.alert.handler;

import android.app.NotificationChannel;
import android.content.Context;

import app.searchalert.ContextAndConfig;

import ch.quaravik.mobile.R;

import kotlin.jvm.internal.Intrinsics;

import app.searchalert.usecase.SearchAlertRepository2;


import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class NotificationSetup {
    public final app.searchalert.usecase.AlertContextProvider config;
    public final SearchAlertRepository2 repository;

    public NotificationSetup(app.searchalert.usecase.AlertContextProvider config, SearchAlertRepository2 repository) {
        this.config = config;
        this.repository = repository;
    }

    public final void createNotificationChannel() {
        ContextAndConfig contextAndConfig = this.config.notificationHelper;
        Context context = contextAndConfig.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // The channel id is the package name, so every call targets the same id; Android keeps an
        // existing channel with that id instead of adding a second one.
        String id = context.getPackageName();
        Intrinsics.checkNotNullExpressionValue(id, "context.packageName");
        String name = context.getString(R.string.Notification_channel_title);
        Intrinsics.checkNotNullExpressionValue(name, "context.getString(SmgTra\u2026tification_channel_title)");
        String description = context.getString(R.string.Notification_channel_description);
        Intrinsics.checkNotNullExpressionValue(description, "context.getString(SmgTra\u2026tion_channel_description)");
        // Importance 3 is the Android API value for default importance.
        NotificationChannel channel = new NotificationChannel(id, name, 3);
        channel.setDescription(description);
        channel.enableLights(true);
        channel.setLightColor(context.getColor(R.color.primary));
        channel.enableVibration(true);
        // Android reads this array as an initial delay followed by alternating on and off
        // durations in milliseconds: a 100 ms wait, then four pulses of 200, 400, 400 and 200 ms.
        long[] vibrationPattern = {100L, 200L, 300L, 400L, 500L, 400L, 300L, 200L, 400L};
        channel.setVibrationPattern(vibrationPattern);
        channel.setShowBadge(true);
        contextAndConfig.notificationManager.createNotificationChannel(channel);
    }

    public final void refreshSearchAlert(String searchAlertId) {
        Intrinsics.checkNotNullParameter(searchAlertId, "searchAlertId");
        // Launches in a fresh IO scope and discards the returned Job, so this returns at once and
        // the caller can neither await nor cancel the update; the true flag goes to the action
        // unchanged.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new UpdateSearchAlertStatusAction(this, searchAlertId, true).run(continuation));
    }
}
