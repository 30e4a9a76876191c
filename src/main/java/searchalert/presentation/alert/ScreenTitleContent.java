/*
 * Composable title that reads the localized search alerts screen title from the held Context and
 * shows it as secondary styled body text.
 */
package searchalert.presentation.alert;

import android.content.Context;
import androidx.compose.runtime.Composer;
import app.text.TextComposables;
import ch.quaravik.mobile.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScreenTitleContent extends Lambda implements Function2 {
    public final Context context;

    public ScreenTitleContent(Context context) {
        super(2);
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Drawing is skipped only when the changed value masked with 11 equals 2 and the composer
        // can skip; for example, 2 skips, while 3 gives 3 & 11 = 3 and draws.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextComposables textComposables = TextComposables.INSTANCE;
            String string = this.context.getString(R.string.SearchAlerts_screen_title);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(SmgTra\u2026earchAlerts_screen_title)");
            textComposables.SecondaryStyledBody(string, null, 0, null, 0L, null, 0, 0, 0, false, composer, 0, 0, 1022);
        }
        return Unit.INSTANCE;
    }
}
