/*
 * Composable lambda singleton that renders the settings_notifications string with
 * SecondaryStyledBody. SettingsScreenContent wraps INSTANCE as notificationsTitle, which
 * DeviceTokenScreen passes to the top bar as its title.
 */
package app.settings.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import app.text.TextComposables;

public final class NotificationsTitleContent extends Lambda implements Function2 {
    public static final NotificationsTitleContent INSTANCE = new NotificationsTitleContent();

    public NotificationsTitleContent() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The lambda has no inputs of its own, so when the flags mark nothing changed and the
        // composer is skipping, the title already shown is kept.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextComposables.INSTANCE.SecondaryStyledBody(androidx.compose.ui.res.StringResources_androidKt.stringResource(ch.quaravik.mobile.R.string.settings_notifications, composer, 0), null, 0, null, 0L, null, 0, 0, 0, false, composer, 0, 0, 1022);
        }
        return Unit.INSTANCE;
    }
}
