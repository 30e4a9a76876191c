/*
 * Composable title content: it looks up the settings_feature_flag string resource and shows it
 * with TextComposables.SecondaryStyledBody, leaving the remaining parameters at their null or zero
 * values.
 */
package app.featureflags;

import app.layout.LayoutUtils;
import app.text.TextComposables;

import ch.quaravik.mobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

public final class SettingsTitleLambda extends Lambda implements Function2 {
    public static final SettingsTitleLambda INSTANCE = new SettingsTitleLambda();

    public SettingsTitleLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Re-renders when the flags masked with 11 differ from 2 or the composer is not skipping;
        // otherwise the title group is skipped.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            TextComposables textComposables = TextComposables.INSTANCE;
            String stringFromContext = LayoutUtils.stringResource(R.string.settings_feature_flag, composer);
            textComposables.SecondaryStyledBody(stringFromContext, null, 0, null, 0L, null, 0, 0, 0, false, composer, 0, 0, 1022);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
