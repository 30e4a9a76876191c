/*
 * Shared stateless composable that renders the localized More_Item_language string with
 * TextComposables.SecondaryStyledBody; LanguageScreenComposables wraps it as the top bar's title.
 */
package language.screen;

import androidx.compose.runtime.Composer;

import app.text.TextComposables;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import ch.quaravik.mobile.R;

public final class LanguageTitleContent extends Lambda implements Function2 {

    public static final LanguageTitleContent INSTANCE = new LanguageTitleContent();

    public LanguageTitleContent() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerRef, Object changedRef) {
        Composer composer = (Composer) composerRef;
        int changed = ((Number) changedRef).intValue();
        // Skips like the other slot lambdas: under mask 11, a value of 2 means nothing changed, so
        // an allowed skip leaves the text as already drawn.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextComposables.INSTANCE.SecondaryStyledBody(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.More_Item_language, composer, 0), null, 0, null, 0L, null, 0, 0, 0, false, composer, 0, 0, 1022);
        }
        return kotlin.Unit.INSTANCE;
    }
}
